/*
 * Lists price groups, each with a title and a nested vertical list of recharge options shown by a
 * PriceSetItemAdapter. A record that has a machine type name is keyed by its machine_type. A
 * record without one is keyed by its numeric id as a string. That key is handed to the nested
 * adapter along with the recharge list and the activity. The nested layout manager and spacing are
 * set once per created row, and a new nested adapter replaces the old one on each bind.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserMachinePriceGet;

import app.util.ListUtils;
import fjyj.merchant.R;

import base.util.DateUtil;

import java.util.HashMap;
import java.util.List;

public class PriceSetAdapter extends RecyclerView.Adapter {
    public List<UserMachinePriceGet.DataBean> dataList;
    public Activity activity;

    public PriceSetAdapter(List<UserMachinePriceGet.DataBean> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_set_byid,parent,false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Top and bottom gaps of 5 dp each are converted to pixels with the parent's context and
        // added once, when the row view is created.
        HashMap map = new HashMap<String,Integer>();
        map.put("top_decoration", DateUtil.dpToPx(parent.getContext(),5));
        map.put("bottom_decoration", DateUtil.dpToPx(parent.getContext(),5));
        ListUtils.addDecoration(map,viewHolder.rechargeRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext(),RecyclerView.VERTICAL,false);
        viewHolder.rechargeRecycler.setLayoutManager(layoutManager);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
       // The title first takes the machine type name, then is overwritten by the goods name when
       // that is also non-null, so goods_name wins when both exist.
       if (dataList.get(position).getMachine_type_name()!=null){
           viewHolder.titleText.setText(dataList.get(position).getMachine_type_name());
       }if (dataList.get(position).getGoods_name()!=null){
            viewHolder.titleText.setText(dataList.get(position).getGoods_name());
        }
        // The key for the nested adapter uses the same null test. It is machine_type when a type
        // name exists; otherwise it is the id as text, for example id 12 becomes "12".
        if (dataList.get(position).getMachine_type_name() !=null){
            viewHolder.rechargeRecycler.setAdapter(new PriceSetItemAdapter(dataList.get(position).getRecharges(),dataList.get(position).getMachine_type(),activity));
      }else {
            viewHolder.rechargeRecycler.setAdapter(new PriceSetItemAdapter(dataList.get(position).getRecharges(),String.valueOf(dataList.get(position).getId()),activity));
       }
       // Refreshes the nested adapter that was just set on the inner list.
       viewHolder.rechargeRecycler.getAdapter().notifyDataSetChanged();
     }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public RecyclerView rechargeRecycler;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.textTitle);
            rechargeRecycler = itemView.findViewById(R.id.recyclerView);
        }
    }
}
