/*
 * Shows pictures from a list of path strings, one ImageView per item, loaded with Glide in the
 * given activity. A path containing "http" is loaded as is. Any other non-empty path is appended
 * to a fixed host prefix, so "/a/b.jpg" becomes that prefix followed by "/a/b.jpg". Tapping a
 * picture hands the adapter and position to BigPictureClickListener, which reads the path from
 * imagePaths when clicked.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PictureAdapter2 extends RecyclerView.Adapter {
    /**
     * Read on count, bind and click, so a caller that changes it needs to notify the adapter to
     * keep the rows and the click targets in step.
     */
    public ArrayList<String> imagePaths;
    public Activity activity;

    public PictureAdapter2(ArrayList<String> imagePaths, Activity activity) {
        this.imagePaths = imagePaths;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_pic, parent, false);
        RecyclerView.ViewHolder holder = new PictureHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder0, final int position) {
        final PictureHolder holder = (PictureHolder) holder0;
        holder.itemView.setOnClickListener(new BigPictureClickListener(this,position));
        // An empty path starts no load, and the image view is cleared.
        if (!imagePaths.get(position).equals("")){
            if (imagePaths.get(position).contains("http")) {
                Glide.with(activity).load(imagePaths.get(position)).into(holder.pictureView);
            } else {
                Glide.with(activity).load("http://media-host.example" + imagePaths.get(position)).into(holder.pictureView);
            }
        } else {
            // Glide's clear also cancels any load still running into this recycled view, so an
            // earlier picture cannot appear in the row.
            Glide.with(activity).clear(holder.pictureView);
        }
    }

    public class PictureHolder extends RecyclerView.ViewHolder {
        public ImageView pictureView;

        public PictureHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.picture_imageView);
        }
    }
}
