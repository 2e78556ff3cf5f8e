/*
 * Closes the type dialog and shows the chosen entry's merchant name in typeEdit; unlike the second
 * picker it stores no id.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.DeviceStartUpActivity;

import app.adapter.OnItemSelectListener;

public class StartUpFirstMerchantPicker implements OnItemSelectListener {
    public final DeviceStartUpActivity activity;

    public StartUpFirstMerchantPicker(DeviceStartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View item, int position) {
        activity.typeDialog.dismiss();
        activity.typeEdit.setText(activity.typeNames.get(position).getMerchant_name());
    }

    /**
     * The two-index callback is ignored; only single-list choices take effect.
     */
    @Override
    public void onItemClick2(View item, int position1, int position2) {
    }
}
