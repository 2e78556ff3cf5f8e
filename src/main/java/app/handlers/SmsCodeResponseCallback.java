/*
 * Handles the reply to the SMS code request. msg is shown as a toast whatever the status. On
 * status 1, the countdown is reset to 60, the get-code button is made unclickable and the
 * activity's countdown task is posted to run after 100 ms.
 */
package app.handlers;

import fiyj.merchant.activity.vc_wjmm;

import app.ui.FormPostActivity;

import app.toast.ToastUtil;

import org.json.JSONObject;

public class SmsCodeResponseCallback implements FormPostActivity.ResponseCallback {
    public final vc_wjmm activity;
    
    public SmsCodeResponseCallback(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onJsonReceived(String json) {
        try {
            JSONObject jsObj = new JSONObject(json);
            // msg is read and shown before status is checked, so a failed request's message still
            // reaches the user; a missing msg skips everything and is only logged.
            String msg = jsObj.getString("msg");
            ToastUtil.info(msg).show();
            if (jsObj.getInt("status") == 1) {
                activity.countdown = 60;
                activity.getCodeButton.setClickable(false);
                activity.handler.postDelayed(activity.countdownTask, 100);
            }
        } catch (Exception e) {
            System.out.println("--------------vc_wjmm 短信验证码解析失败 error:" + e);
        }
    }
}
