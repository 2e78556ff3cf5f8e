/*
 * Selection handler for BindMachineActivity's address dialog. Picking position p closes the
 * dialog, shows the merchant name of areaNameList entry p in addressEdit and stores that entry's
 * merchant id in deviceName. The two-index callback does nothing.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.BindMachineActivity;

import app.adapter.OnItemSelectListener;

public class BindMerchantThirdClickListener implements OnItemSelectListener {

    public final BindMachineActivity activity;

    public BindMerchantThirdClickListener(BindMachineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.addressDialog.dismiss();
        activity.addressEdit.setText(activity.areaNameList.get(position).getMerchant_name());
        activity.deviceName = activity.areaNameList.get(position).getMerchant_id();
    }

    @Override
    public void onItemClick2(View view, int oneIndex, int twoIndex) {
    }
}
