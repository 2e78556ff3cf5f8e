/*
 * Forwards a tap on a TextAdapter row to the adapter's listener with the row's itemView and the
 * position captured when the listener was built.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.TextAdapter;

/**
 * 收入类型行点击：按绑定时的位置回调
 */
public class TextAdapterItemClick implements View.OnClickListener {
    public final TextAdapter adapter;
    public final TextAdapter.ViewHolder holder;
    public final int position;

    public TextAdapterItemClick(TextAdapter adapter, TextAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports holder.itemView, not the view handed to onClick, with the index stored at bind
        // time.
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
