/*
 * Account-and-security menu. Its four entries lead to password reset, a two-step account deletion,
 * the system app-details settings page for this app, and the complaint screen. Clicks reach
 * OnViewClicked through the view binding. Deletion posts the user id and token through
 * DeleteUserPresenter's model. handleFinish, the MBaseFinishCallback hook, shows a success toast
 * and runs the same logout sequence as the password reset.
 */
package fiyj.merchant.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.config.AppConfig;

import fjyj.merchant.R;

import com.dialog.base.ConfirmDialog;
import app.presenter.contract.MBaseFinishCallback;
import app.presenter.DeleteUserPresenter;
import app.db.UserDatabaseHelper;
import app.base.AppManager;

import session.AppContext;

import app.toast.ToastUtil;

public class SecurityActivity extends MHttpActivity implements MBaseFinishCallback {
    /**
     * Filled in by the view binding, which also sends this view's clicks to OnViewClicked.
     */
    @BindView(R.id.text_modify_psd)
    public TextView text_modify_psd;
    public DeleteUserPresenter presenter;

    public UserDatabaseHelper sessionHelper;

    /**
     * 对应按钮执行动作
     *
     * @param view ：View视图
     */
    @OnClick({R.id.text_modify_psd, R.id.text_delete_account, R.id.text_privacy_control, R.id.text_complain})
    public void OnViewClicked(View view) {
        // Entries that navigate set intent and break to the single startActivity at the end. The
        // delete entry returns early because it only shows dialogs, and an unknown id returns
        // without starting anything.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.text_modify_psd:
                intent = new Intent(this, ResetPasswordActivity.class);
                break;
            // Deletion needs two confirmations. The first dialog's confirm opens a second dialog,
            // and only the second confirm sends the request. Neither dialog has a cancel listener.
            case R.id.text_delete_account: {
                ConfirmDialog deleteDialogFragment = new ConfirmDialog();
                deleteDialogFragment.confirmListener = new ConfirmDialog.DialogButtonListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmDialog deleteConfirmDialog = new ConfirmDialog();
                        deleteConfirmDialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.model.doPost(MHttpModel.netApi().deleteAccount(
                                        AppContext.getSession().getUserId(), AppContext.getSession().getToken()));
                            }
                        };
                        deleteConfirmDialog.cancelListener = null;
                        deleteConfirmDialog.confirmText = "确定";
                        deleteConfirmDialog.cancelText = "取消";
                        deleteConfirmDialog.title = "请再次确认删除用户";
                        // The second dialog is shown allowing state loss, while the first uses
                        // plain show.
                        deleteConfirmDialog.showAllowingStateLoss(getSupportFragmentManager());
                    }
                };
                deleteDialogFragment.cancelListener = null;
                deleteDialogFragment.confirmText = "确定";
                deleteDialogFragment.cancelText = "取消";
                deleteDialogFragment.title = "是否注销";
                deleteDialogFragment.message = "确认是注销此账户吗？";
                deleteDialogFragment.show(getSupportFragmentManager());
                return;
            }
            case R.id.text_privacy_control:
                // Opens this app's page in system settings, addressed by a package URI built from
                // the package name, with the new-task flag added.
                intent = new Intent();

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                break;
            case R.id.text_complain:
                intent = new Intent(this, ComplainActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * //删除用户成功
     *
     * @param bean ：网络返回信息类
     */
    @Override
    public void handleFinish(MBaseBean bean) {
        // Same order as the password-reset logout: login flag, local user data, then every
        // activity finished before LoginActivity starts.
        ToastUtil.success("删除用户成功").show();

        AppConfig.IS_POPUS = true;
        AppContext.getSession().setValue("is_login", false);
        sessionHelper.clearAll();
        AppManager.getInstance().finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void back_to(View view) {
        finish();
    }

    /**
     * 创建Activity
     *
     * @param savedInstanceState ：缓存
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_security);
        // Binding has to follow setContentView so that the ids can be found.
        ButterKnife.bind(this);
        addTitleName("账户与安全");

        presenter = new DeleteUserPresenter(this);

        sessionHelper = new UserDatabaseHelper(this);
    }
}
