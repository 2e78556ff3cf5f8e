/*
 * Forwards a mode-row tap to the adapter's callback with the tapped view and the stored position;
 * a null callback at tap time throws NullPointerException.
 */
package com.cysarix.common.listener;

import android.view.View;


import com.cysarix.common.adapter.DeviceUserModeAdapter;

/**
 * 模式行点击：按绑定时的位置回调
 */
public class ModeClickListener implements View.OnClickListener {
    public final DeviceUserModeAdapter adapter;
    public final int position;

    public ModeClickListener(DeviceUserModeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onItemClick(view, position);
    }
}
