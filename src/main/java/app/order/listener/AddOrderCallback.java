/*
 * Handles the server reply after a new order is submitted from AddOrderActivity. Success and error
 * both hide the activity's loading indicator first. On success the integer "status" field is read:
 * 1 runs AddOrderSuccessRunnable, and any other value runs AddOrderFailureRunnable with the full
 * response. Both run on the UI thread. An error shows a request-failed toast, and finish and
 * cancel do nothing.
 */
package app.order.listener;

import android.util.Log;

import com.cysarix.logistics.activity.AddOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class AddOrderCallback implements Callback.CommonCallback<JSONObject> {
    public final AddOrderActivity activity;

    public AddOrderCallback(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable e, boolean inCallback) {
        activity.dismissLoading();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.toast.ToastUtil.makeText("请求失败").show();
            }
        });
    }

    @Override
    public void onSuccess(JSONObject o) {
        JSONObject result = (JSONObject) o;
        Log.d("新增成功", result.toString());
        activity.dismissLoading();
        try {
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
    public void onCancelled(Callback.CancelledException disposable) {

    }
}
