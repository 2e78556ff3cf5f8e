/*
 * Shows five fixed text rows. onBindViewHolder picks each label by position, and a tap on a label
 * goes to an AddInfoClickListener that receives this adapter, the holder and the position. The
 * adapter also implements ItemClickListener with empty bodies. The callback given to the
 * constructor is kept in a public field for code that reads it from outside.
 */
package com.cysarix.module_market.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.module_market.adapter.AddInfoClickListener;

public class AddInfoAdapter1 extends RecyclerView.Adapter implements ItemClickListener {
    /**
     * Set once in the constructor. Nothing in this class calls it.
     */
    public ItemClickListener callback;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    public View itemView;


    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onItemChildClick(View v, int position, int status) {

    }

    public AddInfoAdapter1(Activity context, ItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The count is fixed and must match cases 0 to 4 of the switch in onBindViewHolder. A
        // larger count would bind rows with empty labels.
        return 5;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the RecyclerView apply the row's
        // layout params and still add the row itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_info_more, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Empty default, so a position outside 0 to 4 shows a blank label.
        String text = "";
        switch (position) {
            case 0:
                text = "场地评估";
                break;
            case 1:
                text = "安全评估";
                break;
            case 2:
                text = "场地改造评估";
                break;
            case 3:
                text = "特殊改造评估";
                break;
            case 4:
                text = "管控评估";
                break;
        }
        viewHolder.textView.setText(text);
        // The holder is passed as well as the position, so the listener can reach this row's views
        // directly.
        viewHolder.textView.setOnClickListener(new AddInfoClickListener(this, viewHolder, position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView1);
        }
    }
}
