/*
 * Handles a click by copying the equipment fields of the MachineInfoActivity's deviceDetails into
 * extras and opening EquipmentMoveMesActivity, then dismissing that activity's controlDialog. If
 * deviceDetails is still null, it shows a toast instead and starts nothing.
 */
package app.factory.listener;

import android.content.Intent;
import android.view.View;

import app.toast.ToastUtil;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.module_factory.EquipmentMoveMesActivity;
import com.cysarix.module_factory.MachineInfoActivity;

public class MoveEquipmentClickListener implements View.OnClickListener {
    public final MachineInfoActivity activity;

    public MoveEquipmentClickListener(MachineInfoActivity machineInfoActivity) {
        activity = machineInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // The Intent is built before the null check, so on the toast path it is simply dropped.
        Intent intent = new Intent(activity, EquipmentMoveMesActivity.class);
        DeviceDetailsBean.DataBean bean = activity.deviceDetails;
        if (bean != null) {
            intent.putExtra("goodsId", bean.getInfo().getGoods_id());
            intent.putExtra("goodsNumber", activity.deviceDetails.getInfo().getNumber());
            intent.putExtra("goodsName", activity.deviceDetails.getInfo().getGoods_name());
            intent.putExtra("qrCode", activity.deviceDetails.getErcode());
            intent.putExtra("deviceType", activity.deviceDetails.getInfo().getMachine_type());
            intent.putExtra("merchantId", activity.deviceDetails.getInfo().getMer_id());
            intent.putExtra("isPublic", activity.deviceDetails.getInfo().getIs_public());
            activity.startActivity(intent);
            // The dismiss runs only on this path and only after the next screen has been started.
            // On the toast path controlDialog stays open.
            activity.controlDialog.dismiss();
        } else {
            ToastUtil.make("暂未获取到设备信息").show();
        }
    }
}
