/*
 * Switches vc_sbsyxq to its second tab. It restyles the three tab labels so only the second is
 * filled with #0086FF, shows panel2 alone and sets type 2 and dateMode 1. It then empties
 * orderList and calls loadIncomeData.
 */
package app.merchant.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.user.activity.vc_sbsyxq;

/**
 * 切换到第二个标签（type = 2），dateMode 重置为 1，清空列表并重新加载
 */
public class VcSbsyxqSecondTabClickListener implements View.OnClickListener {

    public final vc_sbsyxq activity;
    public final TextView tab1Text;
    public final TextView tab2Text;
    public final TextView tab3Text;
    public final LinearLayout panel1;
    public final LinearLayout panel2;
    public final LinearLayout panel3;

    public VcSbsyxqSecondTabClickListener(vc_sbsyxq activity,
                                           TextView tab1Text, TextView tab2Text, TextView tab3Text,
                                           LinearLayout panel1, LinearLayout panel2, LinearLayout panel3) {
        this.activity = activity;
        this.tab1Text = tab1Text;
        this.tab2Text = tab2Text;
        this.tab3Text = tab3Text;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
    }

    @Override
    public void onClick(View v) {
        // All three tabs are recolored rather than just the chosen one, so the old highlight is
        // removed wherever it was.
        tab1Text.setTextColor(Color.parseColor("#0086FF"));
        tab2Text.setTextColor(Color.parseColor("#ffffff"));
        tab3Text.setTextColor(Color.parseColor("#0086FF"));
        tab1Text.setBackgroundColor(Color.parseColor("#ffffff"));
        tab2Text.setBackgroundColor(Color.parseColor("#0086FF"));
        tab3Text.setBackgroundColor(Color.parseColor("#ffffff"));

        // Only panel2 stays in the layout; the other two are GONE and take no space.
        panel1.setVisibility(View.GONE);
        panel2.setVisibility(View.VISIBLE);
        panel3.setVisibility(View.GONE);

        // No header time-option views are restyled here; only dateMode is reset to 1 before the
        // reload.
        activity.type = 2;
        activity.dateMode = 1;
        // orderList is emptied before loading so the previous tab's rows are dropped.
        activity.orderList.clear();
        activity.loadIncomeData();
    }
}
