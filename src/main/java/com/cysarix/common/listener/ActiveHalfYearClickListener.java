/*
 * Selects the six-month range of the active-user chart. On click it reports code 6 with
 * sixMonthButton to the adapter's clickListener, then gives that button the shape_rect_gray
 * drawable and resets the seven-day and one-month buttons to plain gray.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.R;
import com.cysarix.common.adapter.UserInfoAdapter;

/**
 * 活跃用户图：六个月（代码 6）
 */
public class ActiveHalfYearClickListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ViewHolder3 holder;

    public ActiveHalfYearClickListener(UserInfoAdapter adapter, UserInfoAdapter.ViewHolder3 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.sixMonthButton, 6);
        holder.sixMonthButton.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.sevenDayButton.setBackgroundResource(R.color.gray);
        holder.oneMonthButton.setBackgroundResource(R.color.gray);
    }
}
