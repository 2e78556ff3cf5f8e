/*
 * Handles the reply to the create-project POST. A status of 1 opens the detail screen with the
 * returned pro_id and shows a success toast. Any other status shows a failure toast that includes
 * the server's msg. onError logs the throwable and, like onCancelled and onFinished, ends the
 * loading indicator.
 */
package app.project.create;

import android.content.Intent;
import android.util.Log;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.toast.ToastUtil;
import org.xutils.common.Callback;

public class ProgramAddCallback implements Callback.CommonCallback<JSONObject> {
    public final AddProgramFragment fragment;

    public ProgramAddCallback(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject obj) {
        JSONObject jsonObject = (JSONObject) obj;
        try {
            // status, data.pro_id and msg are read with throwing getters, so an absent or mistyped
            // key lands in the catch block with a plain failure toast.
            if (jsonObject.getInt("status") == 1) {
                Intent intent = new Intent(this.fragment.getActivity(), AddDetailAllActivity.class);
                intent.putExtra("pro_id", jsonObject.getJSONObject("data").getString("pro_id"));
                this.fragment.startActivity(intent);
                ToastUtil.make("创建成功").show();
            } else {
                ToastUtil.make("创建失败" + jsonObject.getString("msg")).show();
            }
        } catch (JSONException unused) {
            ToastUtil.make("创建失败").show();
        }
        // Still reached when a JSON field is missing, so loading always ends.
        this.fragment.dismissLoading();
    }

    @Override
    public void onFinished() {
        this.fragment.dismissLoading();
    }

    @Override
    public void onError(Throwable th, boolean z) {
        Log.d("返回失败", th.toString());
        this.fragment.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelled) {
        this.fragment.dismissLoading();
    }
}
