package com.cysarix.common.base;

import android.util.Log;

import app.base.f_2;
import app.base.i_2;
import m.a.j.a;

import t.d;

import app.toast.style.b;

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
public abstract class MHttpPresenter<T extends HttpIncite> extends f_2<T> implements HttpIncite<MBaseBean> {




    /**
     * 初始化
     */
    public MHttpPresenter(T incite) {
        super(incite);
    }

    //监视成功
    @Override
    public void onSuccess(d<MBaseBean> call, a mCall, MBaseBean mData) {
        // endEvent runs first in every callback, so loading is closed before the subclass sees the
        // result.
        endEvent();
        T incite = mIncite();
        if(incite == null) return;
        success(call,mCall,incite,mData);
    }

    //成功回调
    public abstract void success(d<MBaseBean> call,a mCall, T incite, MBaseBean mData);

    //错误回调
    @Override
    public void onError(d<MBaseBean> call,a mCall, String errInfo) {
        endEvent();
         // Server errors show an error-styled toast and are logged. Network failures below are
         // only logged.
         b toast = n.a.a.g.a.b(errInfo);
         toast.m_3 = i_2.xtoast_error;
         toast.c();
        Log.e("HttpPresenter","onError: 后台请求异常" + errInfo);

    }

    //请求异常
    @Override
    public void onFailure(d<MBaseBean> call,a mCall, Throwable t) {
        endEvent();
        Log.e("HttpPresenter","onFailure: 网络请求异常：" + t.getMessage());
    }

    //关闭监视器
    @Override
    public void endEvent() {
        // Forwards to the bound view and does nothing once it is gone.
        if(mIncite() != null)mIncite().endEvent();
    }
}
