/*
 * Shows one merchant name per row from NameListBean entries and gives each row a
 * TextItemClickListener built from the adapter and the row position.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AllUserChartDataBean;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.TextItemClickListener;

import java.util.List;

public class SingelTextAdapter extends RecyclerView.Adapter {

    public List<AllUserChartDataBean.DataBean.NameListBean> names;
    public ItemClickListener itemClickListener;

    /**
     * Rows inflate from the parent's context, so the context argument is not stored.
     */
    public SingelTextAdapter(List<AllUserChartDataBean.DataBean.NameListBean> names,Context context, ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
        this.names=names;
    }

    @Override
    public int getItemCount() {
        // names must not be null; the count follows its current size.
        return names.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder2=(ViewHolder)holder;
        viewHolder2.nameText.setText(names.get(position).getMerchant_name());
        // Replaced on every bind so a recycled row's listener carries its new position.
        holder.itemView.setOnClickListener(new TextItemClickListener(this,position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.textView);
        }
    }
}
