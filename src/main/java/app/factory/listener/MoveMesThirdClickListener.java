/*
 * Selection handler for EquipmentMoveMesActivity's address dialog. Picking position p closes the
 * dialog, shows the merchant name of areaNameList entry p in addressEdit and stores its merchant
 * id in merchantId. The device type dialog sets the same field, so whichever dialog is picked last
 * decides merchantId.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.EquipmentMoveMesActivity;

import app.adapter.OnItemSelectListener;

public class MoveMesThirdClickListener implements OnItemSelectListener {

    public final EquipmentMoveMesActivity activity;

    public MoveMesThirdClickListener(EquipmentMoveMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.addressDialog.dismiss();
        activity.addressEdit.setText(activity.areaNameList.get(position).getMerchant_name());
        activity.merchantId = activity.areaNameList.get(position).getMerchant_id();

    }

    @Override
    public void onItemClick2(View view, int oneIndex, int twoIndex) {
    }
}
