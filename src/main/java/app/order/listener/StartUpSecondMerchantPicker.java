/*
 * Closes the address dialog, shows the chosen merchant name in publicEdit and keeps that entry's
 * merchant id in isPublic.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.DeviceStartUpActivity;

import app.adapter.OnItemSelectListener;

public class StartUpSecondMerchantPicker implements OnItemSelectListener {
    public final DeviceStartUpActivity activity;

    public StartUpSecondMerchantPicker(DeviceStartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View item, int position) {
        activity.addressDialog.dismiss();
        activity.publicEdit.setText(activity.addressNames.get(position).getMerchant_name());
        // Name and id come from the same addressNames entry, so the shown text and the stored id
        // stay matched.
        activity.isPublic = activity.addressNames.get(position).getMerchant_id();
    }

    @Override
    public void onItemClick2(View item, int position1, int position2) {
    }
}
