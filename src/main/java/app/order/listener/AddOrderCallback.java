package app.order.listener;

import android.util.Log;

import com.cysarix.logistics.activity.AddOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the add-order request result. The activity is kept so the loading state can be dismissed
 * and UI work posted.
 */
public class AddOrderCallback implements r.a.d.d {
    public final AddOrderActivity activity;

    public AddOrderCallback(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e, boolean inCallback) {
        activity.dismissLoading();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                n.a.a.g.a.a("请求失败").c();
            }
        });
    }

    @Override
    public void c(Object o) {
        JSONObject result = (JSONObject) o;
        Log.d("新增成功", result.toString());
        activity.dismissLoading();
        try {
            // Only a status of 1 counts as success. Any other value passes the whole response to
            // the failure runnable. A missing or non-integer status is only logged.
            int status = result.getInt("status");
            if (status == 1) {
                //新增工单成功
                activity.runOnUiThread(new AddOrderSuccessRunnable(this));

            } else {
                activity.runOnUiThread(new AddOrderFailureRunnable(this, result));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(r.a.d.c disposable) {

    }
}
