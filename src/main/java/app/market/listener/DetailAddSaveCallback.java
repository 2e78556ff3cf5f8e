/*
 * Handles the reply to saving a new detail record. When status is 1, it shows a success toast,
 * opens the first picture step with the same project id under "pro_id", and finishes this screen
 * so back does not return to the form. Any other status shows a failure toast.
 */
package app.market.listener;

import android.content.Intent;

import com.cysarix.module_market.activity.DetailAddActivity;
import com.cysarix.module_market.activity.PicOneActivity;

import org.json.JSONObject;
import org.xutils.common.Callback;

public class DetailAddSaveCallback implements Callback.CommonCallback<JSONObject> {
    public final DetailAddActivity activity;

    public DetailAddSaveCallback(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject result) {
        JSONObject object = (JSONObject) result;
        activity.dismissLoading();
        try {
            // A missing or non-numeric status throws JSONException, which is only printed, so the
            // user sees no message.
            if (object.getInt("status") == 1) {
                app.toast.ToastUtil.makeText("新增详情成功").show();
                Intent intent = new Intent(activity, PicOneActivity.class);
                intent.putExtra("pro_id", activity.proId);
                activity.startActivity(intent);
                activity.finish();
            } else {
                app.toast.ToastUtil.makeText("新增详情失败").show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        // Network or server errors arrive here, and the toast includes the exception text.
        app.toast.ToastUtil.makeText("新增失败" + e.toString()).show();
        activity.dismissLoading();
    }

    @Override
    public void onFinished() {
        activity.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelled) {

    }
}
