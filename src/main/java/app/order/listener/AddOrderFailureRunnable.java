/*
 * Shows a failure toast with the server's msg text when run; the callback argument is not kept.
 */
package app.order.listener;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastUtil;

public class AddOrderFailureRunnable implements Runnable {
    public final JSONObject response;

    public AddOrderFailureRunnable(AddOrderCallback callback, JSONObject response) {
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // getString throws JSONException when msg is absent, so then no toast appears and only
            // a stack trace is printed.
            ToastUtil.makeText("新增失败" + response.getString("msg")).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
