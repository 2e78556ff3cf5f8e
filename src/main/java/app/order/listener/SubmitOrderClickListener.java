/*
 * Sends DealOrderActivity's order update as a multipart POST to OkApi.LogicOderUpdate. It first
 * checks that a status was picked and an order id exists. The reply goes to OrderUpdateCallback.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.common.config.OkApi;
import com.cysarix.logistics.activity.DealOrderActivity;

import java.io.File;

import app.toast.ToastUtil;
import org.xutils.http.RequestParams;

public class SubmitOrderClickListener implements View.OnClickListener {
    public final DealOrderActivity activity;

    public SubmitOrderClickListener(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // reason stays empty until MerchantPickerClickListener sets it, so a status must be picked
        // before submitting.
        if (activity.reason.equals("")) {
            ToastUtil.makeText("请选择状态值").show();
            return;
        }
        if (activity.orderId.equals("")) {
            ToastUtil.makeText("未获取到工单号").show();
            return;
        }
        RequestParams params = new RequestParams(OkApi.LogicOderUpdate, null, null, null);
        // Multipart encoding is needed for the picture files attached below.
        params.setMultipart(true);
        app.util.ListUtils.addParam(params, "p_s_id", "tk");
        params.addBodyParameter("problem_desc", activity.handlerMethodEdit.getText().toString().trim());
        // "dt" is always sent as an empty string.
        params.addBodyParameter("dt", "");
        params.addBodyParameter("oper_id", session.AppContext.getInstance().getWorkerId());
        params.addBodyParameter("status", activity.reason);
        params.addBodyParameter("id", activity.orderId);
        for (int i = 0; i < activity.pictureFiles.size(); i++) {
            // Each held picture path is sent as its own "file[]" part, with up to two from the
            // grid. An empty list sends the form fields alone.
            params.addBodyParameter("file[]", new File(activity.pictureFiles.get(i)), null, null);
        }
        ToastUtil.http().post(params, new OrderUpdateCallback(activity));

    }
}
