/*
 * Shows device search results, one row per entry. When the list is null or empty it shows a single
 * placeholder row reading "暂无记录" instead. getItemCount and onBindViewHolder apply the same
 * null-or-empty test, so the placeholder row is the only index bound in that case.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.DeviceSearchBean;

import java.util.List;

public class DeviceSearchAdapter extends BaseAdapter {

    /**
     * May be null. Both the count and the bind methods check for null before using it.
     */
    public List<DeviceSearchBean.DataBean.ListBean> searchList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        SearchViewHolder deviceHolder = (SearchViewHolder) holder;
        // The other two texts are cleared because a recycled holder may still show a previous
        // result.
        if (searchList == null || searchList.size() == 0) {
            deviceHolder.numberText.setText("暂无记录");
            deviceHolder.nameText.setText("");
            deviceHolder.codeText.setText("");
        } else {
            deviceHolder.numberText.setText(searchList.get(i).getNumber());
            deviceHolder.nameText.setText(searchList.get(i).getGoods_name());
            deviceHolder.codeText.setText(searchList.get(i).getCodeX());
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1 for the placeholder row, and three results
        // give 3.
        return searchList != null && searchList.size() > 0 ? searchList.size(): 1;
    }

    /**
     * Holds the name, device number and QR code texts of a result row.
     */
    public class SearchViewHolder extends BaseAdapter.ViewHolder {
        public TextView nameText, numberText, codeText;
        public SearchViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            numberText = itemView.findViewById(R.id.deviceNum);
            codeText = itemView.findViewById(R.id.qrCodeNum);
        }
    }

    public DeviceSearchAdapter(List<DeviceSearchBean.DataBean.ListBean> searchList) {
        this.searchList = searchList;

    }
}
