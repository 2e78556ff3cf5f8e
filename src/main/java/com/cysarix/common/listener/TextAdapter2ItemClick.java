/*
 * Forwards a tap on a TextAdapter2 row to the adapter's listener with the row's itemView and the
 * position captured when the listener was built.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.TextAdapter2;

/**
 * 行点击：按绑定时的位置回调
 */
public class TextAdapter2ItemClick implements View.OnClickListener {
    public final TextAdapter2 adapter;
    public final TextAdapter2.ViewHolder holder;
    public final int position;

    public TextAdapter2ItemClick(TextAdapter2 adapter, TextAdapter2.ViewHolder holder, int position) {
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
