/*
 * Dismisses the login activity's dialog and then finishes the activity, so no dialog window is
 * left attached to a finished activity.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.LoginActivity;

public class LoginDismissListener implements View.OnClickListener {
    public final LoginActivity activity;
    
    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
