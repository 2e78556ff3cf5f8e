/*
 * Shows the about page. onCreate asks AboutUsPresenter for data, and showAboutUs fills in the
 * title, a version label and a vertical list. Tapping a row branches on the row's icon type: phone
 * rows dial the number, after asking for call permission through a dialog; QQ rows copy the number
 * and open a QQ chat link; WeChat rows copy the id and offer to launch WeChat. copiedText carries
 * the phone number from the tap to onPermissionsGranted, which dials it once the permission result
 * arrives through ToastUtil.
 */
package fiyj.merchant.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AboutUsBean;

import fjyj.merchant.R;

import app.dialog.view.TipDialog;
import app.adapter.AboutUsAdapter;
import app.presenter.AboutUsPresenter;
import app.presenter.contract.AboutUsCallback;
import app.util.PhoneCaller;
import app.toast.ToastUtil;
import app.handlers.CallPermissionListener;

import java.util.List;

import app.toast.style.ImageToast;

import androidx.core.content.ContextCompat;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Lists the about-us entries. A tapped entry acts according to its icon type. onPermissionsDenied and onPermissionsGranted handle
 * refused and granted call permission.
 */
public class AboutUsActivity extends HttpActivity implements AboutUsCallback, BaseAdapter.OnItemClick, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public AboutUsAdapter adapter;
    public AboutUsPresenter presenter;
    public AboutUsBean.DataBean aboutData;
    public List<AboutUsBean.DataBean.ListBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        addTitleName("关于我们");
        showLoading();
        presenter = new AboutUsPresenter(this);
        presenter.doAboutUs();
    }

    @Override
    public void showAboutUs(AboutUsBean.DataBean dataBean) {
        aboutData = dataBean;
        // list is kept as a field because itemClick indexes it by adapter position. It stays null
        // until this callback runs.
        list = aboutData.getList();
        adapter = new AboutUsAdapter(list);
        adapter.setOnItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        name.setText(aboutData.getTitle());
        // getVersionName returns null when the lookup fails, and string concatenation then makes
        // the label read "Vnull".
        version.setText("V" + getVersionName());
    }

    /**
     * Reads versionName of this app's own package. Any exception is printed and null is returned.
     */
    private String getVersionName() {
        String msg = null;
        // getPackageName()包名
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            msg = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    public void back_to(View view) {
        finish();
    }

    /**
     * Keeps the last tapped number so onPermissionsGranted can dial it once permission is granted.
     */
    public String copiedText = "";

    @Override
    public void itemClick(View view, int position) {
        // getIcon holds the tag that picks the branch. A tag matching no case does nothing, while
        // a null tag makes the String switch throw NullPointerException.
        String tell = list.get(position).getIcon();
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        switch (tell) {
            case "Tel":
                // Saved before the permission check so the granted callback can later dial the
                // same number.
                copiedText = list.get(position).getRight();
                // ToastUtil.hasPermissions is checked first, then the platform permission check is
                // made again before dialing.
                if (ToastUtil.hasPermissions(this, new String[]{Manifest.permission.CALL_PHONE})) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        PhoneCaller.callPhone(this, copiedText, getSupportFragmentManager());
                    }
                } else {
                    // Without permission, a two-button dialog explains the need, and its confirm
                    // handler is a CallPermissionListener that receives this activity.
                    TipDialog dialog = new TipDialog();
                    dialog.title = "获取电话权限";
                    dialog.content = "获取电话权限用于打开电话拨通客服热线";
                    dialog.confirmText = "确认";
                    dialog.confirmListener = new CallPermissionListener(this);
                    dialog.cancelText = "取消";
                    dialog.cancelListener = null;
                    dialog.showDouble(getSupportFragmentManager());
                }
                break;
            case "QQ":
                String code = list.get(position).getRight();
                // The QQ number goes to the clipboard whether or not QQ is installed.
                cmb.setText(code);
                boolean packageInstalledFlag = false;
                // Scans every installed package for QQ's package name, stopping at the first
                // match.
                List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
                if (packageInfos != null) {
                    for (int i = 0; i < packageInfos.size(); i++) {
                        String packName = packageInfos.get(i).packageName;
                        if (packName.equals("com.tencent.mobileqq")) {
                            packageInstalledFlag = true;
                            break;
                        }
                    }
                }
                if (packageInstalledFlag) {
                    String qq = "mqqwpa://im/chat?chat_type=wpa&uin=" + code + "&version=1";//uin是发送过去的qq号码
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qq)));
                } else {
                    ImageToast toast = ToastUtil.makeImage("没有找到QQ");
                    toast.imageRes = R.mipmap.xtoast_error;
                    toast.show();
                }
                break;
            case "WeChat":
                String wechat = list.get(position).getRight();
                cmb.setText(wechat);
                // The id is already on the clipboard, and the dialog asks the user to search for
                // it in WeChat. Confirming launches WeChat's launcher screen.
                if (isWeChatInstalled(this)) {
                    TipDialog dialog = new TipDialog();
                    dialog.title = "已复制微信号[" + wechat + "]，打开微信，搜索微信号后咨询";
                    dialog.confirmText = "确定";
                    dialog.confirmListener = new TipDialog.OnButtonClick() {
                        @Override
                        public void onClick(View view) {
                            openWeChat(AboutUsActivity.this);
                        }
                    };
                    dialog.cancelText = "取消";
                    dialog.cancelListener = null;
                    dialog.showTitleOnly(getSupportFragmentManager());
                } else {
                    ImageToast toast = ToastUtil.makeImage("没有找到微信");
                    toast.imageRes = R.mipmap.xtoast_error;
                    toast.show();
                }
                break;
            // Same flow as the WeChat case, but the dialog text points to an official account to
            // follow.
            case "wxGZ":
                wechat = list.get(position).getRight();
                cmb.setText(wechat);
                if (isWeChatInstalled(this)) {
                    TipDialog dialog = new TipDialog();
                    dialog.title = "已复制微信号[" + wechat + "]，打开微信，搜索公众号后关注";
                    dialog.confirmText = "确定";
                    dialog.confirmListener = new TipDialog.OnButtonClick() {
                        @Override
                        public void onClick(View view) {
                            openWeChat(AboutUsActivity.this);
                        }
                    };
                    dialog.cancelText = "取消";
                    dialog.cancelListener = null;
                    dialog.showTitleOnly(getSupportFragmentManager());
                } else {
                    ImageToast toast = ToastUtil.makeImage("没有找到微信");
                    toast.imageRes = R.mipmap.xtoast_error;
                    toast.show();
                }
                break;
        }
    }

    /**
     * Starts WeChat by explicit component in a new task. Callers check isWeChatInstalled first,
     * because startActivity throws ActivityNotFoundException when the component is absent.
     */
    public static void openWeChat(AboutUsActivity instance) {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        instance.startActivity(intent);
    }

    /**
     * Returns true only when a package named com.tencent.mm is in the installed list; a null list
     * yields false.
     */
    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to ToastUtil along with this activity, which implements
        // EasyPermissions.PermissionCallbacks.
        ToastUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A single-button notice with no confirm action; it does not open settings.
        TipDialog dialog = new TipDialog();
        dialog.title = "提示";
        dialog.content = "您已拒绝了权限申请，请前往设置处打开权限";
        dialog.confirmText = "确认";
        dialog.confirmListener = null;
        dialog.showSingle(getSupportFragmentManager());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials copiedText, which still holds the number from the last phone-row tap. requestCode
        // is not checked.
        PhoneCaller.callPhone(this, copiedText, getSupportFragmentManager());
    }
}
