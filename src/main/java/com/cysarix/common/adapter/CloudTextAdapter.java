/*
 * Shows a fixed four-row table: row 0 is the header with type, count and income (yuan) column
 * labels, and rows 1 to 3 label the top-up, consumption and scan amounts. Only the name column is
 * set for data rows. The row count is fixed at four and no data is passed in, so every label comes
 * from the position switch.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

/**
 * 文本 text 及数字显示
 */
public class CloudTextAdapter extends RecyclerView.Adapter{
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder=(ViewHolder)holder1;
        // Row 0 sets all three columns as headings, while rows 1 to 3 only replace the first
        // column's text and leave the other two as the layout or the reused view had them.
        switch (position){
            case 0:
                holder.nameText.setText("类型");
                holder.deviceNumText.setText("次数");
                holder.qrCodeNumText.setText("收入（元）");
                break;
            case 1:
                holder.nameText.setText("充值金额");
                break;
            case 2:
                holder.nameText.setText("消费金额");
                break;
            case 3:
                holder.nameText.setText("扫码金额");
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_search,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // This must stay equal to the number of cases in onBindViewHolder, or extra rows would
        // show unlabeled.
        return 4;
    }

    /**
     * Holder for one table row with three columns: the name, the count and the amount text views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText,deviceNumText,qrCodeNumText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=(TextView)itemView. findViewById(R.id.name);
            deviceNumText=(TextView)itemView. findViewById(R.id.deviceNum);
            qrCodeNumText=(TextView)itemView. findViewById(R.id.qrCodeNum);
        }
    }

}
