/*
 * Checks the withdrawal amount and posts it. Empty input, a non-integer value or an amount above
 * the remaining balance is stopped with a toast, and missing withdrawal data stops it silently.
 * Otherwise it sends the shop id, token, act=withdraw and the amount as form fields to the
 * withdraw endpoint, and WithDrawResponseCallback handles the reply.
 */
package app.merchant.ui;

import app.toast.ToastUtil;
import android.view.View;

import com.cysarix.common.config.OkApi;
import com.cysarix.user.activity.WithDrawComfireActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import session.AppContext;

public class WithDrawSubmitListener implements View.OnClickListener {

    public final WithDrawComfireActivity activity;
    public WithDrawSubmitListener(WithDrawComfireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The emptiness check uses the untrimmed text, so input of only spaces passes here and
        // then fails integer parsing below.
        if (!activity.amountInput.getText().toString().equals("")) {
            if (activity.withDrawData == null) {
                return;
            }
            try {
                int xx = Integer.parseInt(activity.amountInput.getText().toString().trim());
                // Only whole numbers are accepted: with 50 left, 60 is rejected and 50 goes
                // through.
                if (xx > activity.withDrawData.getData().getWithdraw().getLeft()) {
                    ToastUtil.makeText("超出可提取金额").show();
                    return;
                }
            } catch (Exception e) {
                // Any exception in this block, including one from reading the withdrawal data, is
                // reported as an invalid number.
                ToastUtil.makeText("请输入合法数值").show();
                return;
            }
            OkHttpClient client = new OkHttpClient();
            FormBody body = new FormBody.Builder()
                    .add("p_s_id", AppContext.getInstance().getShopId())
                    .add("tk", AppContext.getInstance().getToken())
                    .add("act", "withdraw")
                    .add("money", activity.amountInput.getText().toString().trim())
                    .build();
            // enqueue sends the request asynchronously, and a new client is built on each tap.
            client.newCall(new Request.Builder().url(OkApi.userWithDrawInfo).method("POST", body).build())
                    .enqueue(new WithDrawResponseCallback(activity));
        } else {
            ToastUtil.makeText("请输入金额").show();
        }
    }
}
