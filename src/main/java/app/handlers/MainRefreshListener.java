/*
 * On click, asks MainActivity to load a fresh captcha; no other state is touched.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.MainActivity;

public class MainRefreshListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.loadCaptcha();
    }
}
