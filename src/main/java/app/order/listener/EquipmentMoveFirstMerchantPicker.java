/*
 * Handles a choice in the type dialog: closes it, shows the chosen entry's merchant name in
 * deviceEdit and stores its merchant id in merchantId.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.EquipmentMoveMesActivity;

import app.adapter.OnItemSelectListener;

public class EquipmentMoveFirstMerchantPicker implements OnItemSelectListener {
    public final EquipmentMoveMesActivity activity;

    public EquipmentMoveFirstMerchantPicker(EquipmentMoveMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View item, int position) {
        activity.typeDialog.dismiss();
        activity.deviceEdit.setText(activity.typeItems.get(position).getMerchant_name());
        // The third picker also writes merchantId, so the later of the two choices decides the
        // stored id.
        activity.merchantId = activity.typeItems.get(position).getMerchant_id();
    }

    /**
     * The two-index callback is ignored; only single-list choices take effect.
     */
    @Override
    public void onItemClick2(View item, int position1, int position2) {
    }
}
