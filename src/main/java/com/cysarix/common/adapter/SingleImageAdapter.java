package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageLoader;
import app.core.base.IdRes;
import app.core.base.LayoutRes;

/**
 * Holds no data list of its own. The holder only looks up picture_imageView in item_single_pic.
 */
public class SingleImageAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_single_pic,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        ImageLoader.load(null);
        // this adapter holds no image list, so binding always fails
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(IdRes.picture_imageView);
        }
    }
}
