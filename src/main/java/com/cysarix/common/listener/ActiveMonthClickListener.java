/*
 * Selects the one-month range of the active-user chart. It reports code 5 and oneMonthButton to
 * clickListener, then highlights that button and grays the others; a null clickListener throws
 * before any background changes.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.R;
import com.cysarix.common.adapter.UserInfoAdapter;

/**
 * 活跃用户图：一个月（代码 5）
 */
public class ActiveMonthClickListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ViewHolder3 holder;

    public ActiveMonthClickListener(UserInfoAdapter adapter, UserInfoAdapter.ViewHolder3 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.oneMonthButton, 5);
        holder.oneMonthButton.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.sevenDayButton.setBackgroundResource(R.color.gray);
        holder.sixMonthButton.setBackgroundResource(R.color.gray);
    }
}
