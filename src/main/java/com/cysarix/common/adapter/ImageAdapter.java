/*
 * Shows a list of image path strings as rounded images loaded with Glide. Entries containing http
 * load as given, other paths get a fixed image host prefixed, and an empty entry clears the image.
 * Each row's click goes to an ImageClickListener built with this adapter and the row position.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import fjyj.merchant.R;
import com.cysarix.common.listener.ImageClickListener;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    public ArrayList<String> imageUrls;

    /**
     * Every Glide request is made against this activity.
     */
    public Activity activity;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_pic,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder =(ViewHolder) viewHolder;
        // Each bind sets a new listener with the position as bound, replacing the one a recycled
        // row had.
        holder.itemView.setOnClickListener(new ImageClickListener(this,i));
        // An empty entry clears any earlier load from the ImageView. A null entry throws
        // here.
        if(!imageUrls.get(i).equals("")) {
            // Any string containing http anywhere is taken as a full address. Otherwise the path
            // is appended to the host, so /a.jpg becomes the host followed by /a.jpg.
            if(imageUrls.get(i).contains("http")){
                // RoundedCorners(20) rounds the corners with a 20-pixel radius.
                Glide.with(activity).load(imageUrls.get(i)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.imageView);
            }else{
                Glide.with(activity).load("http://img-server.example"+imageUrls.get(i)).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.imageView);
            }
        } else {
            Glide.with(activity).clear(holder.imageView);
        }
    }

    public ImageAdapter(ArrayList<String> imageUrls, Activity activity){
            this.imageUrls = imageUrls;
            this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so imageUrls must be non-null.
        return imageUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_imageView);
        }
    }
}
