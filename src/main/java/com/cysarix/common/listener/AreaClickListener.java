/*
 * Forwards a row tap to the adapter's selectListener through onItemClick2. It passes the holder's
 * itemView, the position fixed at construction and the adapter's areaType as read at tap time.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.MoreAreaAdapter;

/**
 * 区域行点击：回调位置和区域类型
 */
public class AreaClickListener implements View.OnClickListener {
    public final MoreAreaAdapter adapter;
    public final MoreAreaAdapter.ViewHolder holder;
    public final int position;

    public AreaClickListener(MoreAreaAdapter adapter, MoreAreaAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectListener.onItemClick2(holder.itemView, position, adapter.areaType);
    }
}
