/*
 * When a merchant is picked in the dialog, closes the dialog, shows the merchant's name in
 * statusText and stores that merchant's id in selectedStatus.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.AddDeviceDetail1Actvity;

import app.adapter.OnItemSelectListener;

/**
 * 选择商家监听器
 */
public class MerchantSelectListener implements OnItemSelectListener {
    private final AddDeviceDetail1Actvity activity;

    public MerchantSelectListener(AddDeviceDetail1Actvity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.dialog.dismiss();
        activity.statusText.setText(activity.merchantList.get(position).getMerchant_name());
        // The position indexes merchantList directly, so the list order must match the rows
        // offered.
        activity.selectedStatus = activity.merchantList.get(position).getMerchant_id();
    }

    @Override
    public void onItemClick2(View view, int position1, int position2) {}
}
