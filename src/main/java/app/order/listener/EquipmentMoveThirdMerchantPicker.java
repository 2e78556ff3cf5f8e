/*
 * Handles a choice in the address dialog: closes it, shows the chosen entry's merchant name in
 * addressEdit and writes its merchant id into merchantId.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.EquipmentMoveMesActivity;

import app.adapter.OnItemSelectListener;

public class EquipmentMoveThirdMerchantPicker implements OnItemSelectListener {
    public final EquipmentMoveMesActivity activity;

    public EquipmentMoveThirdMerchantPicker(EquipmentMoveMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View item, int position) {
        activity.addressDialog.dismiss();
        activity.addressEdit.setText(activity.addressItems.get(position).getMerchant_name());
        // This overwrites any id set through the type dialog's picker, so the later choice wins.
        activity.merchantId = activity.addressItems.get(position).getMerchant_id();
    }

    /**
     * The two-index callback is ignored here as in the other pickers.
     */
    @Override
    public void onItemClick2(View item, int position1, int position2) {
    }
}
