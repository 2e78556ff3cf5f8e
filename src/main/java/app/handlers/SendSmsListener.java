/*
 * Requests an SMS verification code for the vc_wjmm screen after checking that the phone number
 * and the graphic captcha are filled in, with a toast for the first one missing. The form sends
 * the account, a fixed type of 2, the activity's captcha key and the typed captcha. The reply goes
 * to SmsCodeResponseCallback.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_wjmm;

import app.ui.FormPostActivity;

import app.toast.ToastUtil;

import okhttp3.FormBody;

public class SendSmsListener implements View.OnClickListener {
    public final vc_wjmm activity;
    
    public SendSmsListener(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.phoneInput.getText().length() == 0) {
            ToastUtil.info("请输入手机号!").show();
        } else if (activity.captchaInput.getText().length() == 0) {
            ToastUtil.info("请输入图形验证码!").show();
        } else {
            sendSmsCode(activity);
        }
    }
    
    private void sendSmsCode(vc_wjmm activity) {
        String url = "https://appapi.shop.example/api/merchant_app/" + "sendVerify";
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", activity.phoneInput.getText().toString());
        formBody.add("type", "2");
        // smskey pairs the typed captcha text with the key held in the activity.
        formBody.add("smskey", activity.captchaKey);
        formBody.add("code", activity.captchaInput.getText().toString());
        FormPostActivity formPostActivity = new FormPostActivity();
        formPostActivity.postForm(activity, "vc_wjmm 短信验证码", url, formBody);
        // The static callback is replaced on every send, so only the latest request's handler is
        // set.
        FormPostActivity.responseCallback = new SmsCodeResponseCallback(activity);
    }
}
