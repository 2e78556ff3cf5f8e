/*
 * Presenter base that acts as the HttpIncite for requests and forwards to the bound view. endEvent
 * reaches the view's endEvent, and successes go to the abstract success with the view cast to T.
 * Failures are only logged, and server errors show an error-icon toast.
 */
package com.cysarix.common.base;

import android.util.Log;

import app.base.LifecycleBinder;
import fjyj.merchant.R;
import app.base.net.RequestInfo;

import retrofit2.Call;

import app.toast.style.ImageToast;

import app.toast.ToastUtil;

public abstract class HttpPresenter<T extends HttpIncite>
        extends LifecycleBinder<T>
        implements HttpIncite<BaseData> {


    public HttpPresenter(T t) {
        super(t);
    }

    /**
     * 请求成功且界面仍在时回调，处理响应数据
     */
    public abstract void success(Call<BaseData> request, RequestInfo call, T incite, BaseData data);


    @Override
    public void endEvent() {
        if (mIncite() != null)
            mIncite().endEvent();
    }

    @Override
    public void onSuccess(Call<BaseData> request, RequestInfo call, BaseData data) {
        // 先结束UI事件，再写操作UI的方法
        endEvent();
        HttpIncite incite = mIncite();
        if (incite == null) return;
        // This unchecked cast holds because the bound object was passed to the constructor as a T.
        success(request, call, (T) incite, data);
    }

    @Override
    public void onFailure(Call<BaseData> request, RequestInfo call, Throwable throwable) {
        endEvent();
        Log.e("HttpPresenter", "onFailure: 网络请求异常："+throwable.getMessage());

    }

    @Override
    public void onError(Call<BaseData> request, RequestInfo call, String errorMessage) {
        endEvent();
        ImageToast toast = ToastUtil.makeImage(errorMessage);
        toast.imageRes = R.mipmap.xtoast_error;
        toast.show();
        Log.e("HttpPresenter", "onError: 后台请求异常"+errorMessage);
    }

}
