/*
 * Forwards a device-row tap to the adapter's callback with the tapped view and the position
 * captured at construction; callback must be set before any tap.
 */
package com.cysarix.common.listener;

import android.view.View;


import com.cysarix.common.adapter.DeviceInfoAdapter;

/**
 * 设备行点击：按绑定时的位置回调
 */
public class FacilityClickListener implements View.OnClickListener {
    public final DeviceInfoAdapter adapter;
    public final int position;

    public FacilityClickListener(DeviceInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onItemClick(view, position);
    }
}
