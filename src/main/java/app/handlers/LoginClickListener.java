package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fiyj.merchant.activity.vc_pass;

import app.ui.FormPostActivity;

import app.util.ListUtils;

import app.toast.ToastUtil;

import okhttp3.FormBody;

/**
 * Password login: checks the inputs, then posts the account and password as a form.
 */
public class LoginClickListener implements View.OnClickListener {
    public final vc_pass activity;//所在的Activity

    public LoginClickListener(vc_pass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        vc_pass ac = this.activity;
        // 隐藏键盘
        View focusView = ac.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before any check, so it closes even when validation fails.
        // Nothing has focus when 登录 is tapped before any field was touched; there is no keyboard to hide then.
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Checks run in order: account, password, agreement. The first failing one shows its toast
        // and stops the login.
        if (ac.accountInput.getText().length() == 0) {
            ToastUtil.toast("请输入手机号！").show();
            return;
        }
        if (ac.passwordInput.getText().length() == 0 && ac.passwordInput.getText().length() == 0) {
            ToastUtil.toast("请输入密码！").show();
            return;
        }
        //判断是是否选中的协议
        if (!ac.agreeCheck.isChecked()) {
            ToastUtil.toast("登录/注册前请先阅读并同意相关协议").show();
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        ListUtils.addField(ac.accountInput, builder, "account");
        builder.add("password", ac.passwordInput.getText().toString());
        // The reply goes to whatever callback the static FormPostActivity.responseCallback holds when it
        // arrives. Here it is set right after postForm() is called.
        new FormPostActivity().postForm(ac, "vc_pass 密码登录", "https://www.login.example/Repair/Login/login", builder);
        // 登录结果交给 LoginResponseCallback 解析
        FormPostActivity.responseCallback = new LoginResponseCallback(ac);
    }
}
