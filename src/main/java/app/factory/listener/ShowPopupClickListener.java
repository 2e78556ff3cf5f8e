/*
 * Click handler that opens MachineInfoActivity's infoDialog and then sizes and places its window.
 */
package app.factory.listener;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cysarix.module_factory.MachineInfoActivity;

public class ShowPopupClickListener implements View.OnClickListener {

    public final MachineInfoActivity activity;

    public ShowPopupClickListener(MachineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The window layout and gravity are set after show and again on every click, so each
        // opening of the dialog uses them.
        activity.infoDialog.show();
        // full width, wrapped height, docked at the bottom
        activity.infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.infoDialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
