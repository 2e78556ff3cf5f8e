/*
 * Forwards a tap on a SingelTextAdapter row to the adapter's itemClickListener with the tapped
 * view and the bind-time position.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.SingelTextAdapter;

/**
 * 商户名行点击：按绑定时的位置回调
 */
public class TextItemClickListener implements View.OnClickListener {
    public final SingelTextAdapter adapter;
    public final int position;

    public TextItemClickListener(SingelTextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Unlike the holder-based listeners, the tapped view itself is reported.
        adapter.itemClickListener.onItemClick(view, position);
    }
}
