/*
 * Forwards a tab tap to the adapter's listener with the tapped view and the position given at
 * construction, which stays fixed if the list later shifts.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.CensusHorionalRecycleView;

/**
 * 统计标签点击：按绑定时的位置回调
 */
public class CensusItemClickListener implements View.OnClickListener {
    public final CensusHorionalRecycleView adapter;
    public final int position;

    public CensusItemClickListener(CensusHorionalRecycleView adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
