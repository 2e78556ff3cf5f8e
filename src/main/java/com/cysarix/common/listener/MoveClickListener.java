/*
 * Forwards a move-record row tap to the adapter's callback, passing the tapped view and the
 * position fixed when the listener was constructed.
 */
package com.cysarix.common.listener;

import android.view.View;


import com.cysarix.common.adapter.DeviceMoveAdapter;

/**
 * 移机记录行点击：按绑定时的位置回调
 */
public class MoveClickListener implements View.OnClickListener {
    public final DeviceMoveAdapter adapter;
    public final int position;

    public MoveClickListener(DeviceMoveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onItemClick(view, position);
    }
}
