/*
 * Selects the six-month range of the new-user chart. It first reports code 3 with sixMonthButton
 * to the adapter's clickListener, then gives that button the shape_rect_gray drawable and turns
 * the seven-day and one-month buttons plain gray.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.R;
import com.cysarix.common.adapter.UserInfoAdapter;

/**
 * 新增用户图：六个月（代码 3）
 */
public class ChartHalfYearClickListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ViewHolder1 holder;

    public ChartHalfYearClickListener(UserInfoAdapter adapter, UserInfoAdapter.ViewHolder1 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.sixMonthButton, 3);
        holder.sixMonthButton.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.sevenDayButton.setBackgroundResource(R.color.gray);
        holder.oneMonthButton.setBackgroundResource(R.color.gray);
    }
}
