/*
 * Selection handler for BindMachineActivity's device type dialog. Picking position p closes the
 * dialog, shows the merchant name of deviceTypeNameList entry p in deviceEdit and stores that
 * entry's merchant id in deviceTypeId. The two-index callback does nothing.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.BindMachineActivity;

import app.adapter.OnItemSelectListener;

public class BindMerchantClickListener implements OnItemSelectListener {

    public final BindMachineActivity activity;

    public BindMerchantClickListener(BindMachineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.deviceTypeDialog.dismiss();
        activity.deviceEdit.setText(activity.deviceTypeNameList.get(position).getMerchant_name());
        activity.deviceTypeId = activity.deviceTypeNameList.get(position).getMerchant_id();
    }

    @Override
    public void onItemClick2(View view, int oneIndex, int twoIndex) {
    }
}
