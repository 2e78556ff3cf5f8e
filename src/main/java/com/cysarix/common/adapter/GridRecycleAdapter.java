/*
 * Inflates R.layout.item_file for each row into a plain holder. Binding casts the holder and sets
 * no content on it.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

public class GridRecycleAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the parent's context, so the adapter needs no context field.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GridRecycleAdapter.ViewHolder holder = (ViewHolder) viewHolder;
    }


    @Override
    public int getItemCount() {
        throw null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
