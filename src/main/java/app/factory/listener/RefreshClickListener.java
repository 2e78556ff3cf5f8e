/*
 * Click handler that shows MachineInfoActivity's loading indicator and then calls the static
 * unbindMachine for that activity.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.MachineInfoActivity;

public class RefreshClickListener implements View.OnClickListener {

    public final MachineInfoActivity activity;

    public RefreshClickListener(MachineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        MachineInfoActivity.unbindMachine(activity);
    }
}
