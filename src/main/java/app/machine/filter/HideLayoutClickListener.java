/*
 * Closes the merchant picker panel when its backdrop or close view is tapped.
 */
package app.machine.filter;

import android.view.View;

public class HideLayoutClickListener implements View.OnClickListener {
    public final MachineFilterFragment fragment;

    public HideLayoutClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.myExpandLine.setVisibility(View.GONE);
    }
}
