package app.merchant.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cysarix.user.activity.vc_sbsyxq;

/**
 * 选中三个时间选项中的第一个：dateMode = 1，清空列表并重新加载
 */
public class VcSbsyxqSelectTypeOneListener implements View.OnClickListener {

    public final vc_sbsyxq activity;
    public final TextView tab1Text;
    public final TextView tab2Text;
    public final TextView tab3Text;

    public VcSbsyxqSelectTypeOneListener(vc_sbsyxq activity,
                                          TextView tab1Text, TextView tab2Text, TextView tab3Text) {
        this.activity = activity;
        this.tab1Text = tab1Text;
        this.tab2Text = tab2Text;
        this.tab3Text = tab3Text;
    }

    @Override
    public void onClick(View v) {
        // #f1f1f1 marks the chosen time option and white the others. This sets dateMode 1 and
        // clears orderList before loading, so rows from the previous range are dropped.
        tab1Text.setBackgroundColor(Color.parseColor("#f1f1f1"));
        tab2Text.setBackgroundColor(Color.parseColor("#ffffff"));
        tab3Text.setBackgroundColor(Color.parseColor("#ffffff"));
        activity.dateMode = 1;
        activity.orderList.clear();
        activity.loadIncomeData();
    }
}
