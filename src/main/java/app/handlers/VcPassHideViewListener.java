/*
 * On click, sets vc_pass's tcLayout to GONE, so it is hidden and also stops taking layout space.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_pass;

public class VcPassHideViewListener implements View.OnClickListener {
    public final vc_pass activity;
    
    public VcPassHideViewListener(vc_pass activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.tcLayout.setVisibility(View.GONE);
    }
}
