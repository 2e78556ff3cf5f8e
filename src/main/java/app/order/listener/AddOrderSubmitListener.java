package app.order.listener;

import android.view.View;

import com.cysarix.common.config.OkApi;
import com.cysarix.logistics.activity.AddOrderActivity;

import java.io.File;

import app.util.ListUtils;
import base.ui.widget.toast.ToastUtil;
import r.a.h.g_2;

/**
 * Submits a new logic order for AddOrderActivity, with the form text and any chosen images.
 */
public class AddOrderSubmitListener implements View.OnClickListener {
    public final AddOrderActivity activity;

    public AddOrderSubmitListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without an order there is no id to send. A toast is shown, and neither loading nor a
        // request starts.
        if (activity.orderBean == null) {
            ToastUtil.makeText("工单id为空").show();
        } else {
            // Loading starts before the request is built, and AddOrderCallback receives the
            // outcome.
            activity.showLoading();
            g_2 request = new g_2(OkApi.LogicOderAdd, null, null, null);
            ListUtils.addParam(request, "p_s_id", "tk");
            ListUtils.addTextParam(activity.qrCodeEdit, request, "ercode");
            // Sends whatever timeText holds, in "yyyy-MM-dd HH:mm" form once the time picker has
            // run.
            request.a("start_time", activity.timeText.getText().toString());
            request.a("descr", activity.descEdit.getText().toString());
            request.a("problem_desc", activity.cancelMethodEdit.getText().toString());
            request.a("id", String.valueOf(activity.orderBean.getId()));

            ListUtils.addTextParam(activity.deviceNumberEdit, request, "goods_number");

            // Each image goes under the repeated key "file[]". An empty list sends no file parts,
            // and the picker limits keep it at two or fewer.
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                File file = new File(activity.imagePaths.get(i));
                request.a("file[]", file, null, null);
            }

            ToastUtil.http().a(request, new AddOrderCallback(activity));
        }
    }

}
