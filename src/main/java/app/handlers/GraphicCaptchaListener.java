/*
 * On click, logs a trace line and asks vc_wjmm to load a new captcha; apart from the log text it
 * does the same as CaptchaRefreshListener.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_wjmm;

public class GraphicCaptchaListener implements View.OnClickListener {
    public final vc_wjmm activity;
    
    public GraphicCaptchaListener(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        System.out.println("----------------vc_wjmm 图形验证码点击");
        activity.loadCaptcha();
    }
}
