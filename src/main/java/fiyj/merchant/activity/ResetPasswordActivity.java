/*
 * Lets the user change their password. onClick checks that the old password is filled in, the new
 * one is filled in and the confirmation matches. It then shows loading and posts the user id with
 * the old and new passwords through the presenter's model. resetView, the BaseDataResetCallback
 * hook, logs the user out: it sets the login flag to false, clears the stored user data, finishes
 * all activities tracked by AppManager and opens LoginActivity.
 */
package fiyj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.config.AppConfig;

import fjyj.merchant.R;

import app.presenter.ProfitDetailsPresenter;
import app.presenter.contract.BaseDataResetCallback;

import app.base.AppManager;
import app.db.UserDatabaseHelper;
import app.toast.style.ImageToast;

import session.AppContext;

import app.toast.ToastUtil;

public class ResetPasswordActivity extends HttpActivity implements BaseDataResetCallback, View.OnClickListener {
    //旧密码
    public EditText oldPasswordEdit;
    //新密码
    public EditText newPasswordEdit;
    //确认新密码
    public EditText confirmPasswordEdit;
    //提交按钮
    public Button submitButton;

    /**
     * Built with this activity as its callback. Its model sends the reset request.
     */
    public ProfitDetailsPresenter presenter;
    //用户数据库操作接口
    public UserDatabaseHelper sessionHelper;

    /**
     * 更新页面
     */
    @Override
    public void resetView() {
        // The session flag and local user data are cleared before every screen is finished and
        // LoginActivity starts.
        AppConfig.IS_POPUS = true;
        AppContext.getSession().setValue("is_login", false);
        sessionHelper.clearAll();
        AppManager.getInstance().finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 执行修改密码操作
     *
     * @param view ：视图
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_rest_button) {
            // isOk stays false unless all checks pass. The first failing check shows one error
            // toast and stops the submit.
            boolean isOk = false;
            String oldPwd = oldPasswordEdit.getText().toString();
            String newPwd = newPasswordEdit.getText().toString();
            String confirmPwd = confirmPasswordEdit.getText().toString();
            ImageToast toast;
            if ("".equals(oldPwd) || oldPwd == null) {
                toast = ToastUtil.error("请输入旧密码");
                toast.imageRes = R.drawable.xtoast_error;
                toast.show();
            } else if (newPwd == null || "".equals(newPwd)) {
                toast = ToastUtil.error("新密码不能为空");
                toast.imageRes = R.drawable.xtoast_error;
                toast.show();
            } else if (confirmPwd.length() == newPwd.length() && newPwd.equals(confirmPwd)) {
                isOk = true;
            } else {
                toast = ToastUtil.error("新密码确认有误，请重新输入");
                toast.imageRes = R.drawable.xtoast_error;
                toast.show();
            }

            if (!isOk) return;

            showLoading();

            // The fields are read again here instead of reusing the strings that were validated.
            presenter.profitDetailsModel.doPost(HttpModel.netApi().resetPwd(AppContext.getSession().getUserId(),
                    oldPasswordEdit.getText().toString(), newPasswordEdit.getText().toString()));
        }
    }

    /**
     * 创建Activity
     *
     * @param savedInstanceState ：缓存
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // After binding, the views are also looked up by id, and the click listener is set by
        // hand.
        ButterKnife.bind(this);
        oldPasswordEdit = findViewById(R.id.editText1);
        newPasswordEdit = findViewById(R.id.editText2);
        confirmPasswordEdit = findViewById(R.id.editText3);
        submitButton = findViewById(R.id.submit_rest_button);
        submitButton.setOnClickListener(this::onClick);
        presenter = new ProfitDetailsPresenter(this);
        sessionHelper = new UserDatabaseHelper(this);
    }

    public void back_button(View view) {
        finish();
    }
}
