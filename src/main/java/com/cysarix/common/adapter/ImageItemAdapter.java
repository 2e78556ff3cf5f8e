/*
 * Shows program images from SizeBean entries as rounded Glide images, one per entry. URLs
 * containing http load as they are, and others get a fixed host prefixed. Each bind logs the URL
 * with its position. Tapping the image itself, not the whole row, goes to an
 * ImageItemClickListener made with this adapter and the position.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import fjyj.merchant.R;
import com.cysarix.common.listener.ImageItemClickListener;

import java.util.List;

public class ImageItemAdapter extends RecyclerView.Adapter {


    public  List<ProgramViewBean.SizeBean> sizes;
    public Context context;



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_pic,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder =(ViewHolder) viewHolder;
        holder.imageView.setOnClickListener(new ImageItemClickListener(this,i));
        // There is no empty-string case here: an empty URL loads just the host prefix, and a null
        // URL throws.
        if(sizes.get(i).getUrl().contains("http")) {
            Glide.with(context).load(sizes.get(i).getUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.imageView);
        }else{
            Glide.with(context).load("http://img-server.example"+sizes.get(i).getUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.imageView);
        }
        // Logs under the tag loadPic, with the URL and position joined by ||.
        Log.d("loadPic",sizes.get(i).getUrl()+"||"+i);
    }

    public ImageItemAdapter(List<ProgramViewBean.SizeBean> sizes, Context context){
        this.sizes = sizes;
        // Used as the Glide context for every load.
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return sizes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture_imageView);
        }
    }
}
