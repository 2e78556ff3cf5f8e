/*
 * Declares a RecyclerView adapter whose rows are a single-text layout, with the row's one TextView
 * kept in a holder for binding.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

public class TextLongAdapter extends RecyclerView.Adapter {

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, so no context is stored, and attachToRoot false leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_long, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Reads the view cached by the holder instead of searching the row again.
        TextView textView = ((ViewHolder) holder).textView;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Finds the single_text view once when the row is inflated, so each later bind reuses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.single_text);

        }
    }
}
