/*
 * Handles a pick in the chart time dialog. It first dismisses the owner's chartDialog, then writes
 * yearDates[position] into textView, so position must be a valid index into that array.
 */
package com.cysarix.common.listener;

import android.view.View;
import android.widget.TextView;


import com.cysarix.common.adapter.DetailRecycleAdapter;

/**
 * 图表时间选择框：关闭对话框并显示选中的时间段
 */
public class ChartClickListener implements ItemClickListener {
    public final DetailRecycleAdapter owner;
    public final TextView textView;

    public ChartClickListener(DetailRecycleAdapter owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onItemClick(View view, int position) {
        owner.chartDialog.dismiss();
        textView.setText(owner.yearDates[position]);
    }
}
