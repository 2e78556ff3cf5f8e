/*
 * Lists a device's income records, one row per entry in incomeList, showing each record's work
 * value, creation time and order price as returned by its getters.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.DeviceInfoBean;

import java.util.List;

public class DeviceIncomeInfoAdapter extends BaseAdapter {
    /**
     * Held by reference. Its size is read on every count, so changes appear after the list view is
     * notified.
     */
    public List<DeviceInfoBean.DataBean.ListBean> incomeList;
    public DeviceIncomeInfoAdapter(List<DeviceInfoBean.DataBean.ListBean> incomeList) {
        this.incomeList = incomeList;
    }

    @Override
    public int getItemCount() {
        return incomeList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates deviceinfo_item_layout, taking the inflater from the parent's context.
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.deviceinfo_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        // Rows map one-to-one to list indexes, with no header or placeholder row.
        DeviceInfoBean.DataBean.ListBean listBean = incomeList.get(i);
        viewHolder.workText.setText(listBean.getWork());
        viewHolder.createTimeText.setText(listBean.getCreate_time());
        viewHolder.orderPriceText.setText(listBean.getOrder_price());
    }

    /**
     * Looks up the three text views once per row view so binding does not search the layout again.
     */
    public class OrderViewHolder extends BaseAdapter.ViewHolder {
        public TextView workText, createTimeText,orderPriceText;


        public OrderViewHolder(View itemView) {
            super(itemView);
            orderPriceText = itemView.findViewById(R.id.order_price_tv);
            createTimeText = itemView.findViewById(R.id.create_time_tv);
            workText = itemView.findViewById(R.id.work_tv);
        }
    }
}
