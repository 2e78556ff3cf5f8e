/*
 * Switches the vc_sbsyxq screen to date mode 2. It recolors the tabs, setting the left one white
 * and the right one gray, then clears the loaded orders and reloads income data for the new mode.
 */
package app.merchant.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cysarix.user.activity.vc_sbsyxq;

public class TabClickListener implements View.OnClickListener {
    public final vc_sbsyxq activity;
    public final TextView leftTab;
    public final TextView rightTab;

    public TabClickListener(vc_sbsyxq activity, TextView leftTab, TextView rightTab) {
        this.activity = activity;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
    }

    @Override
    public void onClick(View v) {
        leftTab.setBackgroundColor(Color.parseColor("#ffffff"));
        rightTab.setBackgroundColor(Color.parseColor("#f1f1f1"));
        activity.dateMode = 2;
        // Rows are cleared before loadIncomeData so that results from the previous mode aren't
        // mixed in.
        activity.orderList.clear();
        activity.loadIncomeData();
    }
}
