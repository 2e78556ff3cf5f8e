/*
 * Selects the one-month range of the new-user chart. It reports code 2 and oneMonthButton first,
 * then marks that button with shape_rect_gray and resets the other two to gray, leaving exactly
 * one button marked.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.R;
import com.cysarix.common.adapter.UserInfoAdapter;

/**
 * 新增用户图：一个月（代码 2）
 */
public class ChartMonthClickListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ViewHolder1 holder;

    public ChartMonthClickListener(UserInfoAdapter adapter, UserInfoAdapter.ViewHolder1 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.oneMonthButton, 2);
        holder.oneMonthButton.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.sevenDayButton.setBackgroundResource(R.color.gray);
        holder.sixMonthButton.setBackgroundResource(R.color.gray);
    }
}
