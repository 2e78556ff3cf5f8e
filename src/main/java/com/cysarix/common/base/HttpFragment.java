/*
 * Fragment base with the same loading dialog, session check and HttpIncite callbacks as the
 * activity bases, working through the host activity and getFragmentManager. Its showLoading()
 * verifies the session before it shows a dialog with a fixed please-wait tip. By default the
 * dialog cannot be cancelled by an outside touch. Every callback only closes the dialog and shows
 * no toasts.
 */
package com.cysarix.common.base;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dialog.base.BaseDialog;
import com.dialog.base.ConfirmDialog;
import com.dialog.base.DialogViewHolder;
import com.dialog.base.HolderCallback;
import com.dialog.base.LayoutDialog;
import com.google.gson.Gson;
import fjyj.merchant.R;
import app.db.UserDatabaseHelper;
import com.cysarix.common.bean.VerifyBean;
import com.cysarix.common.config.AppConfig;

import base.util.DateUtil;

import java.io.IOException;

import app.base.AppManager;
import app.base.BaseFragment;
import app.base.net.RequestInfo;
import session.AppContext;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpFragment extends BaseFragment implements HttpIncite<BaseData> {
    /**
     * 加载对话框
     */
    public BaseDialog mLoadingDialogDialog;
    /**
     * 配置是否显示加载框时可以取消
     */
    public boolean mLoadingDialogIsCancelable = false;
    /**
     * 是否正在显示加载对话框
     */
    public boolean isShowLoading = false;

    /**
     * 加载框显示文字提示
     */
    public String mLoadongTip;

    /**
     * 提示此账号已在别的设备登陆，确定后清除登录信息并回到主页
     */
    public void checkIsLogin(Activity activity) {
        // A one-button confirm dialog; the logout happens only when the user presses it.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = "提示\n此账号已在别的设备登陆，请及时登陆修改账号密码或与管理员联系！";

        dialog.confirmText = "确定";
        dialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
            @Override
            public void onClick(View v) {
                // Same logout sequence as the logout branch in showLoading: flags, local user
                // database, every tracked activity, then the main route. Here the database helper
                // gets getActivity(); there it gets getContext().
                AppConfig.IS_POPUS = true;
                AppContext.getInstance().setValue("is_login", false);
                new UserDatabaseHelper(getActivity()).clearAll();
                AppManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
            }
        };
        dialog.showDialog(getFragmentManager());
    }

    /**
     * No network check here. The session check runs before the dialog is shown, and the logout
     * branch returns without showing the dialog.
     */
    public void showLoading() {
        //判断是客户端被挤下线了
        if (!DateUtil.isEmpty(AppContext.getInstance().getToken()))
            requestVerifyLogin();
        else {
            AppConfig.IS_POPUS = true;
            AppContext.getInstance().setValue("is_login", false);
            new UserDatabaseHelper(getContext()).clearAll();
            AppManager.getInstance().finishAllActivity();
            ARouter.getInstance().build("/test8/MainActivity").navigation();
            return;
        }
        // Reached only when a token exists, after the verification request has been queued. A
        // repeat call while the dialog is open sends the request again but changes nothing on
        // screen.
        showLoading("稍后...");
    }

    /**
     * 首次使用时创建加载框
     */
    private BaseDialog getLoadingDialog() {
        // Created once per fragment instance and reused. mLoadingDialogIsCancelable, false here,
        // is copied at creation, so later changes are ignored.
        if (mLoadingDialogDialog == null) {
            LayoutDialog dialog = new LayoutDialog();
            dialog.layoutRes = R.layout.layout_loading;
            dialog.holderCallback = new HolderCallback() {
                @Override
                public void convertView(DialogViewHolder holder, BaseDialog baseDialog) {
                    if (mLoadongTip != null) {
                        holder.setText(R.id.loadingTip, mLoadongTip);
                    }
                }
            };
            dialog.canceledOnTouchOutside = mLoadingDialogIsCancelable;
            dialog.dimAmount = .05f;
            mLoadingDialogDialog = dialog;
        }
        return mLoadingDialogDialog;
    }

    /**
     * While isShowLoading is set, further calls return at once and keep the first tip.
     */
    public void showLoading(String message) {
        if (isShowLoading)
            return;
        isShowLoading = true;
        mLoadongTip = message;
        getLoadingDialog().show(getFragmentManager());
    }

    /**
     * The flag is checked before and inside the lock, so concurrent callers dismiss only once. It
     * clears only when a dialog exists.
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
     * Same form post as the activity bases, on a new client per call. Replies arrive on an OkHttp
     * worker thread, and network failures are dropped.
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
                try {
                    String str = response.body().string();
                    Gson gson = new Gson();
                    VerifyBean fromJson = gson.fromJson(str, VerifyBean.class);
                    if (fromJson.getCode() == 0) {
                        // The prompt is posted to the host activity's main thread. If
                        // getActivity() gives null at this point, the resulting
                        // NullPointerException is caught below and no prompt appears.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HttpFragment.this.checkIsLogin(getActivity());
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

    /**
     * Unlike the activity bases, a failure shows no toast here; its only effect is closing the
     * dialog.
     */
    @Override
    public void onFailure(retrofit2.Call<BaseData> request, RequestInfo call, Throwable throwable) {
        endEvent();
    }

    @Override
    public void onError(retrofit2.Call<BaseData> request, RequestInfo call, String errorMessage) {
        endEvent();
    }
}
