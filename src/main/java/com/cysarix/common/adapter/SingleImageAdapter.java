/*
 * Inflates item_single_pic rows, each holding one ImageView. Both getItemCount and
 * onBindViewHolder end by throwing NullPointerException, so neither ever returns an item count or
 * binds an image.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import fjyj.merchant.R;

public class SingleImageAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_pic,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        Glide.with((View) null);
        // this adapter holds no image list, so binding always fails
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        // The throw means no count is ever returned to the RecyclerView.
        throw new NullPointerException();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.picture_imageView);
        }
    }
}
