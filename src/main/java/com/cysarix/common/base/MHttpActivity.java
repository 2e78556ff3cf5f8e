/*
 * Activity base for requests typed on MBaseBean, with a reusable loading dialog, a server session
 * check and callbacks that close the dialog. No soft-input mode is set, the orientation is left
 * unspecified, and checkIsLogin takes its prompt text from the caller. showLoading() tests the
 * network, shows the dialog, then either posts the verification form or logs out at once. A reply
 * with code 0 opens the prompt, and its button clears the login and opens the main route.
 */
package com.cysarix.common.base;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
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

/**
 * 带加载框和登录校验的活动基类
 */

public class MHttpActivity extends BaseActivity implements HttpIncite<MBaseBean> {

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
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hooks run in this order after super.onCreate. prepare and usingImmersion are empty
        // here.
        prepare();
        usingImmersion();
        screenOrientation();



    }

    /**
     * 弹出提示，确定后清除登录信息并回到主页
     */
    public void checkIsLogin(String message) {
        // Any message text can be passed; confirming always runs the full logout, whatever the
        // text says.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = message;

        dialog.confirmText = "确定";
        dialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
            @Override
            public void onClick(View v) {
                // Logout order: the popup flag is set, is_login becomes false and the local user
                // database is wiped, then every activity tracked by AppManager is finished before
                // the main route is opened.
                AppConfig.IS_POPUS = true;
                AppContext.getInstance().setValue("is_login", false);
                new UserDatabaseHelper(MHttpActivity.this).clearAll();
                AppManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
            }
        };
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Offline, this only shows a network notice and closes any open dialog. Online, the dialog
     * opens with no tip before the token test, so it is already showing on both branches below.
     */
    public void showLoading() {
        if (!DateUtil.isNetworkAvailable(MHttpActivity.this)) {
            DateUtil.showNetworkUnavailable(MHttpActivity.this);
            dismissLoading();
            return;
        }
        showLoading(null);
        //判断是客户端被挤下线了
        if (!DateUtil.isEmpty(AppContext.getInstance().getToken()))
            requestVerifyLogin();
        else {
            AppConfig.IS_POPUS = true;
            AppContext.getInstance().setValue("is_login", false);
            new UserDatabaseHelper(MHttpActivity.this).clearAll();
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
        // The current layout must provide userName_textView; without it the lookup gives null and
        // setText fails.
        TextView userName_textView = findViewById(R.id.userName_textView);
        userName_textView.setText(userName);
        return userName_textView;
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
     * 屏幕方向不做限制
     */
    public void screenOrientation() {
        // UNSPECIFIED lets the system choose the orientation instead of locking it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * 首次使用时创建加载框
     */
    private BaseDialog getLoadingDialog() {
        // Built on first use and reused. mLoadingDialogIsCancelable, true by default, is copied
        // here, so changing it after the first show has no effect.
        if (mLoadingDialogDialog == null) {
            LayoutDialog dialog = new LayoutDialog();
            dialog.layoutRes = R.layout.layout_loading;
            dialog.holderCallback = new HolderCallback() {
                @Override
                public void convertView(DialogViewHolder holder, BaseDialog baseDialog) {
                    // The tip is read when the holder callback runs, so the latest
                    // showLoading(String) message is the one bound. Null keeps the layout's
                    // default text.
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

    public void showLoading(String message) {
        // Repeat calls while the dialog is showing are ignored: showLoading("A") followed by
        // showLoading("B") keeps tip A until dismissLoading.
        if (isShowLoading)
            return;
        isShowLoading = true;
        mLoadongTip = message;
        getLoadingDialog().show(getSupportFragmentManager());
    }

    public void dismissLoading() {
        // A quick check runs outside the lock and a recheck inside it, so concurrent callers
        // dismiss at most once. The flag clears only if the dialog exists.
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
     * The reply arrives on an OkHttp worker thread.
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
            // Network failures are dropped: no prompt appears and the loading dialog is left as it
            // is.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty body, or JSON that does not parse to VerifyBean, is caught and printed
                // instead of being thrown on the worker thread.
                try {
                    String str = response.body().string();
                    Gson gson = new Gson();
                    VerifyBean fromJson = gson.fromJson(str, VerifyBean.class);
                    // Code 0 is the signed-in-elsewhere case and is moved to the main thread,
                    // where dialogs must be shown. Other codes do nothing.
                    if (fromJson.getCode() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MHttpActivity.this.checkIsLogin("提示\n此账号已在别的设备登陆，请及时登陆修改账号密码或与管理员联系！");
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
    public void onSuccess(retrofit2.Call<MBaseBean> request, RequestInfo call, MBaseBean data) {

        endEvent();
    }

    @Override
    public void onFailure(retrofit2.Call<MBaseBean> request, RequestInfo call, Throwable throwable) {
        // These exception classes are unrelated, so at most one toast shows. Socket timeouts and
        // refused connections share the network text, TimeoutException gets the server-timeout
        // text, and any other throwable shows none. The dialog closes in every case.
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
    public void onError(retrofit2.Call<MBaseBean> request, RequestInfo call, String errorMessage) {

        endEvent();
    }
}
