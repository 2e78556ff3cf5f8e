/*
 * Handles the server reply to the AddProDetailActivity submit request. On status 1 it hands pro_id
 * back to the caller with result code 2, shows the server's msg and closes the screen. Any other
 * status only shows msg. Every path through onSuccess and onError hides the activity's loading
 * indicator.
 */
package app.market.listener;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastUtil;
import org.xutils.common.Callback;

public class AddProDetailSubmitCallback implements Callback.CommonCallback<JSONObject> {
    public final com.cysarix.module_market.activity.AddProDetailActivity activity;

    public AddProDetailSubmitCallback(com.cysarix.module_market.activity.AddProDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(JSONObject o) {
        JSONObject jsonObject = (JSONObject) o;
        try {
            if(jsonObject.getInt("status")==1){
                Intent intent = new Intent();
                intent.putExtra("pro_id", activity.proId);
                // The result is set before finish, so the caller receives pro_id together with
                // code 2.
                activity.setResult(2, intent);

                ToastUtil.makeText(jsonObject.getString("msg")).show();
                activity.finish();
            }else {

                ToastUtil.makeText(jsonObject.getString("msg")).show();
            }
            // This runs after either branch, so loading is hidden whether or not the submit
            // succeeded.
            activity.dismissLoading();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.dismissLoading();
            ToastUtil.makeText(String.valueOf(e.getMessage())).show();
        }
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        activity.dismissLoading();
        ToastUtil.makeText(String.valueOf(e.getMessage())).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException d) {

    }
}
