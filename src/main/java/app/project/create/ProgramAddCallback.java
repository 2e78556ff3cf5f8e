package app.project.create;

import android.content.Intent;
import android.util.Log;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import org.json.JSONException;
import org.json.JSONObject;

import core.base.app.util.ToastUtil;
import app.toast.base.BaseToast;

/**
 * Handles the outcome of the addProgram request sent from AddProgramFragment.onClick.
 */
public class ProgramAddCallback implements r.a.d.d {
    public final AddProgramFragment fragment;

    public ProgramAddCallback(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        try {
            // Only status 1 counts as created; the returned pro_id is handed to
            // AddDetailAllActivity.
            if (jsonObject.getInt("status") == 1) {
                Intent intent = new Intent(this.fragment.getActivity(), AddDetailAllActivity.class);
                intent.putExtra("pro_id", jsonObject.getJSONObject("data").getString("pro_id"));
                this.fragment.startActivity(intent);
                BaseToast p = ToastUtil.make("创建成功");
                p.show();
            } else {
                BaseToast p2 = ToastUtil.make("创建失败" + jsonObject.getString("msg"));
                p2.show();
            }
        } catch (JSONException unused) {
        }
        // Still reached when a JSON field is missing and the exception is swallowed, so loading
        // always ends.
        this.fragment.dismissLoading();
    }

    @Override
    public void a() {
        this.fragment.dismissLoading();
    }

    @Override
    public void a(Throwable th, boolean z) {
        Log.d("返回失败", th.toString());
        this.fragment.dismissLoading();
    }

    @Override
    public void a(r.a.d.c cancelled) {
        // Each outcome ends by dismissing the loading that was shown before submitting.
        this.fragment.dismissLoading();
    }
}
