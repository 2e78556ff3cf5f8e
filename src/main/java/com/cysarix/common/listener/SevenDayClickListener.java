/*
 * Reports a tap on the seven-day button of a UserRechangeAdapter header row to the adapter's
 * onItemClickListener as position 1.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.UserRechangeAdapter;

/**
 * 七天按钮：以该按钮回调第 1 行
 */
public class SevenDayClickListener implements View.OnClickListener {
    public final UserRechangeAdapter adapter;
    public final UserRechangeAdapter.ViewHolder1 holder;

    public SevenDayClickListener(UserRechangeAdapter adapter, UserRechangeAdapter.ViewHolder1 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Passes holder.sevenDayText rather than the tapped view; the six-month button also
        // reports position 1, so the view is what tells the two apart.
        adapter.onItemClickListener.onItemClick(holder.sevenDayText, 1);
    }
}
