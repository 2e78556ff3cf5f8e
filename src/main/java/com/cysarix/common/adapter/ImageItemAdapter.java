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

import d.e.a.c;
import d.e.a.o.p.b.q_2;
import d.e.a.s.e_2;
import app.module.core.IdRes;
import app.module.core.LayoutRes;
import app.module.core.listener.ImageItemClickListener;

import java.util.List;

public class ImageItemAdapter extends RecyclerView.Adapter {


    public  List<ProgramViewBean.SizeBean> sizes;
    public Context context;



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_single_pic,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder =(ViewHolder) viewHolder;
        // Unlike ImageAdapter, the click goes on the image rather than the whole row.
        holder.imageView.setOnClickListener(new ImageItemClickListener(this,i));
        // Same rule as ImageAdapter: a URL containing "http" is used as is, otherwise it is
        // prefixed with the image host. There is no empty check here, and a null URL throws.
        if(sizes.get(i).getUrl().contains("http")) {
            c.d(context).a(sizes.get(i).getUrl())
                    .a(e_2.c(new q_2(20))).a(holder.imageView);
        }else{
            c.d(context).a("http://img-server.example"+sizes.get(i).getUrl()).a(e_2.c(new q_2(20))).a(holder.imageView);
        }
        // Logs the URL and position on every bind.
        Log.d("loadPic",sizes.get(i).getUrl()+"||"+i);
    }

    public ImageItemAdapter(List<ProgramViewBean.SizeBean> sizes, Context context){
        this.sizes = sizes;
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
            imageView = (ImageView) itemView.findViewById(IdRes.picture_imageView);
        }
    }
}
