/*
 * Lists withdrawal records, one row per entry, showing amount, date and a status label. Status 1
 * is shown as "完成" in grey, and any other value as "申请中" in blue. The list is held by reference,
 * so changes by the caller appear after the adapter is notified.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserWithDrawListBean;

import app.res.ColorRes;
import fjyj.merchant.R;

import java.util.List;

public class UserWithDrawAdapter extends RecyclerView.Adapter {




    public Context context;

    public UserWithDrawAdapter(Context context, List<UserWithDrawListBean.DataBean> withdrawRecords) {
        this.withdrawRecords = withdrawRecords;
        this.context = context;
    }

    public List<UserWithDrawListBean.DataBean> withdrawRecords;


    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return withdrawRecords.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_withdraw_list,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder)holder;
        holder1.dateText.setText(""+withdrawRecords.get(position).getDate_time());
        // Both branches set text and colour, because a recycled row would otherwise keep the
        // colour from its previous record.
        if (withdrawRecords.get(position).getStatus() == 1) {
            holder1.statusText.setText("完成");
            // The grey is resolved from resources through ColorRes on each bind, while the other
            // branch uses the fixed Color.BLUE.
            holder1.statusText.setTextColor(context.getResources().getColor(ColorRes.grey_77));
        } else {
            holder1.statusText.setTextColor(Color.BLUE);
            holder1.statusText.setText("申请中");
        }
        holder1.amountText.setText(""+withdrawRecords.get(position).getMoney());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView amountText;
        public TextView dateText;
        public TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The generic ids map as follows: textView2 is the amount, textView3 the date and
            // textView4 the status.
            amountText = itemView.findViewById(R.id.textView2);
            dateText = itemView.findViewById(R.id.textView3);
            statusText = itemView.findViewById(R.id.textView4);
        }
    }
}
