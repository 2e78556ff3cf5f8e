/*
 * Validates the five fields of the vc_wjmm reset form in a fixed order and, when all are filled,
 * posts the reset request as a form. The first empty field stops the check with a toast naming it,
 * so each click shows at most one message. The reply is routed to PasswordResetResponseCallback.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_wjmm;

import app.ui.FormPostActivity;

import app.toast.ToastUtil;

import okhttp3.FormBody;

public class ResetPasswordListener implements View.OnClickListener {
    public final vc_wjmm activity;
    
    public ResetPasswordListener(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Only emptiness is tested here; each branch ends the click as soon as one field is empty.
        if (activity.phoneInput.getText().length() == 0) {
            ToastUtil.info("请输入手机号！").show();
        } else if (activity.captchaInput.getText().length() == 0) {
            ToastUtil.info("请输入图形验证码！").show();
        } else if (activity.codeInput.getText().length() == 0) {
            ToastUtil.info("请输入验证码！").show();
        } else if (activity.newPass1Input.getText().length() == 0) {
            ToastUtil.info("请输入新密码！").show();
        } else if (activity.newPass2Input.getText().length() == 0) {
            ToastUtil.info("请输入确认新密码！").show();
        } else {
            resetPassword(activity);
        }
    }
    
    private void resetPassword(vc_wjmm activity) {
        String url = "https://appapi.shop.example/api/merchant_app/" + "forgotRestPass";
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", activity.phoneInput.getText().toString());
        formBody.add("verify", activity.codeInput.getText().toString());
        formBody.add("password", activity.newPass1Input.getText().toString());
        formBody.add("repassrord", activity.newPass2Input.getText().toString());
        // A new FormPostActivity instance is created only to issue this post.
        FormPostActivity formPostActivity = new FormPostActivity();
        formPostActivity.postForm(activity, "vc_wjmm 找回密码", url, formBody);
        // responseCallback is static, so assigning it replaces whatever callback an earlier
        // request installed.
        FormPostActivity.responseCallback = new PasswordResetResponseCallback(activity);
    }
}
