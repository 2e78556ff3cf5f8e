/*
 * Retrofit callback that turns each response into exactly one HttpIncite callback, keeping the
 * latest body and a body for each call. Nothing is delivered once mIncite() gives null.
 */
package com.cysarix.common.base;

import android.util.Log;

import com.cysarix.common.config.NetApi;

import base.util.DateUtil;

import java.util.WeakHashMap;

import app.base.BaseRequest;

import app.toast.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 请求封装
 */
public class HttpModel<T extends BaseData> extends BaseRequest<T, BaseData, HttpIncite> {
    /**
     * Keys are weak: an entry disappears once its Call is no longer strongly referenced elsewhere,
     * so getData(call) can return null for older calls.
     */
    public WeakHashMap<Call, T> mDatas = new WeakHashMap<>();
    public T mData;

    public static NetApi netApi() {
        return DateUtil.getNetApi();
    }

    public HttpModel(HttpIncite incite) {
        super(incite);
    }

    public T getData() {
        return mData;
    }

    public T getData(Call request) {
        return mDatas.get(request);
    }

    @Override
    public void onResponse(Call<T> request, Response<T> response) {
        Log.e("", "onResponse: 请求成功");
        HttpIncite incite = mIncite();
        if (incite == null) return;
        T body = response.body();
        // Retrofit gives a null body for non-2xx responses. A toast is shown and a failure is
        // reported.
        if (body == null){
            ToastUtil.makeToast("网络异常，请重试...").show();
            // For example, a 404 reports a Throwable with the message "HTTP 404", and mData keeps
            // its previous body.
            incite.onFailure(request, mCalls.get(request), new Throwable("HTTP " + response.code()));
            return;
        }
        mData = body;
        mDatas.put(request, body);
        // Only the string "1" counts as success. Any other code, including null, goes to onError
        // with the body's message.
        if ("1".equals(mData.getCode())) {
            incite.onSuccess(request, mCalls.get(request), mData);
        } else {
            incite.onError(request, mCalls.get(request), mData.getMsg());
        }
    }

    @Override
    public void onFailure(Call<T> request, Throwable t) {
        Log.e("", "onFailure: 请求失败"+t.getMessage());
        HttpIncite incite = mIncite();
        if (incite == null) return;
        incite.onFailure(request, mCalls.get(request), t);
    }

}
