/*
 * Switches vc_sbsyxq to its first tab. It restyles all three tab labels, shows panel1 alone and
 * sets type and dateMode. It resets the header's two time options to the first one and empties
 * orderList before loadIncomeData runs. Every tab listener repaints all three tabs and panels, so
 * the last click alone decides what is shown.
 */
package app.merchant.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.merchant.user.R;

import com.cysarix.user.activity.vc_sbsyxq;

/**
 * 切换到第一个标签（type = 3），dateMode 重置为 1，清空列表并重新加载
 */
public class VcSbsyxqFirstTabClickListener implements View.OnClickListener {

    /**
     * These are view references supplied by the creator; the listener holds them only to restyle
     * the tabs and toggle the panels on each click.
     */
    public final vc_sbsyxq activity;
    public final TextView tab1Text;
    public final TextView tab2Text;
    public final TextView tab3Text;
    public final LinearLayout panel1;
    public final LinearLayout panel2;
    public final LinearLayout panel3;

    public VcSbsyxqFirstTabClickListener(vc_sbsyxq activity,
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
        // A selected tab gets white text on #0086FF and an unselected tab gets #0086FF text on
        // white. All three are set so the previous highlight disappears whichever tab had it.
        tab1Text.setTextColor(Color.parseColor("#ffffff"));
        tab2Text.setTextColor(Color.parseColor("#0086FF"));
        tab3Text.setTextColor(Color.parseColor("#0086FF"));
        tab1Text.setBackgroundColor(Color.parseColor("#0086FF"));
        tab2Text.setBackgroundColor(Color.parseColor("#ffffff"));
        tab3Text.setBackgroundColor(Color.parseColor("#ffffff"));

        // Exactly one panel is VISIBLE; the others are GONE, so they take no layout space.
        panel1.setVisibility(View.VISIBLE);
        panel2.setVisibility(View.GONE);
        panel3.setVisibility(View.GONE);

        // type runs against tab order: the first tab uses 3, the second 2 and the third 1, so it
        // is not the tab position.
        activity.type = 3;
        activity.dateMode = 1;
        // Marks the first of the two header time options as chosen (#f1f1f1) to match dateMode 1.
        // The other option goes white.
        TextView select_type = activity.headerView.findViewById(R.id.vc_sbsyxq_jsn);
        TextView select_type1 = activity.headerView.findViewById(R.id.vc_sbsyxq_jln);
        select_type.setBackgroundColor(Color.parseColor("#f1f1f1"));
        select_type1.setBackgroundColor(Color.parseColor("#ffffff"));

        // Clearing first keeps rows from the previous tab or time option out of the list that
        // loadIncomeData fills.
        activity.orderList.clear();
        activity.loadIncomeData();
    }
}
