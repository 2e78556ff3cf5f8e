/*
 * Base activity that pairs a reusable loading dialog with a server check that the login session is
 * still valid, and implements the HttpIncite callbacks so that a finished request closes the
 * dialog. onCreate sets the keyboard mode, then calls the overridable prepare, usingImmersion and
 * screenOrientation hooks. showLoading() tests the network, shows the dialog, then either posts
 * the session check or logs out locally. A reply with code 0 opens a prompt whose button runs the
 * same logout. isShowLoading keeps showLoading and dismissLoading paired.
 */
package com.cysarix.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dialog.base.BaseDialog;
import com.dialog.base.ConfirmDialog;
import com.dialog.base.DialogViewHolder;
import com.dialog.base.HolderCallback;
import com.dialog.base.LayoutDialog;
import com.google.gson.Gson;
import fjyj.merchant.R;
import app.db.UserDatabaseHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.cysarix.common.bean.VerifyBean;
import com.cysarix.common.config.AppConfig;

import base.util.DateUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import app.base.AppManager;
import app.base.BaseActivity;
import app.base.net.RequestInfo;
import session.AppContext;
import app.toast.ToastUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpActivity extends BaseActivity implements HttpIncite<BaseData> {

    /**
     * Only returned by getTintManager; nothing in this class assigns it, so it stays null unless a
     * subclass sets it.
     */
    public SystemBarTintManager tintManager;
    /**
     * 加载对话框
     */
    public BaseDialog mLoadingDialogDialog;
    /**
     * 配置是否显示加载框时可以取消
     */
    public boolean mLoadingDialogIsCancelable = true;
    /**
     * 是否正在显示加载对话框
     */
    public boolean isShowLoading = false;

    /**
     * 加载框显示文字提示
     */
    public String mLoadongTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan mode shifts the window up when the soft keyboard opens instead of resizing the
        // layout, which keeps the focused field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The hooks run in this fixed order after super.onCreate. prepare and usingImmersion are
        // empty here, so they do something only when a subclass overrides them.
        prepare();
        usingImmersion();

        screenOrientation();

    }

    /**
     * 提示此账号已在别的设备登陆，确定后清除登录信息并回到主页
     */
    public void checkIsLogin(Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = "提示\n此账号已在别的设备登陆，请及时登陆修改账号密码或与管理员联系！";

        dialog.confirmText = "确定";
        dialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
            @Override
            public void onClick(View v) {
                // Logout order: the popup flag is set, is_login is marked false and the local user
                // database is wiped, then every activity tracked by AppManager is finished and the
                // main route is opened.
                AppConfig.IS_POPUS = true;
                AppContext.getInstance().setValue("is_login", false);
                new UserDatabaseHelper(HttpActivity.this).clearAll();
                AppManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
            }
        };
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Offline, this only shows a network notice, closes any open dialog and returns. Online, the
     * stored token decides between the server check and an immediate logout.
     */
    public void showLoading() {
        if (!DateUtil.isNetworkAvailable(HttpActivity.this)) {
            DateUtil.showNetworkUnavailable(HttpActivity.this);
            dismissLoading();
            return;
        }
        // Shown before the token test, so the dialog is already open on both branches below. A
        // null message keeps the layout's own tip text.
        showLoading(null);
        //判断是客户端被挤下线了
        if (!DateUtil.isEmpty(AppContext.getInstance().getToken()))
            requestVerifyLogin();
        else {
            // With an empty token there is nothing to verify, so the logout runs at once without a
            // prompt.
            AppConfig.IS_POPUS = true;
            AppContext.getInstance().setValue("is_login", false);
            new UserDatabaseHelper(HttpActivity.this).clearAll();
            AppManager.getInstance().finishAllActivity();
            ARouter.getInstance().build("/test8/MainActivity").navigation();
        }
    }

    /**
     * 必要实现方法 准备
     */
    @Override
    public void prepare() {
    }

    public TextView addTitleName(String userName) {
        // The current layout must contain R.id.userName_textView, otherwise findViewById
        // returns null and setText throws.
        TextView userName_textView = findViewById(R.id.userName_textView);
        userName_textView.setText(userName);
        return userName_textView;
    }

    public void back(View view) {
        finish();
    }

    /**
     * 沉浸式状态栏设置，默认不做处理
     */
    public void usingImmersion() {
    }

    /**
     * 沉浸式状态栏，重写赋值 tintManager
     */
    public void immersion(SystemBarTintManager tintManager) {
    }

    /**
     * 返回沉浸式状态栏管理器
     */
    public SystemBarTintManager getTintManager() {
        return tintManager;
    }


    /**
     * 重新应用沉浸式状态栏设置
     */
    public void setdefaultTint() {
        usingImmersion();
    }

    /**
     * 锁定竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void screenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 首次使用时创建加载框
     */
    private BaseDialog getLoadingDialog() {
        // Built once and reused for every later show. The cancelable flag and the dim amount are
        // copied here, so changing mLoadingDialogIsCancelable after the first show has no effect.
        if (mLoadingDialogDialog == null) {
            LayoutDialog dialog = new LayoutDialog();
            dialog.layoutRes = R.layout.layout_loading;
            dialog.holderCallback = new HolderCallback() {
                @Override
                public void convertView(DialogViewHolder holder, BaseDialog baseDialog) {
                    // The tip is read when the holder callback runs, not when the dialog is built,
                    // so the latest showLoading(String) message is the one bound.
                    if (mLoadongTip != null)
                        holder.setText(R.id.loadingTip, mLoadongTip);
                }
            };
            dialog.canceledOnTouchOutside = mLoadingDialogIsCancelable;
            dialog.dimAmount = .05f;
            mLoadingDialogDialog = dialog;
        }
        return mLoadingDialogDialog;
    }

    /**
     * While isShowLoading is set, further calls return at once: showLoading("A") followed by
     * showLoading("B") keeps tip A until dismissLoading clears the flag.
     */
    public void showLoading(String message) {
        if (isShowLoading)
            return;
        isShowLoading = true;
        mLoadongTip = message;
        getLoadingDialog().show(getSupportFragmentManager());
    }

    /**
     * The flag is tested once without the lock as a fast exit and again inside it, so racing
     * callers dismiss at most once. The flag is cleared only when a dialog object exists.
     */
    public void dismissLoading() {
        if (!isShowLoading) return;
        synchronized (this) {
            if (!isShowLoading) return;
            if (mLoadingDialogDialog != null) {
                mLoadingDialogDialog.dismiss();
                isShowLoading = false;
            }
        }
    }

    @Override
    public void endEvent() {
        dismissLoading();
    }


    /**
     * Posts p_s_id, tk and token from AppContext as a form on a new OkHttpClient, asynchronously.
     * The reply arrives on an OkHttp worker thread, and transport failures are dropped without a
     * prompt.
     */
    public void requestVerifyLogin() {
        OkHttpClient client = new OkHttpClient();
        String p_s_id = AppContext.getInstance().getPsId();
        String tk = AppContext.getInstance().getTk();
        String token = AppContext.getInstance().getToken();
        FormBody requestBody = new FormBody.Builder()
                .add("p_s_id", p_s_id)
                .add("tk", tk)
                .add("token", token)
                .build();
        Request request = new Request.Builder()
                .post(requestBody)
                .url("https://www.service.example/Repair/Login/verification")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty body, or JSON that does not map to VerifyBean, is caught and printed
                // instead of being thrown on the worker thread.
                try {
                    String str = response.body().string();
                    Gson gson = new Gson();
                    VerifyBean fromJson = gson.fromJson(str, VerifyBean.class);
                    if (fromJson.getCode() == 0) {
                        // Dialogs must be shown on the main thread, hence the hop. The inner
                        // runOnUiThread is already on that thread, so it runs at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkIsLogin(HttpActivity.this);
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSuccess(retrofit2.Call<BaseData> request, RequestInfo call, BaseData data) {
        endEvent();
    }

    @Override
    public void onFailure(retrofit2.Call<BaseData> request, RequestInfo call, Throwable throwable) {
        // These three exception classes are unrelated, so at most one toast appears. Socket
        // timeouts and refused connections share the network text, TimeoutException gets the
        // server-timeout text, and any other throwable shows no toast.
        if (throwable instanceof SocketTimeoutException) {
            ToastUtil.makeToast("网络开小差啦...").show();
        } else if (throwable instanceof TimeoutException) {
            ToastUtil.makeToast("服务器超时：稍后...").show();
        } else if (throwable instanceof ConnectException) {
            ToastUtil.makeToast("网络开小差啦...").show();
        }
        endEvent();
    }

    @Override
    public void onError(retrofit2.Call<BaseData> request, RequestInfo call, String errorMessage) {
        endEvent();
    }
}
