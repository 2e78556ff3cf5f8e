package app.market.listener;

import android.content.Intent;
import android.util.Log;

import com.cysarix.module_market.activity.PicFourActivity;
import com.cysarix.module_market.activity.PicThreeActivity;

import org.json.JSONException;
import org.json.JSONObject;

// 请求回调处理
public class PicThreeUploadCallback implements r.a.d.d {
    private final PicThreeActivity activity;

    public PicThreeUploadCallback(PicThreeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable, boolean b) {
        Log.d("评估返回结果", throwable.toString());
        activity.dismissLoading();
    }

    @Override
    public void a(r.a.d.c disposable) {
        Log.d("评估返回结果", disposable.toString());
        activity.dismissLoading();
    }

    @Override
    public void c(Object response) {
        // The response must be a JSONObject, or the cast throws.
        JSONObject obj = (JSONObject) response;
        try {
            if (obj.getInt("status") == 1) {
                n.a.a.g.a.a("评估成功").c();
                // Status 1 means success. With fromType 1 the page just closes instead of opening
                // PicFourActivity with the same pro_id.
                if (activity.fromType != 1) {
                    Intent intent = new Intent(activity, PicFourActivity.class);
                    intent.putExtra("pro_id", activity.proId);
                    activity.startActivity(intent);
                }
                activity.finish();
            } else {
                n.a.a.g.a.a("评估失败").c();
            }
            Log.d("评估返回结果", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is reached even when "status" is missing, since the JSONException is caught above.
        activity.dismissLoading();
    }
}
