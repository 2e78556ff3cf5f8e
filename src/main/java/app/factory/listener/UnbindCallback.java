/*
 * OkHttp callback for MachineInfoActivity's unbind request. It hides the loading indicator, reads
 * the reply as an UnbindBean, and on a success status shows a success toast and closes the
 * activity. A network failure and a reply that cannot be parsed both show the same failure toast.
 * Toasts are posted through runOnUiThread because OkHttp runs these callbacks off the main thread.
 */
package app.factory.listener;

import com.google.gson.Gson;
import com.cysarix.common.bean.UnbindBean;
import com.cysarix.module_factory.MachineInfoActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.toast.ToastUtil;

public class UnbindCallback implements Callback {

    public final MachineInfoActivity activity;

    public UnbindCallback(MachineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.dismissLoading();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText("删除失败").show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        activity.dismissLoading();
        // body().string() reads the whole body and closes it, so the response cannot be read a
        // second time.
        String json = response.body().string();
        Gson gson = new Gson();
        try {
            UnbindBean bean = gson.fromJson(json, UnbindBean.class);
            // Only status 1 counts as success. Any other status leaves the screen open with no
            // message; a parse failure shows the failure message.
            if (bean.getStatus() == 1) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("删除成功").show();
                    }
                });
                activity.finish();
            }
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText("删除失败").show();
                }
            });
        }
    }
}
