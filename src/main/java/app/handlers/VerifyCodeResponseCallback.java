/*
 * Handles the reply to MainActivity's verification code request. The msg field is shown as a toast
 * whatever the status, and status 1 starts the activity's countdown timer. A missing field or
 * malformed JSON is only logged, without the exception text.
 */
package app.handlers;

import fiyj.merchant.activity.MainActivity;

import app.ui.FormPostActivity;

import app.toast.ToastUtil;

import org.json.JSONObject;

public class VerifyCodeResponseCallback implements FormPostActivity.ResponseCallback {
    public final MainActivity activity;
    
    @Override
    public void onJsonReceived(String json) {
        try {
            JSONObject jsObj = new JSONObject(json);
            String msg = jsObj.getString("msg");
            ToastUtil.info(msg).show();
            if (jsObj.getInt("status") == 1) {
                activity.countdownTimer.start();
            }
        } catch (Exception e) {
            System.out.println("----------------MainActivity 验证码解析失败");
        }
    }
    
    public VerifyCodeResponseCallback(MainActivity activity) {
        this.activity = activity;
    }
}
