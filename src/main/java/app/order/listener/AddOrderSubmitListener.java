/*
 * Builds and posts the multipart request that adds an order from the add-order form. It refuses to
 * send without orderBean, shows the loading state, gathers the text fields and each stored image
 * path as a file part, and hands the response to AddOrderCallback.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.common.config.OkApi;
import com.cysarix.logistics.activity.AddOrderActivity;

import java.io.File;

import app.util.ListUtils;
import app.toast.ToastUtil;
import org.xutils.http.RequestParams;

public class AddOrderSubmitListener implements View.OnClickListener {
    public final AddOrderActivity activity;

    public AddOrderSubmitListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // orderBean supplies the id field below; sending without it would fail at getId, so a
        // toast is shown instead and nothing is posted.
        if (activity.orderBean == null) {
            ToastUtil.makeText("工单id为空").show();
        } else {
            activity.showLoading();
            RequestParams request = new RequestParams(OkApi.LogicOderAdd, null, null, null);
            // Multipart is needed because the images are attached as file parts below.
            request.setMultipart(true);
            ListUtils.addParam(request, "p_s_id", "tk");
            ListUtils.addTextParam(activity.qrCodeEdit, request, "ercode");
            request.addBodyParameter("start_time", activity.timeText.getText().toString());
            request.addBodyParameter("descr", activity.descEdit.getText().toString());
            request.addBodyParameter("problem_desc", activity.cancelMethodEdit.getText().toString());
            request.addBodyParameter("id", String.valueOf(activity.orderBean.getId()));

            ListUtils.addTextParam(activity.deviceNumberEdit, request, "goods_number");

            // Each stored path becomes one file[] part; with no images the request carries the
            // text fields only.
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                File file = new File(activity.imagePaths.get(i));
                request.addBodyParameter("file[]", file, null, null);
            }

            ToastUtil.http().post(request, new AddOrderCallback(activity));
        }
    }

}
