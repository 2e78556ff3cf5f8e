/*
 * Holds the adapter, the row holder and the bound position for a price row's SwitchButton. The
 * fields are public final and fixed at construction, so a different row needs a new instance.
 */
package com.cysarix.common.listener;

import com.cysarix.common.adapter.PriceSetItemAdapter;
import com.suke.widget.SwitchButton;

/**
 * 价格开关：保存所在的适配器、行和位置；切换开关本身不做处理
 */
public class PriceSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final PriceSetItemAdapter adapter;
    public final PriceSetItemAdapter.ViewHolder holder;
    public final int position;

    public PriceSwitchListener(PriceSetItemAdapter adapter, PriceSetItemAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    }
}
