/*
 * Item click handler for MachineInfoActivity's repair type list. Each of the first three positions
 * shows the loading indicator and sends a fixed command code for goodsNumber through the
 * presenter.
 */
package app.factory.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_factory.MachineInfoActivity;

public class RepairTypeItemClickListener implements AdapterView.OnItemClickListener {

    public final MachineInfoActivity activity;

    public RepairTypeItemClickListener(MachineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight to a code. For example, tapping the second row (position 1)
        // sends "10". Positions past 2 match no case, so they show no loading and send no request.
        switch (position) {
            case 0:
                activity.showLoading();
                activity.presenter.startMachine2(activity.goodsNumber, "6");
                break;
            case 1:
                activity.showLoading();
                activity.presenter.startMachine2(activity.goodsNumber, "10");
                break;
            case 2:
                activity.showLoading();
                activity.presenter.startMachine2(activity.goodsNumber, "11");
                break;
        }
    }
}
