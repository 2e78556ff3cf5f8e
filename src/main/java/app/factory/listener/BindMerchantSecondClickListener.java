/*
 * Selection handler for BindMachineActivity's isPublic dialog. Picking position p closes the
 * dialog, stores the merchant id of merchantList entry p in isPublic and shows that entry's
 * merchant name in isPublicEdit. p must be within merchantList. The two-index callback does
 * nothing.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.BindMachineActivity;

import app.adapter.OnItemSelectListener;

public class BindMerchantSecondClickListener implements OnItemSelectListener {

    public final BindMachineActivity activity;

    public BindMerchantSecondClickListener(BindMachineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.isPublicDialog.dismiss();
        activity.isPublic = activity.merchantList.get(position).getMerchant_id();
        activity.isPublicEdit.setText(activity.merchantList.get(position).getMerchant_name());
    }

    @Override
    public void onItemClick2(View view, int oneIndex, int twoIndex) {
    }
}
