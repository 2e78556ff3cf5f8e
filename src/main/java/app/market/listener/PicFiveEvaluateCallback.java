/*
 * Receives the JSON reply of the evaluation upload. A status of 1 shows a success toast and closes
 * the activity; any other status shows a failure toast.
 */
package app.market.listener;

import com.cysarix.module_market.activity.PicFiveActivity;

import org.json.JSONException;
import org.json.JSONObject;

import org.xutils.common.Callback;
import app.toast.ToastUtil;

public class PicFiveEvaluateCallback implements Callback.CommonCallback<JSONObject> {
    public final PicFiveActivity activity;

    public PicFiveEvaluateCallback(PicFiveActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // A missing or non-numeric status throws JSONException, which is only printed, so no
            // toast appears.
            if (jSONObject.getInt("status") == 1) {
                ToastUtil.make("评估成功").show();
                activity.finish();
            } else {
                ToastUtil.make("评估失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading is dismissed on every success path, error and cancellation; onFinished does
        // nothing.
        activity.dismissLoading();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onError(Throwable th, boolean z) {
        activity.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException p0) {
        activity.dismissLoading();
    }
}
