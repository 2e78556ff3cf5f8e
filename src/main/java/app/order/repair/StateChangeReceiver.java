/*
 * Reloads RepairOrderFragment's order list when a "dataChange" broadcast arrives, choosing the
 * status argument from the intent's integer "state" extra.
 */
package app.order.repair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import session.AppContext;

public class StateChangeReceiver extends BroadcastReceiver {
    public  final RepairOrderFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, which selects the first case.
        int state = intent.getIntExtra("state", 0);

        this.fragment.showLoading();
        // Maps state to the last loadServerFaults argument: 0 gives "0", 1 gives "2", 2 gives "9",
        // and 3 gives "1". The name filter is empty in each case.
        switch(state) {
            case 0:
                this.fragment.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), "", "1", "0");
                break;
            case 1:
                this.fragment.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), "", "1", "2");
                break;
            case 2:
                this.fragment.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), "", "1", "9");
                break;
            case 3:
                this.fragment.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), "", "1", "1");
        }

    }

    public StateChangeReceiver(RepairOrderFragment fragment) {
        this.fragment = fragment;
    }
}
