/*
 * Handles the reply to the site-assessment upload. When status is 1, it shows a success toast and,
 * unless fromSource is 1, opens the second picture step with the same project id. The screen
 * finishes in both cases. Loading is dismissed after success, error and cancel, but onFinished
 * does nothing.
 */
package app.market.listener;

import android.content.Intent;

import com.cysarix.module_market.activity.PicOneActivity;
import com.cysarix.module_market.activity.PicTwoActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class PicOneEvaluateCallback implements Callback.CommonCallback<JSONObject> {
    public final PicOneActivity activity;

    public PicOneEvaluateCallback(PicOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject result) {
        JSONObject object = (JSONObject) result;
        try {
            if (object.getInt("status") == 1){
                app.toast.ToastUtil.makeText("评估成功").show();
                // When fromSource is 1, no next screen is started, so finishing returns to the
                // screen below.
                if (activity.fromSource != 1){
                    Intent intent = new Intent(activity, PicTwoActivity.class);
                    intent.putExtra("pro_id",activity.proId);
                    activity.startActivity(intent);
                }
                activity.finish();
            }else {
                app.toast.ToastUtil.makeText("评估失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so loading is dismissed even when reading status throws.
        activity.dismissLoading();
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        activity.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelled) {
        activity.dismissLoading();
    }

    @Override
    public void onFinished() {

    }
}
