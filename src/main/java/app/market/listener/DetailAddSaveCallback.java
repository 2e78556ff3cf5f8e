package app.market.listener;

import android.content.Intent;

import com.cysarix.module_market.activity.DetailAddActivity;
import com.cysarix.module_market.activity.PicOneActivity;

import org.json.JSONObject;

public class DetailAddSaveCallback implements r.a.d.d {
    public final DetailAddActivity activity;

    public DetailAddSaveCallback(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object result) {
        JSONObject object = (JSONObject) result;
        // Loading is hidden before parsing, so it goes away whatever the status.
        activity.dismissLoading();
        try {
            // Status 1 opens PicOneActivity with the same pro_id and closes this screen. Any other
            // status shows the failure toast.
            if (object.getInt("status") == 1) {
                n.a.a.g.a.a("新增详情成功").c();
                Intent intent = new Intent(activity, PicOneActivity.class);
                intent.putExtra("pro_id", activity.proId);
                activity.startActivity(intent);
                activity.finish();
            } else {
                n.a.a.g.a.a("新增详情失败").c();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable e, boolean isOnCallback) {
        n.a.a.g.a.a("新增失败" + e.toString()).c();
        activity.dismissLoading();
    }

    /**
     * This override also hides loading. Cancellation below leaves the indicator as it is.
     */
    @Override
    public void a() {
        activity.dismissLoading();
    }

    @Override
    public void a(r.a.d.c cancelled) {

    }
}
