/*
 * Finishes the vc_pass activity when the bound view is clicked.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_pass;

public class VcPassCloseListener implements View.OnClickListener {
    public final vc_pass activity;
    
    public VcPassCloseListener(vc_pass activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
