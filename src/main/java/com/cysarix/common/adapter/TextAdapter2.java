/*
 * Declares a RecyclerView adapter that inflates the same row layout as TextAdapter and caches its
 * title, count and money views in a holder. Each bind attaches a TextAdapter2ItemClick built from
 * the adapter, holder and position; the public listener field is not assigned here.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.TextAdapter2ItemClick;

public class TextAdapter2 extends RecyclerView.Adapter {

    public ItemClickListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the context from the parent, so the adapter needs no context at construction.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder holder1 = (ViewHolder) holder;
        // A fresh handler per bind ties the click to this bind's position, even on recycled
        // holders.
        holder1.itemView.setOnClickListener(new TextAdapter2ItemClick(this, holder1, position));
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Keeps the three views found by id once per inflated row: name for the title, deviceNum for
     * the count and qrCodeNum for the money.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView moneyView, titleView, countView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.deviceNum);
            moneyView = itemView.findViewById(R.id.qrCodeNum);
        }
    }
}
