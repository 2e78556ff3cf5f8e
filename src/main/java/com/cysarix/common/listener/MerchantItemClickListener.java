/*
 * Forwards a row tap to MechantListAdapter's itemClickListener, which is read at tap time, with
 * the tapped view and the position stored when this listener was made.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.MechantListAdapter;

/**
 * 商户行点击：按绑定时的位置回调
 */
public class MerchantItemClickListener implements View.OnClickListener {
    public final MechantListAdapter adapter;
    public final int position;

    public MerchantItemClickListener(MechantListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
