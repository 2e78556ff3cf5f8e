/*
 * Receives the server reply for an order update sent by SubmitOrderClickListener. Errors show a
 * request-failed toast on the UI thread. Successful replies go to OrderUpdateResultRunnable on the
 * UI thread, and finish and cancel do nothing. No loading indicator is hidden here.
 */
package app.order.listener;

import com.cysarix.logistics.activity.DealOrderActivity;

import org.json.JSONObject;
import org.xutils.common.Callback;

public class OrderUpdateCallback implements Callback.CommonCallback<JSONObject> {
    public final DealOrderActivity activity;

    public OrderUpdateCallback(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable e, boolean inCallback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.toast.ToastUtil.makeText("请求失败").show();
            }
        });
    }

    @Override
    public void onCancelled(Callback.CancelledException disposable) {

    }

    @Override
    public void onSuccess(JSONObject o) {
        JSONObject result = (JSONObject) o;
        activity.runOnUiThread(new OrderUpdateResultRunnable(this, result));
    }
}
