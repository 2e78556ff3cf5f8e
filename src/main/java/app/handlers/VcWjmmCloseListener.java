/*
 * Finishes the vc_wjmm activity when the bound view is clicked.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_wjmm;

public class VcWjmmCloseListener implements View.OnClickListener {
    public final vc_wjmm activity;
    
    public VcWjmmCloseListener(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
