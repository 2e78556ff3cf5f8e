/*
 * Base presenter between the request layer and a view-side HttpIncite held through
 * LifecycleBinder. Each of its three callbacks first calls endEvent, which forwards to the view's
 * endEvent if the view is still bound. Success then passes the data to the abstract success only
 * when the view is present; errors show an error image toast and log, and failures only log.
 */
package com.cysarix.common.base;

import android.util.Log;

import app.base.LifecycleBinder;
import fjyj.merchant.R;
import app.base.net.RequestInfo;

import retrofit2.Call;

import app.toast.ToastUtil;
import app.toast.style.ImageToast;

/**
 *
 *
 * 网络收集器
 *
 * 通过HttpPresenter完成网络回调，此回调以callback方式处理
 *
 * 继承此对象代理HttpApi
 *
 *
 * 需要注意的是，回调都调用了endEvent关闭监视器方法。这意味着回调后默认关闭监视器
 *
 */
public abstract class MHttpPresenter<T extends HttpIncite> extends LifecycleBinder<T> implements HttpIncite<MBaseBean> {




    /**
     * 初始化
     */
    public MHttpPresenter(T incite) {
        super(incite);
    }

    //监视成功
    @Override
    public void onSuccess(Call<MBaseBean> call, RequestInfo mCall, MBaseBean mData) {
        // Ending first means the view's loading state is closed even when the view is gone and
        // success is skipped.
        endEvent();
        T incite = mIncite();
        if(incite == null) return;
        success(call,mCall,incite,mData);
    }

    //成功回调
    public abstract void success(Call<MBaseBean> call,RequestInfo mCall, T incite, MBaseBean mData);

    //错误回调
    @Override
    public void onError(Call<MBaseBean> call,RequestInfo mCall, String errInfo) {
        endEvent();
         ImageToast toast = ToastUtil.makeImage(errInfo);
         toast.imageRes = R.mipmap.xtoast_error;
         toast.show();
        Log.e("HttpPresenter","onError: 后台请求异常" + errInfo);

    }

    //请求异常
    @Override
    public void onFailure(Call<MBaseBean> call,RequestInfo mCall, Throwable t) {
        endEvent();
        Log.e("HttpPresenter","onFailure: 网络请求异常：" + t.getMessage());
    }

    //关闭监视器
    @Override
    public void endEvent() {
        if(mIncite() != null)mIncite().endEvent();
    }
}
