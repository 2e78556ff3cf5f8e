/*
 * Reports a tap to onItemClickListener as row 1 with optionText as the view. OneMonthClickListener
 * also sends row 1, so receivers tell the two apart by the view.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.UserRechangeAdapter;

/**
 * 选项按钮：以该按钮回调第 1 行
 */
public class OptionClickListener implements View.OnClickListener {
    public final UserRechangeAdapter adapter;
    public final UserRechangeAdapter.ViewHolder1 holder;

    public OptionClickListener(UserRechangeAdapter adapter, UserRechangeAdapter.ViewHolder1 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClickListener.onItemClick(holder.optionText, 1);
    }
}
