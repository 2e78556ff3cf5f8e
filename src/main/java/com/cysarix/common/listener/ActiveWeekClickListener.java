/*
 * Selects the seven-day range of the active-user chart with code 4. It then marks sevenDayButton
 * with shape_rect_gray and sets the one-month and six-month buttons to the gray color resource.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.R;
import com.cysarix.common.adapter.UserInfoAdapter;

/**
 * 活跃用户图：七天（代码 4）
 */
public class ActiveWeekClickListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ViewHolder3 holder;

    public ActiveWeekClickListener(UserInfoAdapter adapter, UserInfoAdapter.ViewHolder3 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.sevenDayButton, 4);
        holder.sevenDayButton.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.oneMonthButton.setBackgroundResource(R.color.gray);
        holder.sixMonthButton.setBackgroundResource(R.color.gray);
    }
}
