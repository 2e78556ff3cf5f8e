/*
 * Forwards a tap on an AddInfoAdapter1 row to the adapter's callback with the row's itemView and
 * the position captured when the listener was built.
 */
package com.cysarix.module_market.adapter;

import android.view.View;

/**
 * 行点击：按绑定时的位置回调
 */
public class AddInfoClickListener implements View.OnClickListener {
    public final AddInfoAdapter1 adapter;
    public final AddInfoAdapter1.ViewHolder holder;
    public final int position;

    public AddInfoClickListener(AddInfoAdapter1 adapter, AddInfoAdapter1.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reports holder.itemView rather than the view handed to onClick.
        adapter.callback.onItemClick(holder.itemView, position);
    }
}
