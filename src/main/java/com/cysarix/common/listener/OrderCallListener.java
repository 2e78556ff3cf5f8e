/*
 * Forwards a tap on a repair row's control to the adapter's itemClickListener with the tapped view
 * and the position fixed at construction.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.RepairListAdapter;

/**
 * 接单点击：按绑定时的位置回调
 */
public class OrderCallListener implements View.OnClickListener {
    public final RepairListAdapter adapter;
    public final int position;

    public OrderCallListener(RepairListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
