/*
 * Handles a pick from the merchant list: closes the list dialog, then asks for confirmation in the
 * reusable statusConfirm dialog. Only on confirm does the pick change the screen and go to the
 * server, so cancelling leaves everything as it was.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.AddMoreDetailActivity;

import app.adapter.OnItemSelectListener;
import session.AppContext;
import ui.dialog.alert.base.DialogHelper;

public class AddMoreDetailMerchantSelectListener implements OnItemSelectListener {
    public final AddMoreDetailActivity activity;

    public AddMoreDetailMerchantSelectListener(AddMoreDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * position is final because both anonymous button listeners read it later, when the user
     * answers the dialog.
     */
    @Override
    public void onItemClick(View view, final int position) {
        activity.stateDialog.dismiss();
        DialogHelper.NegativeButtonListener negativeListener = new DialogHelper.NegativeButtonListener() {
            @Override
            public void onClick(DialogHelper p0) {
                activity.statusConfirm.dismiss();
            }
        };
        // The button texts and listeners are set again on every pick, so the shared dialog always
        // confirms the latest position.
        activity.statusConfirm.negativeText = "取消";
        activity.statusConfirm.negativeListener = negativeListener;
        DialogHelper.PositiveButtonListener positiveListener = new DialogHelper.PositiveButtonListener() {
            @Override
            public void onClick(DialogHelper p0) {
                activity.statusConfirm.dismiss();
                activity.tvState.setText(activity.accepterList.get(position).getMerchant_name());
                // statusText is set before the update call, which sends it together with the
                // current accepterId and phone text; the loading indicator is shown first.
                activity.statusText = activity.accepterList.get(position).getMerchant_id();
                activity.showLoading();
                activity.presenter.updateProgram2(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), activity.accepterId, activity.tvPhone.getText().toString(), String.valueOf(activity.proId), activity.statusText);
            }
        };
        activity.statusConfirm.positiveText = "确定";
        activity.statusConfirm.positiveListener = positiveListener;
        activity.statusConfirm.show();
    }

    /**
     * The second selection callback is not used here and does nothing.
     */
    @Override
    public void onItemClick2(View view, int position, int type) {
    }
}
