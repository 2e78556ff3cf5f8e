/*
 * Lists each day's income detail entries, showing the recharge title, creation time and order
 * price of every entry, one row per list element.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.EveryDayIncomeDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日收益详情适配器
 */
public class EveryDayIncomeDetailAdapter extends BaseAdapter {
    /**
     * The empty-list initializer is replaced by the constructor argument, so passing null leaves
     * the field null and getItemCount throws.
     */
    public List<EveryDayIncomeDetailBean.DataBean.ListBean> detailList = new ArrayList<>();

    public EveryDayIncomeDetailAdapter(List<EveryDayIncomeDetailBean.DataBean.ListBean> detailList) {
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row, so an empty list shows nothing.
        return detailList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.income_details_every_day_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;

        // All three values go straight to setText without a String conversion.
        detailViewHolder.titleText.setText(detailList.get(i).getRecharge_title());
        detailViewHolder.timeText.setText(detailList.get(i).getCreate_time());
        detailViewHolder.moneyText.setText(detailList.get(i).getOrder_price());
    }

    /**
     * Finds the type, time and money text views once per row view.
     */
    public class DetailViewHolder extends BaseAdapter.ViewHolder {
        public TextView timeText, moneyText, titleText;

        public DetailViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvType);
            timeText = itemView.findViewById(R.id.tvTime);
            moneyText = itemView.findViewById(R.id.tvMoney);
        }
    }
}
