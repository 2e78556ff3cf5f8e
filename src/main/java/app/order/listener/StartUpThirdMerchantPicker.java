/*
 * Closes the user dialog and shows the chosen merchant name in merchantEdit; only the name is
 * kept, no id.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.DeviceStartUpActivity;

import app.adapter.OnItemSelectListener;

public class StartUpThirdMerchantPicker implements OnItemSelectListener {
    public final DeviceStartUpActivity activity;

    public StartUpThirdMerchantPicker(DeviceStartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View item, int position) {
        activity.userDialog.dismiss();
        activity.merchantEdit.setText(activity.userNames.get(position).getMerchant_name());
    }

    /**
     * The two-index callback is ignored; only single-list choices take effect.
     */
    @Override
    public void onItemClick2(View item, int position1, int position2) {
    }
}
