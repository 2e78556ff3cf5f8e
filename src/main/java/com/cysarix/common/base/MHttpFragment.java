/*
 * Base fragment that shows and hides a shared loading dialog and checks whether the stored login
 * is still accepted by the server. The dialog is built once by getLoadingDialog, shown by
 * showLoading(tip) and closed by dismissLoading, with isShowLoading stopping repeat calls from
 * stacking dialogs; endEvent, the end-of-request hook, routes to dismissLoading. The no-argument
 * showLoading also starts the login check: requestVerifyLogin posts the stored ids and token, and
 * a reply code of 0 opens checkIsLogin's prompt, whose button clears the login and restarts at the
 * main route. The HttpIncite result callbacks are empty here.
 */
package com.cysarix.common.base;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.cysarix.common.bean.VerifyBean;
import com.cysarix.common.config.AppConfig;

import base.util.DateUtil;

import com.dialog.base.BaseDialog;
import com.dialog.base.LayoutDialog;
import com.dialog.base.HolderCallback;
import com.dialog.base.DialogViewHolder;
import com.dialog.base.ConfirmDialog;
import fjyj.merchant.R;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.AppManager;
import app.base.net.RequestInfo;
import app.db.UserDatabaseHelper;
import session.AppContext;

import java.io.IOException;

import app.base.BaseFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 *
 * 共通Fragment，用于拓展所有Http方案下的Fragment
 */
public class MHttpFragment extends BaseFragment implements HttpIncite<MBaseBean> {


    /**
     * 加载框对象
     */
    public BaseDialog mLoadingDialogDialog;

    /**
     * 默认选择加载框是否可取消
     */
    public boolean mLoadingDialogIsCancelable = false;

    /**
     * 是否显示加载
     */
    public boolean isShowLoading = false;


    /**
     * Tip text read when the dialog view is bound; showLoading(tip) sets it before the dialog is
     * shown.
     */
    public String mLoadongTip;

    /**
     * 获取加载框体
     */
    private BaseDialog getLoadingDialog(){
        // The dialog is built on first use and reused after that, so mLoadingDialogIsCancelable is
        // copied only here and changing it after the first call has no effect.
        if(mLoadingDialogDialog == null){
            LayoutDialog loadingDialog = new LayoutDialog();
            loadingDialog.layoutRes = R.layout.layout_loading;
            loadingDialog.holderCallback = new HolderCallback() {
                @Override
                public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                    // With no tip set, the layout's own text is left as it is.
                    if (mLoadongTip != null){
                        holder.setText(R.id.loadingTip,mLoadongTip);
                    }
                }
            };
            loadingDialog.canceledOnTouchOutside = mLoadingDialogIsCancelable;
            // A very light dim keeps the screen behind almost fully visible.
            loadingDialog.dimAmount = 0.05f;
            mLoadingDialogDialog = loadingDialog;
        }
        return mLoadingDialogDialog;
    }



    /**
     * 显示加载框
     */
    public void showLoading(){
        // The loading dialog is shown before the branch. If DateUtil.isEmpty(...) is false, the stored login
        // is checked with the server. Otherwise the login flag is cleared and the app routes to
        // /test8/MainActivity.
        showLoading("稍后...");


        if(!DateUtil.isEmpty(AppContext.getInstance().getToken())){
            requestVerifyLogin();

        }else{
            //未登陆过
            //进入首页
            AppConfig.IS_POPUS = true;
            // User data is cleared before every activity is finished and the main route is opened,
            // so the new screen starts logged out with no old activity left on the stack.
            AppContext.getInstance().setValue("is_login",false);

            new UserDatabaseHelper(getActivity()).clearAll();

            AppManager.getInstance().finishAllActivity();
            ARouter.getInstance().build("/test8/MainActivity").navigation();

        }



    }



    /**
     * Shows a one-button confirm prompt saying the account is logged in on another device;
     * pressing it runs the same reset as the no-token branch of showLoading.
     */
    public void checkIsLogin(Activity mactivity){

        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.message = "提示\n此账号已在别的设备登陆，请及时登陆修改账号密码或与管理员联系！";
        ConfirmDialog.DialogButtonListener dialogButtonListener = new ConfirmDialog.DialogButtonListener() {
            @Override
            public void onClick(View v) {
                //进入首页
                AppConfig.IS_POPUS = true;
                AppContext.getInstance().setValue("is_login",false);

                new UserDatabaseHelper(getActivity()).clearAll();

                AppManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
            }
        };
        confirmDialog.confirmText = "确定";
        confirmDialog.confirmListener = dialogButtonListener;
        confirmDialog.showDialog(getFragmentManager());
    }


    /**
     * 显示加载框
     */
    public void showLoading(String tip){
        // Makes repeated calls no-ops while a dialog is up, so the first tip stays until
        // dismissLoading resets the flag.
        if(isShowLoading){
            return;
        }
        isShowLoading = true;
        mLoadongTip = tip;
        getLoadingDialog().show(getFragmentManager());
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading(){
        // Cheap unsynchronized check first, then a recheck under the lock so two threads cannot
        // both dismiss.
        if(!isShowLoading){
            return;
        }
        synchronized (this) {
            if (isShowLoading) {
                // The flag is cleared only when a dialog exists, so it stays true if none was ever
                // built.
                if (mLoadingDialogDialog != null) {
                    mLoadingDialogDialog.dismiss();
                    isShowLoading = false;
                }
            }
        }
    }

    /**
     * Empty here; a result reaching this fragment does nothing unless a subclass overrides it.
     */
    @Override
    public void onSuccess(retrofit2.Call<MBaseBean> call, RequestInfo mCall, MBaseBean mData) {

    }

    @Override
    public void onError(retrofit2.Call<MBaseBean> call, RequestInfo mCall, String errInfo) {

    }

    @Override
    public void onFailure(retrofit2.Call<MBaseBean> call, RequestInfo mCall, Throwable t) {

    }

    @Override
    public void endEvent() {
        // A finished request therefore closes the loading dialog.
        dismissLoading();
    }

    /**
     * Posts the stored p_s_id, tk and token as a form on a new client for each call; the request
     * is queued asynchronously, so this method returns at once.
     */
    public void requestVerifyLogin() {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("p_s_id", AppContext.getInstance().getPsId())
                .add("tk", AppContext.getInstance().getTk())
                .add("token", AppContext.getInstance().getToken())
                .build();
        //发送请求
        Request request = new Request.Builder()
                .post(formBody)
                .url("https://www.server.example/Repair/Login/verification")
                .build();
        // A network failure does nothing, so the user stays logged in.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功
                try {
                    // Runs on OkHttp's background thread; a null body, bad JSON or a missing
                    // activity throws inside the try and is only printed.
                    String result = response.body().string();
                    //解析数据
                    Gson gson = new Gson();

                    VerifyBean info = gson.fromJson(result, VerifyBean.class);
                    // Only code 0 leads to the prompt; any other code leaves the session
                    // untouched.
                    if (info.getCode() == 0) {
                        // Dialogs have to be shown on the main thread, so this hops there through
                        // runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkIsLogin(getActivity());
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
