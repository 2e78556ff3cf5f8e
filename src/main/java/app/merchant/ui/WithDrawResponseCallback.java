/*
 * OkHttp callback for a withdrawal request. It reads the body on the network thread and parses it
 * into WithDrawMoneyBean. On the UI thread it toasts the server message and, when status is 1,
 * opens the withdrawal progress screen and finishes the confirm screen.
 */
package app.merchant.ui;

import app.toast.ToastUtil;
import android.content.Intent;

import com.google.gson.Gson;
import com.cysarix.common.bean.WithDrawMoneyBean;
import com.cysarix.user.activity.WithDrawComfireActivity;
import com.cysarix.user.activity.WithDrawLoadingActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WithDrawResponseCallback implements Callback {
    public final WithDrawComfireActivity activity;
    public WithDrawResponseCallback(WithDrawComfireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // body().string() reads the whole body once and closes it, so it cannot be read a second
        // time.
        String string = response.body().string();
        try {
            final WithDrawMoneyBean bean = new Gson().fromJson(string, WithDrawMoneyBean.class);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText(bean.getMsg()).show();
                    // Any status other than 1 only shows the message, leaving the user on the
                    // confirm screen to retry.
                    if (bean.getStatus() == 1) {
                        // 跳转
                        Intent intent = new Intent(activity, WithDrawLoadingActivity.class);
                        activity.startActivity(intent);
                        // Finishing the confirm screen keeps back navigation from returning to the
                        // already submitted form.
                        activity.finish();
                    }
                }
            });
        } catch (Exception e) {
            // When parsing fails, a generic message is shown and no navigation happens.
            ToastUtil.makeText("数据解析出错").show();
        }
    }
}
