/*
 * Hides the activity's searchLayout2 panel when the view this listener is set on is clicked; the
 * group and child listeners hide the same panel after a pick.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.RevenueWashActivity;

public class RevenueWashHintCloseListener implements View.OnClickListener {
    public final RevenueWashActivity activity;

    public RevenueWashHintCloseListener(RevenueWashActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchLayout2.setVisibility(View.GONE);
    }
}
