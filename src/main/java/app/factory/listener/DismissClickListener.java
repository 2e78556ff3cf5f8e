/*
 * Click handler that only closes MachineInfoActivity's controlDialog, read from the activity at
 * click time.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.MachineInfoActivity;

public class DismissClickListener implements View.OnClickListener {

    public final MachineInfoActivity activity;

    public DismissClickListener(MachineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.controlDialog.dismiss();
    }
}
