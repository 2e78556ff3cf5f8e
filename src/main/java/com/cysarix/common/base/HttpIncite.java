/*
 * Contract between a request layer and its screen: endEvent closes out a request, and the three
 * callbacks report a success status, a transport failure or a server error message.
 */
package com.cysarix.common.base;

import app.base.net.LifecycleOwner;
import app.base.net.RequestInfo;

import retrofit2.Call;

public interface HttpIncite<T> extends LifecycleOwner {
    /**
     * 请求结束时调用，用于结束加载框等收尾处理。
     */
    void endEvent();

    /**
     * 请求成功且后台返回成功状态时回调，做UI视图处理。
     */
    void onSuccess(Call<T> request, RequestInfo call, T data);

    /**
     * 在请求失败或者抛出异常时执行，这里做UI视图处理。
     */
    void onFailure(Call<T> request, RequestInfo call, Throwable throwable);

    /**
     * 后台返回错误状态时回调，携带错误信息。
     */
    void onError(Call<T> request, RequestInfo call, String errorMessage);

}
