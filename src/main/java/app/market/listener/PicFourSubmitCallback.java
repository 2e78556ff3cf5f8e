/*
 * Handles the reply to the assessment upload sent by PicFourSubmitClickListener. On status 1 it
 * shows a success toast, opens PicFiveActivity unless fromSource is 1, and closes the screen. Any
 * other status shows a failure toast. onSuccess, onError and onCancelled each dismiss the loading
 * indicator shown when the upload began.
 */
package app.market.listener;

import android.content.Intent;
import android.util.Log;

import com.cysarix.module_market.activity.PicFiveActivity;
import com.cysarix.module_market.activity.PicFourActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastUtil;
import org.xutils.common.Callback;

public class PicFourSubmitCallback implements Callback.CommonCallback<JSONObject> {
    public final PicFourActivity activity;

    public PicFourSubmitCallback(PicFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(JSONObject result) {

        JSONObject jsonObject = (JSONObject) result;
        try {
            if(jsonObject.getInt("status")==1){

                ToastUtil.makeText("评估成功").show();
            // fromSource 为 1 时只关闭当前页面
            if (activity.fromSource!= 1){

                Intent intent = new Intent(activity, PicFiveActivity.class);
                intent.putExtra("pro_id",activity.proId);
                activity.startActivity(intent);
            }
                // finish runs on every status-1 path, whether or not PicFiveActivity was opened.
                activity.finish();
            }else {
                ToastUtil.makeText("评估失败").show();
            }
            Log.d("评估返回结果",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        Log.d("评估返回结果",e.toString());

        activity.dismissLoading();


    }

    @Override
    public void onCancelled(Callback.CancelledException d) {
        Log.d("评估返回结果",d.toString());

        activity.dismissLoading();
    }
}
