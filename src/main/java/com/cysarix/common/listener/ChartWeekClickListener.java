/*
 * Selects the seven-day range of the new-user chart with code 1. Codes 1 to 3 go with ViewHolder1
 * and codes 4 to 6 with the active-user holder, and backgrounds change only after the callback
 * returns.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.R;
import com.cysarix.common.adapter.UserInfoAdapter;

/**
 * 新增用户图：七天（代码 1）
 */
public class ChartWeekClickListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ViewHolder1 holder;

    public ChartWeekClickListener(UserInfoAdapter adapter, UserInfoAdapter.ViewHolder1 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.sevenDayButton, 1);
        holder.sevenDayButton.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.oneMonthButton.setBackgroundResource(R.color.gray);
        holder.sixMonthButton.setBackgroundResource(R.color.gray);
    }
}
