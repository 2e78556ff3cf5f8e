/*
 * On click, logs a trace line and asks vc_wjmm to load a new captcha; apart from the log text it
 * does the same as GraphicCaptchaListener.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_wjmm;

public class CaptchaRefreshListener implements View.OnClickListener {
    public final vc_wjmm activity;
    
    public CaptchaRefreshListener(vc_wjmm activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        System.out.println("----------------vc_wjmm 换一张点击");
        activity.loadCaptcha();
    }
}
