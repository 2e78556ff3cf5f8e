/*
 * Forwards a machine-row tap to the adapter's listener with the tapped view and the position fixed
 * at construction; a rebound row needs a new listener to update it.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.MachineDataAdapter;

/**
 * 设备行点击：按绑定时的位置回调
 */
public class MachineItemClickListener implements View.OnClickListener {
    public final MachineDataAdapter adapter;
    public final int position;

    public MachineItemClickListener(MachineDataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
