/*
 * Base class for Retrofit requests tied to a view. doPost records each call with a RequestInfo
 * holding its tag and enqueues it with this object as the Callback. onDestroy, reached through the
 * view's lifecycle via LifecycleBinder, cancels every recorded call before the view reference is
 * cleared.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;

import app.base.net.LifecycleOwner;
import app.base.net.RequestInfo;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * 请求基类：发出请求并记住每个请求的 tag，视图销毁时取消未完成的请求
 */
public abstract class BaseRequest<T, B, I extends LifecycleOwner> extends LifecycleBinder<I> implements Callback<T> {

    /**
     * Keyed by Call, so a subclass callback can look up the tag of the call that answered.
     */
    public Map<Call, RequestInfo> mCalls = new HashMap<>();

    public BaseRequest(I incite) {
        super(incite);
    }

    public void doPost(Call<T> call) {
        doPost(call, null);
    }

    public void doPost(Call<T> call, String tag) {
        // Recorded before enqueue, so the entry already exists when the callback fires.
        mCalls.put(call, new RequestInfo(tag));
        call.enqueue(this);
    }

    @Override
    public void onDestroy() {
        // Cancels before super clears the view reference.
        for (Call call : mCalls.keySet()) call.cancel();
        super.onDestroy();
    }
}
