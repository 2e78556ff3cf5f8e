/*
 * Handles the reply to the assessment upload sent through xUtils. On success it reads "status".
 * When status is 1, it shows a success toast, opens PicFourActivity with the project id unless
 * fromType is 1, and closes this screen. Any other status shows a failure toast. The error, cancel
 * and success paths each dismiss the loading indicator.
 */
package app.market.listener;

import android.content.Intent;
import android.util.Log;

import com.cysarix.module_market.activity.PicFourActivity;
import com.cysarix.module_market.activity.PicThreeActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

// 请求回调处理
public class PicThreeUploadCallback implements Callback.CommonCallback<JSONObject> {
    private final PicThreeActivity activity;

    public PicThreeUploadCallback(PicThreeActivity activity) {
        this.activity = activity;
    }


    /**
     * Left empty; the loading indicator is dismissed in each outcome method instead.
     */
    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Log.d("评估返回结果", throwable.toString());
        activity.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException disposable) {
        Log.d("评估返回结果", disposable.toString());
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject obj = (JSONObject) response;
        try {
            // getInt throws JSONException if "status" is missing or not a number. The catch then
            // skips the toasts and navigation, but the dismissal below still runs.
            if (obj.getInt("status") == 1) {
                app.toast.ToastUtil.makeText("评估成功").show();
                // When fromType is 1, the screen just closes; any other value passes pro_id on to
                // PicFourActivity first.
                if (activity.fromType != 1) {
                    Intent intent = new Intent(activity, PicFourActivity.class);
                    intent.putExtra("pro_id", activity.proId);
                    activity.startActivity(intent);
                }
                activity.finish();
            } else {
                app.toast.ToastUtil.makeText("评估失败").show();
            }
            Log.d("评估返回结果", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits after the try/catch, so loading closes whether or not the reply could be
        // parsed.
        activity.dismissLoading();
    }
}
