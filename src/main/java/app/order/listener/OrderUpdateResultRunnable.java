package app.order.listener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interprets an order-update reply on the UI thread. A "status" of 1 shows a success toast and
 * finishes DealOrderActivity. Any other status shows a failure toast with the "msg" appended, and
 * a missing field is only logged.
 */
public class OrderUpdateResultRunnable implements Runnable {
    public final OrderUpdateCallback owner;
    public final JSONObject response;

    public OrderUpdateResultRunnable(OrderUpdateCallback orderUpdateCallback, JSONObject o) {
        this.owner = orderUpdateCallback;
        this.response = o;
    }

    @Override
    public void run() {
        try {
            int status = response.getInt("status");
            if (status == 1){
                app.toast.ToastUtil.makeText("工单更新成功").show();
                owner.activity.finish();
            }else {
                app.toast.ToastUtil.makeText("工单更新失败"+response.getString("msg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
