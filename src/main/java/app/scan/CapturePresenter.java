/*
 * Handles a successful QR lookup. success reads the form body of the request that answered, finds
 * its searchQuery field and returns that value to the calling screen, after which the view's
 * activity finishes. The value returned is the one that was sent; the response data is not read.
 */
package app.scan;

import android.app.Activity;
import android.content.Intent;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;

import app.base.net.RequestInfo;
import app.scan.qr.model.QrCodeBean;
import okhttp3.FormBody;
import retrofit2.Call;

/**
 * 相册图片解码后查询二维码（Goods/getQrCode），查到后把二维码内容（"code"，结果码 1）交回调用页
 */
public class CapturePresenter extends HttpPresenter<CaptureView> {

    public HttpModel<QrCodeBean> model = new HttpModel<>(this);

    public CapturePresenter(CaptureView view) {
        super(view);
    }

    @Override
    public void success(Call<BaseData> request, RequestInfo call, CaptureView incite, BaseData data) {
        // Requires the request to have been sent as a form; any other body type throws
        // ClassCastException here.
        FormBody body = (FormBody) request.request().body();
        for (int i = 0; i < body.size(); i++) {
            if ("searchQuery".equals(body.name(i))) {
                // The view must be an Activity for setResult and finish to work.
                Activity activity = (Activity) incite;
                activity.setResult(1, new Intent().putExtra("code", body.value(i)));
                activity.finish();
            }
        }
    }
}
