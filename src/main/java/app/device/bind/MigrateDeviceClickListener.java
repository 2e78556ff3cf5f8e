/*
 * Validates the vc_sbxx form and posts it as a device update. Six required views are checked in a
 * fixed order, and only the first empty one is reported in a toast. When all have text, a form
 * body is built from the session id, goodsId, three selection fields and the edited texts, and
 * then posted. A DeviceMigrateResultCallback for the screen is then stored in FormPostActivity's
 * static responseCallback.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_sbxx;

import app.ui.FormPostActivity;
import session.AppContext;
import okhttp3.FormBody;
import app.toast.ToastUtil;

public class MigrateDeviceClickListener implements View.OnClickListener {

    public final vc_sbxx fragment;

    @Override
    public void onClick(View view) {
        // 保存设备信息
        fragment.hideKeyboard();
        String msg = null;
        // Only the first empty view is reported. For example, with the device name and the QR code
        // both empty, the toast asks only for the name.
        if (fragment.deviceTypeView.getText().length() == 0) {
            msg = "请输入设备类型！";
        } else if (fragment.deviceNameEdit.getText().length() == 0) {
            msg = "请输入设备名称！";
        } else if (fragment.qrCodeEdit.getText().length() == 0) {
            msg = "请输入二维码编号！";
        } else if (fragment.deviceNoEdit.getText().length() == 0) {
            msg = "请输入设备编号！";
        } else if (fragment.merchantView.getText().length() == 0) {
            msg = "请选择所在商户！";
        } else if (fragment.attributeView.getText().length() == 0) {
            msg = "请选择设备属性！";
        }
        if (msg != null) {
            ToastUtil.makeText(msg).show();
        } else {
            // 提交数据
            String site = "https://www.laundry-service.example/" + "Repair/Goods/updateGoods";
            // The session id is read from the current user on each submit and sent as p_s_id.
            String sessionId = AppContext.getUser().getSessionId();

            // machine_type, mer_id and machine_property come from selectedMasterId, selectedAttrId
            // and selectedMerchantId, not from the visible text. deviceTypeView is checked but its
            // text is not sent.
            FormBody.Builder builder = new FormBody.Builder()
                    .add("p_s_id", sessionId)   // 1、用户标识
                    .add("goods_id", fragment.goodsId)//2、设备id
                    .add("machine_type",  fragment.selectedMasterId)//传过来的设备类型
                    .add("machine_code", fragment.deviceNoEdit.getText().toString())//3、设备编号
                    .add("mer_id", fragment.selectedAttrId)//所在商户id
                    .add("qr_code", fragment.qrCodeEdit.getText().toString())
                    .add("machine_name", fragment.deviceNameEdit.getText().toString())
                    .add("machine_property", fragment.selectedMerchantId);//设备属性：1宿舍，2公共
            new FormPostActivity().postForm(fragment, "vc_sbxx 设备迁移", site, builder);
            // responseCallback is a static field, so each submit replaces whatever callback was
            // stored there before.
            FormPostActivity.responseCallback = new DeviceMigrateResultCallback(fragment);
        }
    }

    public MigrateDeviceClickListener(vc_sbxx vc_sbxx) {
        this.fragment = vc_sbxx;
    }
}
