/*
 * Binds DescBean entries to rows that show a numbered heading, the content text and two GridViews,
 * one for the entry's images and one for its files. On each bind, imageList and fileList become
 * new lists. New PicAdapter and ProgramFileGridAdapter instances are attached to the grids, and
 * the lists are then filled from the entry's files and the adapters notified. The listener passed
 * to the constructor is not stored.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;

import fjyj.merchant.R;
import app.adapter.ProgramFileGridAdapter;
import com.cysarix.common.listener.ItemClickListener;
import app.adapter.PicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows like AddInfoMoreAdapter1, but images and files both sit in GridViews, each row backed by
 * its own two lists.
 */
public class AddInfoMoreAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by position on every bind and in getItemCount(). It is held by reference, not copied.
     */
    public List<ProgramViewBean.DescBean> descList;
    /**
     * 1, 2 and 4 each pick a heading label, and any other value leaves the heading untouched.
     */
    public int type;
    public Activity activity;
    /**
     * These two lists are the data of whichever grid adapters were created last. Every bind replaces
     * them with new lists and fills those.
     */
    public List<ProgramViewBean.SizeBean> imageList = new ArrayList<>();
    public List<ProgramViewBean.SizeBean> fileList = new ArrayList<>();


    public class ViewHolder extends RecyclerView.ViewHolder {
        public GridView imageGrid;
        public GridView fileGrid;
        public TextView descView;
        public TextView contentView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageGrid = itemView.findViewById(R.id.gridView1);
            this.fileGrid = itemView.findViewById(R.id.gridView2);
            this.descView = itemView.findViewById(R.id.textView1);
            this.contentView = itemView.findViewById(R.id.textView2);
        }
    }

    //构造
    public AddInfoMoreAdapter2(Activity activity, List<ProgramViewBean.DescBean> descList,int type, final ItemClickListener itemClickListener) {
        this.descList = descList;
        this.activity = activity;
        this.type = type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_add, parent, false);
        // The holder needs no setup here, because every grid adapter is made during binding.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
         ViewHolder myHolder = (ViewHolder) holder;
         // The label is 1-based, so type 4 at position 2 reads "备注3". Other types set no text, so
         // a recycled holder keeps its previous heading.
         switch (type){
             case 1:
                 myHolder.descView.setText("项目描述"+(position+1));
                 break;
             case 2:
                 myHolder.descView.setText("项目进度"+(position+1));
                 break;
             case 4:
                 myHolder.descView.setText("备注"+(position+1));
                 break;
         }
         // Fresh lists keep the grids limited to this row's images and files instead of sharing
         // the previous row's.
         imageList = new ArrayList<>();
         fileList = new ArrayList<>();
        myHolder.contentView.setText(descList.get(position).getContent()); //设置内容

        // Both grids get a new adapter on every bind, even when the entry has no files, so a
        // recycled row never keeps the previous row's grid.
        PicAdapter photoGrid = new PicAdapter(activity, this.imageList);
        myHolder.imageGrid.setAdapter(photoGrid);
        Log.d("createObject","1111");
        ProgramFileGridAdapter file = new ProgramFileGridAdapter(activity, this.fileList);
        myHolder.fileGrid.setAdapter(file);

        // If getFiles(), getImage() or getFile() returns null, the matching list stays empty and
        // that grid shows nothing.
        if(descList!=null && descList.get(position).getFiles() != null){
            //获取图片
            if( descList.get(position).getFiles().getImage()!=null){
                imageList.addAll(descList.get(position).getFiles().getImage());
                Log.d("项目进度图片",imageList.toString());
                // The grid is notified after addAll because its adapter was attached while the
                // list was still empty.
                photoGrid.notifyDataSetChanged();
            }
            //获取文件
            if( descList.get(position).getFiles().getFile() != null){
                //添加文件
                fileList.addAll(descList.get(position).getFiles().getFile());
                // As with the images, notifying here shows the entries added after the adapter was
                // attached.
                file.notifyDataSetChanged();
            }
        }
    }
    //获取item的数量
    @Override
    public int getItemCount() {
        // The count comes straight from descList, so it changes as soon as the list does.
        return descList.size();
    }
}
