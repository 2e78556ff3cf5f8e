/*
 * Forwards a tap on a ProCountAdapter row to the adapter's itemClickListener, passing the row's
 * itemView and the position captured when the listener was built.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.ProCountAdapter;

/**
 * 项目行点击：按绑定时的位置回调
 */
public class ProgramClickListener implements View.OnClickListener {
    public final ProCountAdapter adapter;
    public final ProCountAdapter.ViewHolder holder;
    /**
     * Fixed at construction and not re-read on click, so the index reported is the one from
     * binding.
     */
    public final int position;

    public ProgramClickListener(ProCountAdapter adapter, ProCountAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(holder.itemView, position);
    }
}
