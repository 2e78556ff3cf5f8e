/*
 * Finishes the login activity when the bound view is clicked, without dismissing its dialog first.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.LoginActivity;

public class LoginCloseListener implements View.OnClickListener {
    public final LoginActivity activity;
    
    public LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
