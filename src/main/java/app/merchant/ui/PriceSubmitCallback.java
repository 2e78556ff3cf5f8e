/*
 * Handles the server reply to a price submission sent by PriceSubmitListener. On success it shows
 * the response's msg text, hides the loading indicator and closes PriceSetActivity. On
 * cancellation it only hides the indicator; on error it shows a failure toast, logs the error and
 * hides the indicator, leaving the screen open for another try.
 */
package app.merchant.ui;

import android.util.Log;

import com.cysarix.user.activity.PriceSetActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastUtil;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

public class PriceSubmitCallback implements CommonCallback<JSONObject> {
    public final PriceSetActivity activity;


    public PriceSubmitCallback(PriceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(JSONObject result) {
        JSONObject resultObject = (JSONObject) result;
        try {
            ToastUtil.make(resultObject.getString("msg")).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Still runs when msg is missing, so a successful reply closes the screen either way.
        activity.dismissLoading();
        activity.finish();
    }

    @Override
    public void onCancelled(CancelledException cancelled) {
        activity.dismissLoading();
    }

    @Override
    public void onError(Throwable e, boolean isCallBack) {
        //页面请求失败
        ToastUtil.make("请求失败，请联系客服").show();
        // The error text goes to the debug log only; the user sees just the fixed toast.
        Log.d("请求错误信息是", e.toString());
        activity.dismissLoading();
    }
}
