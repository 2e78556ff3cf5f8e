package com.cysarix.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.e.a.c;
import d.e.a.o.p.b.q_2;
import d.e.a.s.e_2;
import app.module.core.IdRes;
import app.module.core.LayoutRes;
import app.module.core.listener.ImageClickListener;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    public ArrayList<String> imageUrls;

    public Activity activity;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_single_pic,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder =(ViewHolder) viewHolder;
        // A new listener per bind, carrying this adapter and the bind position.
        holder.itemView.setOnClickListener(new ImageClickListener(this,i));
        // An empty entry starts no load, so the ImageView keeps what it had. A null entry throws
        // here.
        if(!imageUrls.get(i).equals("")) {
            // Any value containing "http" anywhere, https included, is used as is. Everything else
            // is treated as a path and prefixed with the image host.
            if(imageUrls.get(i).contains("http")){
                c.c(activity).a(activity).a(imageUrls.get(i)).a(e_2.c(new q_2(20))).a(holder.imageView);
            }else{
                c.c(activity).a(activity).a("http://img-server.example"+imageUrls.get(i)).a(e_2.c(new q_2(20))).a(holder.imageView);
            }
        }
    }

    public ImageAdapter(ArrayList<String> imageUrls, Activity activity){
            this.imageUrls = imageUrls;
            this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // imageUrls must be non-null.
        return imageUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(IdRes.picture_imageView);
        }
    }
}
