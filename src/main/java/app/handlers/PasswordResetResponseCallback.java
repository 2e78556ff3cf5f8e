/*
 * Handles the server reply to the reset request sent by ResetPasswordListener. The JSON must carry
 * an int status and a string msg. On status 1 it shows a single-button tip dialog with the
 * message; confirming it finishes vc_wjmm, hands the entered phone number to the page held by the
 * static vc_wjmm.listener and stops the countdown. Any other status shows msg as a toast.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_wjmm;

import app.dialog.view.TipDialog;

import app.ui.FormPostActivity;

import app.toast.ToastUtil;

import org.json.JSONObject;

public class PasswordResetResponseCallback implements FormPostActivity.ResponseCallback {
    public final vc_wjmm activity;
    
    public PasswordResetResponseCallback(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onJsonReceived(String json) {
        try {
            JSONObject jsObj = new JSONObject(json);
            int status = jsObj.getInt("status");
            String msg = jsObj.getString("msg");
            // Status 1 is the only success value; for example, status 0 sends msg to the toast
            // branch instead.
            if (status == 1) {
                final TipDialog builder = new TipDialog();
                builder.title = "提示";
                builder.content = msg;
                builder.confirmListener = new TipDialog.OnButtonClick() {
                    @Override
                    public void onClick(View view) {
                        // Close the activity
                        activity.finish();
                        // Hand the entered phone number back to the waiting page
                        String phone = activity.phoneInput.getText().toString();
                        // vc_wjmm.listener is static and must hold a PassChangeCallback here, or
                        // the cast throws.
                        PassChangeCallback phoneCallback = (PassChangeCallback) vc_wjmm.listener;
                        System.out.println("----------------vc_pass 完成回调 str:" + phone);
                        // An empty phone number leaves the waiting page's account field as it was.
                        if (phone.length() > 0) {
                            phoneCallback.activity.accountInput.setText(phone);
                        }
                        // Stop the countdown
                        activity.handler.removeCallbacks(activity.countdownTask);
                    }
                };
                builder.confirmText = "确认";
                builder.showSingle(activity.getSupportFragmentManager());
            } else {
                ToastUtil.info(msg).show();
            }
        } catch (Exception e) {
            // getInt and getString throw when a key is missing or has the wrong type, so such a
            // reply lands here and is only logged, with nothing shown to the user.
            System.out.println("----------------vc_wjmm 找回密码解析失败 error:" + e);
        }
    }
}
