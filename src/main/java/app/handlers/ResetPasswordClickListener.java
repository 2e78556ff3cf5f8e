/*
 * Opens vc_wjmm only once the account field is non-empty; otherwise it shows a toast and stays.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import fiyj.merchant.activity.vc_pass;
import fiyj.merchant.activity.vc_wjmm;

import app.toast.ToastUtil;

public class ResetPasswordClickListener implements View.OnClickListener {
    public final vc_pass activity;//所在的Activity

    public ResetPasswordClickListener(vc_pass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.accountInput.getText().length() == 0) {
            ToastUtil.toast("请输入手机号!").show();
            return;
        }
        // The intent carries no extras, so the typed number is checked but not passed along.
        Intent intent = new Intent(activity, vc_wjmm.class);
        activity.startActivity(intent);
    }
}
