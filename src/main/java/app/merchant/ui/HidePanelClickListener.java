/*
 * Hides the earnings-detail activity's expand panel on click, the same first step both list click
 * listeners take before reloading details.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.EarningsDetailActivity;

public class HidePanelClickListener implements View.OnClickListener {
    public final EarningsDetailActivity activity;

    public HidePanelClickListener(EarningsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.expandLayout.setVisibility(View.GONE);
    }
}
