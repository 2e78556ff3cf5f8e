/*
 * Shows a single-choice list of area names. The row at selectedPosition gets a filled icon and
 * every other row gets an empty one. Each row's click goes to an AreaClickListener given this
 * adapter, the holder and the position. The selection is just the public selectedPosition int, so
 * whatever changes it must refresh the affected rows for the icons to follow.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AssessmenListBean;

import app.res.DrawableRes2;
import fjyj.merchant.R;
import com.cysarix.common.listener.AreaClickListener;
import app.adapter.OnItemClickListener;

import java.util.ArrayList;

public class MoreAreaAdapter extends RecyclerView.Adapter {
    public ArrayList<AssessmenListBean.AssBean> areaList;
    public OnItemClickListener selectListener;
    public int areaType;
    /**
     * Index of the chosen area, starting at the first row. At most one row can match it, which is
     * what makes the list single-choice.
     */
    public int selectedPosition = 0;

    public MoreAreaAdapter(ArrayList<AssessmenListBean.AssBean> areaList, OnItemClickListener selectListener,int areaType) {
        this.areaList = areaList;
        this.selectListener = selectListener;
        this.areaType = areaType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_view,parent,false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
       return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.areaNameText.setText(areaList.get(position).getName());
        viewHolder.itemView.setOnClickListener(new AreaClickListener(this,viewHolder,position));
        // The icon is set for both outcomes, so a recycled row drops the previous selection mark.
        viewHolder.areaIcon.setImageResource(position==selectedPosition?DrawableRes2.icon_submit_add:DrawableRes2.icon_submit_empty);
     }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{
        public TextView areaNameText;
        public ImageView areaIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            areaNameText = itemView.findViewById(R.id.textView1);
            areaIcon = itemView.findViewById(R.id.imageView1);
        }
    }
}
