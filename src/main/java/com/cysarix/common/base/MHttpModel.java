/*
 * Retrofit callback base that turns each reply into a call on the bound HttpIncite listener.
 * onResponse stores the body as the latest mData and per call in mDatas, then calls onSuccess when
 * status is 1 or onError with the message otherwise; onFailure forwards the transport error. Each
 * forward passes the RequestInfo found for the call in mCalls, and nothing is stored or forwarded
 * once mIncite() returns null.
 */
package com.cysarix.common.base;

import com.cysarix.common.config.NetApiOne;

import java.util.WeakHashMap;

import app.base.BaseRequest;

import app.toast.ToastUtil;

import retrofit2.Response;
import retrofit2.Call;

/**
 *
 *
 *
 *
 * 网络模组封装，用于网络模组的基础
 *
 *
 */
public class MHttpModel<T extends MBaseBean> extends BaseRequest<T,MBaseBean,HttpIncite> {



    /**
     * 存储的新数据
     */
    public T mData;

    /**
     * 请求返回数据
     */
    public WeakHashMap<Call,T> mDatas = new WeakHashMap<>();


    /**
     * api对象
     */
    public static NetApiOne netApi(){
        return HttpApiProvideM.netApi();
    }


    /**
     * 绑定监视器
     */
    public MHttpModel(HttpIncite mInctie) {
        super(mInctie);
    }

    /**
     * 获得回执的数据
     */
    public T getData(){
        return mData;
    }

    /**
     * 通过其他请求获得数据
     */
    public T getData(Call call){
        return mDatas.get(call);
    }


    /**
     * 失败回调
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        HttpIncite inctie = mIncite();
        if(inctie == null){
            return;
        }
        inctie.onFailure(call,mCalls.get(call),t);
    }



    /**
     * 响应回调
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        HttpIncite incite = mIncite();
        if(incite == null){
            return;
        }
        // A null body shows a retry toast, reports a failure and returns early, so mData and
        // mDatas keep their previous values.
        MBaseBean res = response.body();
        if (res == null){
            ToastUtil.makeText("网络异常，请重试...").show();
            incite.onFailure(call,mCalls.get(call),new Throwable("HTTP " + response.code()));
            return;
        }
        mData = (T) res;
        mDatas.put(call,(T) res);
        if(mData.getStatus() == 1){
            incite.onSuccess(call,mCalls.get(call),mData);
        }
        else{
            incite.onError(call,mCalls.get(call),mData.getMsg());
        }
    }
}
