/*
 * Selection handler for EquipmentMoveMesActivity's device type dialog. Picking position p closes
 * the dialog, shows the merchant name of deviceTypeNameList entry p in deviceEdit and stores its
 * merchant id in merchantId. The address dialog's handler writes the same field, so the later pick
 * wins.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.EquipmentMoveMesActivity;

import app.adapter.OnItemSelectListener;

public class MoveMesMerchantClickListener implements OnItemSelectListener {

    public final EquipmentMoveMesActivity activity;

    public MoveMesMerchantClickListener(EquipmentMoveMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.deviceTypeDialog.dismiss();
        activity.deviceEdit.setText(activity.deviceTypeNameList.get(position).getMerchant_name());
        activity.merchantId = activity.deviceTypeNameList.get(position).getMerchant_id();

    }

    @Override
    public void onItemClick2(View view, int oneIndex, int twoIndex) {
    }
}
