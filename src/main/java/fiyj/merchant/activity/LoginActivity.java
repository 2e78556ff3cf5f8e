/*
 * Acts as the launch gate. If the stored agreement flag is set, it forwards a logged-in user to a
 * role-specific home screen and anyone else to MainActivity, then finishes. Without agreement it
 * shows a dialog that cannot be canceled, whose buttons and check mark are wired to handler
 * classes that receive this activity. Permission results pass through ToastUtil to
 * onPermissionsGranted, which opens MainActivity, or to onPermissionsDenied, which for request
 * code 1 offers the app's settings page.
 */
package fiyj.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.common.base.MHttpActivity;

import fjyj.merchant.R;

import app.dialog.view.TipDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import session.AppContext;
import app.toast.ToastUtil;
import app.handlers.AgreementCheckToggleListener;
import app.handlers.LoginAgreementListener;
import app.handlers.LoginCloseListener;
import app.handlers.LoginDismissListener;
import app.handlers.LoginEnterListener;
import app.handlers.LoginPrivacyListener;

public class LoginActivity extends MHttpActivity implements EasyPermissions.PermissionCallbacks {
    public Dialog dialog;
    public boolean agreed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // All three values have defaults, so a fresh install reads as not agreed, not logged in
        // and with an empty role.
        boolean b = AppContext.getInstance().getValue(AppContext.getInstance().agreeKey, false);
        boolean isLogin = AppContext.getInstance().getValue("is_login", false);
        String role = AppContext.getInstance().getValue(AppContext.getInstance().roleKey, "");
        if (b) {
            //已同意,进行是否登录判断
            if (isLogin) {
                // Role codes map to ARouter paths, and 10 and 11 share the market screen. Any
                // other role, including the empty default, navigates nowhere, yet the activity
                // still finishes below.
                switch (role) {
                    case "1":
                        ARouter.getInstance().build("/test2/LogicMainActivity").navigation();
                        break;
                    case "2":
                        ARouter.getInstance().build("/mtest/MerchantActivity").navigation();
                        break;
                    case "3":
                        ARouter.getInstance().build("/test/ManageActivity").navigation();
                        break;
                    case "4":
                        ARouter.getInstance().build("/test3/ServerActivity").navigation();
                        break;
                    case "5":
                        ARouter.getInstance().build("/test7/FactoryMainActivity").navigation();
                        break;
                    case "10":
                    case "11":
                        ARouter.getInstance().build("/test4/MarketMainActivity").navigation();
                        break;
                }
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // Finishes in both branches, so this gate screen does not stay on the back stack.
            finish();
        } else {
            //未同意显示弹窗
            dialog = new Dialog(this, R.style.custom_dialog);
            dialog.setContentView(R.layout.dialog_login_judge);
            TextView disagree = dialog.findViewById(R.id.disagree);
            TextView agree = dialog.findViewById(R.id.agree);
            TextView exitText = dialog.findViewById(R.id.exit_text);
            ImageView checkBox = dialog.findViewById(R.id.check_accept);
            TextView disagreeContent = dialog.findViewById(R.id.disagreeContent);
            TextView content = dialog.findViewById(R.id.content);
            TextView serviceText = dialog.findViewById(R.id.service_text);
            TextView privateText = dialog.findViewById(R.id.private_text);
            disagree.setOnClickListener(new LoginCloseListener(this));
            exitText.setOnClickListener(new LoginDismissListener(this));
            serviceText.setOnClickListener(new LoginAgreementListener(this));
            privateText.setOnClickListener(new LoginPrivacyListener(this));
            // The toggle handler gets both the check mark and the agree button, so a tap can
            // change both of them.
            checkBox.setOnClickListener(new AgreementCheckToggleListener(this, checkBox, agree));
            agree.setOnClickListener(new LoginEnterListener(this));
            Window dialogWindow = dialog.getWindow();
            DisplayMetrics d = new DisplayMetrics();
            // Width is 90% of the screen with integer division: on a 1080-pixel display, 1080 * 9
            // / 10 = 972 pixels.
            dialogWindow.setLayout(getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
            // Neither outside touches nor back can close the dialog, so the user has to use one of
            // its buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ToastUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request code 1 gets a dialog; denials with other codes are ignored here.
        if (requestCode == 1) {
            TipDialog dialog = new TipDialog();
            dialog.title = "提示";
            dialog.content = "您已拒绝了权限申请，请前往手机设置处打开权限";
            dialog.confirmText = "确认";
            dialog.confirmListener = new TipDialog.OnButtonClick() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Opens this app's details page in system settings through a package: URI,
                    // then closes the login screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", LoginActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    LoginActivity.this.startActivity(intent);
                    LoginActivity.this.finish();
                }
            };
            dialog.cancelText = "取消";
            dialog.cancelListener = new TipDialog.OnButtonClick() {
                @Override
                public void onClick(View v) {
                    // Canceling just closes the login screen.
                    LoginActivity.this.finish();
                }
            };
            dialog.showDouble(getSupportFragmentManager());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted request, whatever its code, opens MainActivity and closes this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dialog stays null on the agreed branch. Otherwise dismissing it here keeps its window
        // from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
