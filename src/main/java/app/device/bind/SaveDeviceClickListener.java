/*
 * Validates the vc_bdsb bind form and posts it to the same update path, with the same eight fields
 * as the migrate listener. Validation stops at the first empty view in a fixed order and toasts
 * its prompt. After posting, a BindResponseCallback built for the screen is stored in
 * FormPostActivity's static responseCallback.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_bdsb;

import app.ui.FormPostActivity;
import session.AppContext;
import okhttp3.FormBody;
import app.toast.ToastUtil;

public class SaveDeviceClickListener implements View.OnClickListener {

    public final vc_bdsb fragment;

    @Override
    public void onClick(View view) {
        fragment.hideKeyboard();
        String msg = null;
        // Only length zero counts as empty. For example, with every view empty the toast asks only
        // for the device type.
        if (fragment.deviceTypeEdit.getText().length() == 0) {
            msg = "请输入设备类型！";
        } else if (fragment.deviceNameEdit.getText().length() == 0) {
            msg = "请输入设备名称！";
        } else if (fragment.qrCodeEdit.getText().length() == 0) {
            msg = "请输入二维码编号！";
        } else if (fragment.deviceNoEdit.getText().length() == 0) {
            msg = "请输入设备编号！";
        } else if (fragment.merchantEdit.getText().length() == 0) {
            msg = "请选择所在商户！";
        } else if (fragment.attributeEdit.getText().length() == 0) {
            msg = "请选择设备属性！";
        }
        if (msg != null) {
            ToastUtil.makeText(msg).show();
        } else {
            // 提交数据
            String site = "https://www.laundry-service.example/" + "Repair/Goods/updateGoods";
            // The session id is read from the current user on each submit and sent as p_s_id.
            String sessionId = AppContext.getUser().getSessionId();

            // mer_id, machine_type and machine_property come from the screen's selection fields,
            // not from the visible merchant and attribute text. deviceTypeEdit is checked but its
            // text is not sent.
            FormBody.Builder builder = new FormBody.Builder()
                    .add("p_s_id", sessionId)   // 1、用户标识
                    .add("goods_id", fragment.goodsId)//2、设备id
                    .add("machine_type",  fragment.selectedMasterId)//传过来的设备类型
                    .add("machine_code", fragment.deviceNoEdit.getText().toString())//3、设备编号
                    .add("mer_id", fragment.selectedAttrId)//4、所在商户id
                    .add("qr_code", fragment.qrCodeEdit.getText().toString())//5、二维码编号
                    .add("machine_name", fragment.deviceNameEdit.getText().toString())//6、设备名称
                    .add("machine_property", fragment.selectedMerchantId);//7、设备属性：1宿舍 2公共
            new FormPostActivity().postForm(fragment, "vc_bdsb 绑定设备", site,builder);
            // Like the migrate listener, this replaces the single static callback on each submit.
            FormPostActivity.responseCallback = new BindResponseCallback(fragment);
        }
    }

    public SaveDeviceClickListener(vc_bdsb vc_bdsb) {
        this.fragment = vc_bdsb;
    }
}
