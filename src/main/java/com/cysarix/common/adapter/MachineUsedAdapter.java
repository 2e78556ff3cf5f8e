/*
 * Shows either recently used machine records or unused machine records, both in the same row
 * layout. The public isNearlyUsed flag decides which list is used. Both lists are held at once,
 * and getItemCount and onBindViewHolder read the same flag. A caller that changes the flag must
 * therefore refresh the adapter before the next layout, so that the row count and the bound data
 * agree.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserNearlyUnUsedBean;
import com.cysarix.common.bean.UserNearlyUsedBean;

import fjyj.merchant.R;

import java.util.List;

public class MachineUsedAdapter extends RecyclerView.Adapter {
    public List<UserNearlyUsedBean.DataBean> nearlyUsedList;
    public List<UserNearlyUnUsedBean.DataBean> unusedList;
    /**
     * true selects nearlyUsedList and false selects unusedList; the adapter starts in the recently
     * used mode.
     */
    public boolean isNearlyUsed = true;

    public MachineUsedAdapter(List<UserNearlyUsedBean.DataBean> nearlyUsedList, List<UserNearlyUnUsedBean.DataBean> unusedList) {
        this.nearlyUsedList = nearlyUsedList;
        this.unusedList = unusedList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_use,parent,false);
        RecyclerView.ViewHolder holder  = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The three text views carry different fields in each mode. In recent-use mode they show
        // the day, the count and the goods name. In unused mode they show the account, the
        // creation time and the goods name.
        if (isNearlyUsed){
            //近期使用
            viewHolder.dateText.setText(""+nearlyUsedList.get(position).getDay());
            viewHolder.orderText.setText(""+nearlyUsedList.get(position).getLen());
            viewHolder.addressText.setText(nearlyUsedList.get(position).getGoods_name()+"");
        }else {
            //未使用
            viewHolder.addressText.setText(""+unusedList.get(position).getGoods_name());
            viewHolder.orderText.setText(""+unusedList.get(position).getCreate_time());
            viewHolder.dateText.setText(unusedList.get(position).getAccount()+"");

        }

    }

    @Override
    public int getItemCount() {
        // The count follows the same flag as binding. For example, 5 recent and 2 unused records
        // give 5 rows when true and 2 when false.
        return isNearlyUsed?nearlyUsedList.size():unusedList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView dateText;
        public TextView orderText;
        public TextView addressText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.address_text);
            orderText = itemView.findViewById(R.id.order_text);
            dateText = itemView.findViewById(R.id.date_text);
        }
    }
}
