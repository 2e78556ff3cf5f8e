package app.order.listener;

import com.cysarix.logistics.activity.DealOrderActivity;

import org.json.JSONObject;

/**
 * Unlike AddOrderCallback, this does not dismiss a loading state. Both outcomes are posted to the
 * UI thread.
 */
public class OrderUpdateCallback implements r.a.d.d {
    public final DealOrderActivity activity;

    public OrderUpdateCallback(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e, boolean inCallback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                n.a.a.g.a.a("请求失败").c();
            }
        });
    }

    @Override
    public void a(r.a.d.c disposable) {

    }

    @Override
    public void c(Object o) {
        JSONObject result = (JSONObject) o;
        // Status handling is left to OrderUpdateResultRunnable, which runs on the UI thread.
        activity.runOnUiThread(new OrderUpdateResultRunnable(this, result));
    }
}
