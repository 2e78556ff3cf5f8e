/*
 * Forwards a merchant-row tap to the adapter's clickListener, which is read when tapped, with the
 * tapped view and the position stored at construction.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.MerchantAdapter;

/**
 * 商户行点击：按绑定时的位置回调
 */
public class MerchantClickListener implements View.OnClickListener {
    public final MerchantAdapter adapter;
    public final int position;

    public MerchantClickListener(MerchantAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view, position);
    }
}
