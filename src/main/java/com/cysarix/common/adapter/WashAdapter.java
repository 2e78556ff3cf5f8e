/*
 * Shows wash time per type: row 0 is a summary with the total minutes of all records, and each
 * later row shows one record's title and minutes. Row positions are shifted by one against the
 * list, so row n shows record n-1. Tapping a record row reports that record's index to
 * clickListener.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.FactoryWashTimeBean;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;

import java.util.List;

public class WashAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<FactoryWashTimeBean.DataBean> washRecords;
    public ItemClickListener clickListener;

    public WashAdapter(Context context, ItemClickListener clickListener, List<FactoryWashTimeBean.DataBean> washRecords) {
        this.context = context;
        this.washRecords = washRecords;
        this.clickListener = clickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type; onCreateViewHolder uses the summary layout only
        // for 0 and the record layout for every other value.
        return position;
    }

    @Override
    public int getItemCount() {
        // The extra row is the summary, so an empty list still shows the header with a total of 0.
        return washRecords.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_device_wash_time_1,parent,false);
            return new ViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_device_wash_time_2,parent,false);
            return new ViewHolder2(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            // Looks the title view up again on each bind, replacing the reference set in the
            // holder constructor.
            viewHolder2.typeText = holder.itemView.findViewById(R.id.wash_type_text);
            viewHolder2.typeText.setText(washRecords.get(position-1).getRecharge_title());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracts the header offset, so tapping row 3 reports record index 2.
                    clickListener.onItemClick(holder.itemView, position -1);
                }
            });
            // Minutes are shown with the suffix "分钟" appended to the raw sum string.
            viewHolder2.timesText.setText(""+washRecords.get(position-1).getSum()+"分钟");
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The total is recomputed on every bind of the header from the whole list, e.g. sums
            // "10" and "25" show "35分钟".
            int sum = 0;
            for (int i  = 0;i<washRecords.size();i++) {
               // getSum is a string; Integer.parseInt throws NumberFormatException for a
               // non-numeric or empty value.
               sum += Integer.parseInt(washRecords.get(i).getSum());
            }
            viewHolder.totalText.setText(""+sum+"分钟");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView totalText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            totalText = itemView.findViewById(R.id.text_allTimes);
        }
    }
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        public TextView timesText;
        public TextView typeText;


        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            timesText = itemView.findViewById(R.id.text_times);
            typeText = itemView.findViewById(R.id.wash_type_text);
        }
    }
}
