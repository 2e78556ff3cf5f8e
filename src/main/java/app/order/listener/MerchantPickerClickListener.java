/*
 * Opens a list dialog of DealOrderActivity's statusNames entries and shows it through the
 * activity's loadingDialog. Picking a row writes its merchant name into stateText and closes the
 * dialog.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.DealOrderActivity;

import app.adapter.OnItemSelectListener;

public class MerchantPickerClickListener implements View.OnClickListener {
    public final DealOrderActivity activity;

    public MerchantPickerClickListener(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        base.util.DateUtil.showListDialog(activity.loadingDialog, activity, activity.statusNames, new OnItemSelectListener() {
                    @Override
                    public void onItemClick(View rootView, final int position) {

                            activity.stateText.setText(activity.statusNames.get(position).getMerchant_name());
                            activity.loadingDialog.dismiss();
                            // The picked merchant id becomes activity.reason.
                            // SubmitOrderClickListener refuses to submit while reason is empty and
                            // then sends it as "status".
                            activity.reason = activity.statusNames.get(position).getMerchant_id();
                    }

                    @Override
                    public void onItemClick2(View rootView, int popColumn, int popLine) {
                    }
                }
        );
        activity.loadingDialog.show();
    }
}
