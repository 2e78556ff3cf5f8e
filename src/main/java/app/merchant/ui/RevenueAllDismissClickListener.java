/*
 * Closes RevenueAllActivity's shop picker by hiding expandLayout; shList, the ids and the loaded
 * data stay unchanged.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.RevenueAllActivity;

public class RevenueAllDismissClickListener implements View.OnClickListener {

    public final RevenueAllActivity activity;

    public RevenueAllDismissClickListener(RevenueAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.expandLayout.setVisibility(View.GONE);
    }
}
