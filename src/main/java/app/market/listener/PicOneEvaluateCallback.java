package app.market.listener;

import android.content.Intent;

import com.cysarix.module_market.activity.PicOneActivity;
import com.cysarix.module_market.activity.PicTwoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PicOneEvaluateCallback implements r.a.d.d {
    public final PicOneActivity activity;

    public PicOneEvaluateCallback(PicOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            // Only status 1 counts as success. Success finishes this screen and also opens
            // PicTwoActivity with the same pro_id, unless fromSource is 1.
            if (object.getInt("status") == 1){
                n.a.a.g.a.a("评估成功").c();
                if (activity.fromSource != 1){
                    Intent intent = new Intent(activity, PicTwoActivity.class);
                    intent.putExtra("pro_id",activity.proId);
                    activity.startActivity(intent);
                }
                activity.finish();
            }else {
                n.a.a.g.a.a("评估失败").c();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.dismissLoading();
    }

    /**
     * Failure and cancellation only hide the loading indicator.
     */
    @Override
    public void a(Throwable e, boolean isOnCallback) {
        activity.dismissLoading();
    }

    @Override
    public void a(r.a.d.c cancelled) {
        activity.dismissLoading();
    }

    @Override
    public void a() {

    }
}
