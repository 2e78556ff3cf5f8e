/*
 * Forwards a row tap to the adapter's listener. It passes the holder's itemView rather than the
 * tapped view, plus the position fixed when the listener was built.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.AreaAdapter;

/**
 * 区域行点击：按绑定时的位置回调
 */
public class AreaItemClickListener implements View.OnClickListener {
    public final AreaAdapter adapter;
    public final AreaAdapter.ViewHolder holder;
    public final int position;

    public AreaItemClickListener(AreaAdapter adapter, AreaAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
