/*
 * Turns one tap on a RepairListAdapter row into two callbacks on the adapter's itemClickListener:
 * a row click, then a child click with child index 0.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.RepairListAdapter;

/**
 * 工单行点击：先回调行点击，再以 0 回调 onItemChildClick
 */
public class RepairRemindListener implements View.OnClickListener {
    public final RepairListAdapter adapter;
    public final int position;

    public RepairRemindListener(RepairListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
        // Runs after onItemClick with the same view and position, so a receiver handling both
        // always sees them in this order.
        adapter.itemClickListener.onItemChildClick(view, position, 0);
    }
}
