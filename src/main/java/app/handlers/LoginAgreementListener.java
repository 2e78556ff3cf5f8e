/*
 * On click, opens HtmlActivity with the sign extra set to "agreement".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import fiyj.merchant.activity.HtmlActivity;
import fiyj.merchant.activity.LoginActivity;

import base.util.DateUtil;

public class LoginAgreementListener implements View.OnClickListener {
    public final LoginActivity activity;
    
    public LoginAgreementListener(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The page is started only when DateUtil.isFastClick returns false; otherwise the click is
        // dropped with no feedback.
        if (!DateUtil.isFastClick()) {
            Intent intent = new Intent(activity, HtmlActivity.class);
            intent.putExtra("sign", "agreement");
            activity.startActivity(intent);
        }
    }
}
