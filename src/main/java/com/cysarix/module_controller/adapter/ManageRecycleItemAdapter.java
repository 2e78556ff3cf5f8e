/*
 * Renders the entries of one ManageItemBean as icon-and-label cells, reading the arrays
 * item.detail.names and item.detail.icons at the same index. The count comes from the names array,
 * so the icons array must be at least as long or binding throws ArrayIndexOutOfBoundsException. A
 * click on a cell goes to a ManageItemClickListener that receives this adapter and the cell's
 * position.
 */
package com.cysarix.module_controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.module.controller.listener.ManageItemClickListener;
import app.module.controller.bean.ManageItemBean;

public class  ManageRecycleItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public ManageItemBean item;

    @Override
    public int getItemCount() {
        // A names array of length 0 gives an empty strip.
        return item.detail.names.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder) holder;
        viewHolder.nameText.setText(item.detail.names[position]);
        // Each icons entry is used as a drawable resource id.
        viewHolder.icon.setImageResource(item.detail.icons[position]);
        // A new listener is made on each bind, so it always carries the position the cell was last
        // bound to.
        viewHolder.itemView.setOnClickListener(new ManageItemClickListener(this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves layout_* attributes on the cell's root unresolved.
        View view= LayoutInflater.from(context).inflate(R.layout.item_controller_manage_recycle_s_layout,null,false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.imageView);
            nameText=itemView.findViewById(R.id.textView);
        }
    }

    public ManageRecycleItemAdapter(Context context, ManageItemBean item,int position) {
        this.context = context;
        this.item=item;

    }
}
