/*
 * Gates entry to MainActivity on the agreed flag that AgreementCheckToggleListener toggles.
 * Without agreement, it shows a toast asking the user to read and accept the terms; with
 * agreement, it dismisses the login dialog and starts MainActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import fiyj.merchant.activity.LoginActivity;
import fiyj.merchant.activity.MainActivity;

import app.toast.ToastUtil;

public class LoginEnterListener implements View.OnClickListener {
    public final LoginActivity activity;
    
    public LoginEnterListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (!activity.agreed) {
            ToastUtil.info("请阅读并同意协议").show();
            // 未同意协议，不执行后续操作
        } else {
            activity.dialog.dismiss();
            // The login activity is not finished here, so it stays on the back stack.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
