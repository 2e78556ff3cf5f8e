/*
 * Shows a vertical list of titled groups, each row holding its own horizontal RecyclerView of
 * entries. onCreateViewHolder inflates the row layout. onBindViewHolder writes the group title and
 * gives the row's inner list a new horizontal LinearLayoutManager and a ManageRecycleItemAdapter
 * built from the ManageItemBean at that position. The context passed to the constructor is handed
 * on to every inner adapter.
 */
package com.cysarix.module_controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.module.controller.bean.ManageItemBean;

import java.util.List;

public class ManageRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ManageItemBean> items;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder viewHolder=(ViewHolder)holder;
        // When the title is null the text is cleared, so a recycled holder does not keep the title
        // it showed before.
        if (items.get(position).title!=null){
            // findViewById returns null when the row layout has no view with that id, so the name
            // view is checked before each use.
            if (viewHolder.nameText!=null){
                viewHolder.nameText.setText(items.get(position).title);
            }
        } else if (viewHolder.nameText!=null){
            viewHolder.nameText.setText("");
        }
        // A new layout manager, animator and adapter are made on every bind, so a recycled row
        // starts its inner list from the beginning with the new group's entries.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        viewHolder.recyclerView.setAdapter(new ManageRecycleItemAdapter(context,items.get(position),position));
    }



    public ManageRecycleAdapter(Context context, List<ManageItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, layout_* attributes on the layout's root are not resolved against
        // the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.item_controller_manage_recycle_layout,null,false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        public  RecyclerView recyclerView;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView=itemView.findViewById(R.id.item_s_controller_recycle_view);
            nameText=itemView.findViewById(R.id.item_manage_name_text);
        }
    }
}
