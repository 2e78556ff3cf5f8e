/*
 * Closes RevenueRechargeActivity's shop picker by setting searchLayout to GONE; the selection and
 * loaded data stay unchanged.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.RevenueRechargeActivity;

public class RevenueRechargeHideClickListener implements View.OnClickListener {

    public final RevenueRechargeActivity activity;

    public RevenueRechargeHideClickListener(RevenueRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchLayout.setVisibility(View.GONE);
    }
}
