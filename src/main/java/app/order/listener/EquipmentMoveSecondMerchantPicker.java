/*
 * Handles a choice in the public dialog: closes it, stores the chosen entry's merchant id in
 * isPublic and shows its merchant name in publicEdit.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.EquipmentMoveMesActivity;

import app.adapter.OnItemSelectListener;

public class EquipmentMoveSecondMerchantPicker implements OnItemSelectListener {
    public final EquipmentMoveMesActivity activity;

    public EquipmentMoveSecondMerchantPicker(EquipmentMoveMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View item, int position) {
        activity.publicDialog.dismiss();
        // isPublic receives a merchant id here, and this picker leaves merchantId untouched.
        activity.isPublic = activity.publicItems.get(position).getMerchant_id();
        activity.publicEdit.setText(activity.publicItems.get(position).getMerchant_name());
    }

    /**
     * The two-index callback is ignored; only single-list choices take effect.
     */
    @Override
    public void onItemClick2(View item, int position1, int position2) {
    }
}
