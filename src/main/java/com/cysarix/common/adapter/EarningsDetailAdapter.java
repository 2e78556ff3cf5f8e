/*
 * Shows per-day profit rows: the date, then the values of getDay_device and getDay_money, in one
 * row per entry of dailyList. The list is stored by reference and read on every count and bind, so
 * a null list makes getItemCount throw.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.ProfitDetailsBean;

import java.util.List;

/**
 * 收益详情中的按日统计
 */
public class EarningsDetailAdapter extends BaseAdapter {
    /**
     * Each entry is one day's figures. Its order sets the row order.
     */
    public List<ProfitDetailsBean.DataBean.DayListBean> dailyList;

    @Override
    public int getItemCount() {
        return dailyList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EarningsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earning_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EarningsViewHolder earningsViewHolder = (EarningsViewHolder) holder;
        // The date is set as returned. The two numeric fields get a "" + prefix so setText
        // receives a String.
        ProfitDetailsBean.DataBean.DayListBean detailBean = dailyList.get(i);
        earningsViewHolder.dateText.setText(detailBean.getDay_date());
        // incomeText shows the day_device value and dayText shows day_money, following the getters
        // used here.
        earningsViewHolder.incomeText.setText(""+detailBean.getDay_device());
        earningsViewHolder.dayText.setText(""+detailBean.getDay_money());
    }

    /**
     * Finds the date, device-income and day text views once per row view.
     */
    public class EarningsViewHolder extends BaseAdapter.ViewHolder {
        public TextView dateText, incomeText, dayText;

        public EarningsViewHolder(View itemView) {

            super(itemView);
            dateText = itemView.findViewById(R.id.date_tv);
            incomeText = itemView.findViewById(R.id.divc_income_tv);
            dayText = itemView.findViewById(R.id.the_day_tv);
        }
    }

    public EarningsDetailAdapter(List<ProfitDetailsBean.DataBean.DayListBean> dailyList) {
        this.dailyList = dailyList;
    }
}
