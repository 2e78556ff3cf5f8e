/*
 * Parses the JSON reply to a device-info request and copies the device fields into the vc_sbxx
 * screen's views and selection fields. On code 1 it reads data.info and data.ercode; on any other
 * code it toasts the server's msg. After either branch it asks the screen to load merchant data. A
 * parse failure is only printed, and it skips that call.
 */
package app.device.bind;

import com.cysarix.logistics.fragment.vc_sbxx;

import app.ui.FormPostActivity;
import org.json.JSONObject;
import app.toast.ToastUtil;

/**
 * 设备信息加载回调
 */
public class DeviceInfoLoadCallback implements FormPostActivity.ResponseCallback {

    public final vc_sbxx activity;

    @Override
    public void onJsonReceived(String json) {

        try {
            JSONObject response = new JSONObject(json);
            int code = response.getInt("code");
            if (code == 1) {
                //显示获取到的Machine Info
                JSONObject data = response.getJSONObject("data");
                JSONObject info = data.getJSONObject("info");
                // An empty info object leaves every view and field unchanged, but loadMerchantData
                // still runs.
                if (info.length() > 0) {
                    String deviceType = info.getString("goods_name");
                    String deviceNo = data.getString("ercode");
                    String deviceId = info.getString("number");
                    String deviceName = info.getString("mer_name");
                    // The three selection fields keep raw strings: selectedAttrId gets mer_id,
                    // selectedMerchantId gets is_public and selectedMasterId gets machine_type.
                    // The update requests later send them as mer_id, machine_property and
                    // machine_type.
                    activity.selectedAttrId = info.getString("mer_id");
                    activity.selectedMerchantId = info.getString("is_public");
                    activity.selectedMasterId = info.getString("machine_type");//设备类型id
                    // getInt throws if is_public is not numeric, which jumps to the catch before
                    // any view is filled.
                    int isPublic = info.getInt("is_public");
                    String deviceAttr = "";//设备属性
                    // For example, is_public 1 gives the dormitory washer label, 2 the public
                    // washer label, and any other value leaves the attribute text empty.
                    if (isPublic == 1) {
                        deviceAttr = "宿舍洗衣机";
                    }else if(isPublic == 2){
                        deviceAttr = "公共洗衣机";
                    }
                    activity.deviceNameEdit.setText(deviceType);
                    activity.qrCodeEdit.setText(deviceNo);
                    activity.deviceNoEdit.setText(deviceId);
                    activity.merchantView.setText(deviceName);
                    activity.attributeView.setText(deviceAttr);
                }
            } else {
                ToastUtil.makeText(response.getString("msg")).show();
            }
            activity.loadMerchantData();
        } catch (Exception e) {
            System.out.println("------------vc_sbxx 设备信息解析失败 error:" + e);
        }

    }

    public DeviceInfoLoadCallback(vc_sbxx vc_sbxx) {
        this.activity = vc_sbxx;
    }
}
