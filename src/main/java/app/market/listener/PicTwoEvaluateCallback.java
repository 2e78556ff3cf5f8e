/*
 * Receives the evaluation upload reply. On status 1 it shows a success toast, closes this screen
 * and, unless fromType is 1, first opens the next assessment screen with the same project id.
 */
package app.market.listener;

import android.content.Intent;
import android.util.Log;

import com.cysarix.module_market.activity.PicThreeActivity;
import com.cysarix.module_market.activity.PicTwoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import org.xutils.common.Callback;
import app.toast.ToastUtil;

public class PicTwoEvaluateCallback implements Callback.CommonCallback<JSONObject> {
    public final PicTwoActivity activity;

    public PicTwoEvaluateCallback(PicTwoActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            if (jSONObject.getInt("status") == 1) {
                ToastUtil.make("评估成功").show();
                // With fromType 1 the screen only closes and no follow-up screen opens.
                if (activity.fromType != 1) {
                    Intent intent = new Intent(activity, PicThreeActivity.class);
                    intent.putExtra("pro_id", activity.proId);
                    activity.startActivity(intent);
                }
                activity.finish();
            } else {
                ToastUtil.make("评估失败").show();
            }
            // The raw reply is logged only after a readable status; a JSONException skips the log.
            Log.d("评估返回结果", jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading is dismissed here and in onError and onCancelled, each of which also logs the
        // failure.
        activity.dismissLoading();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onError(Throwable th, boolean z) {
        Log.d("评估返回结果", th.toString());
        activity.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException p0) {
        Log.d("评估返回结果", p0.toString());
        activity.dismissLoading();

    }
}
