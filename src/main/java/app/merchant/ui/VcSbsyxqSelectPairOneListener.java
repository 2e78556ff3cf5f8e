package app.merchant.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cysarix.user.activity.vc_sbsyxq;

/**
 * 选中两个时间选项中的第一个：dateMode = 1，清空列表并重新加载
 */
public class VcSbsyxqSelectPairOneListener implements View.OnClickListener {

    public final vc_sbsyxq activity;
    public final TextView tab1Text;
    public final TextView tab2Text;

    public VcSbsyxqSelectPairOneListener(vc_sbsyxq activity, TextView tab1Text, TextView tab2Text) {
        this.activity = activity;
        this.tab1Text = tab1Text;
        this.tab2Text = tab2Text;
    }

    @Override
    public void onClick(View v) {
        // #f1f1f1 marks the chosen one of the two time options. This sets dateMode 1 and clears
        // orderList before loading, so old rows are dropped.
        tab1Text.setBackgroundColor(Color.parseColor("#f1f1f1"));
        tab2Text.setBackgroundColor(Color.parseColor("#ffffff"));
        activity.dateMode = 1;
        activity.orderList.clear();
        activity.loadIncomeData();
    }
}
