/*
 * Fills RecyclerView rows from DescBean entries: a numbered heading chosen by type, the content
 * text, an image GridView and a file GridView. Every bind creates fresh image and file lists,
 * wraps them in new grid adapters, attaches those adapters and then copies in the entry's images
 * and files before notifying. The constructor keeps the activity, the list and the type. It
 * ignores the listener.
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
 * Row adapter for DescBean entries with an image GridView and a file GridView. imageList and
 * fileList point to the lists of the row bound most recently.
 */
public class AddInfoMoreAdapter3 extends RecyclerView.Adapter {
    /**
     * Indexed by the bound position and sized in getItemCount(). It is kept by reference.
     */
    public List<ProgramViewBean.DescBean> descList;
    /**
     * Values 1, 2 and 4 select a heading label. Any other value sets no heading.
     */
    public int type;
    public Activity activity;
    /**
     * Each bind replaces these lists with new ones, so they hold only the files of the row bound most
     * recently.
     */
    public List<ProgramViewBean.SizeBean> imageList = new ArrayList<>();
    public List<ProgramViewBean.SizeBean> fileList = new ArrayList<>();


    public class ViewHolder extends RecyclerView.ViewHolder {
        public GridView imageGrid,fileGrid;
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
    public AddInfoMoreAdapter3(Activity activity, List<ProgramViewBean.DescBean> descList,int type, final ItemClickListener itemClickListener) {
        this.descList = descList;
        this.activity = activity;
        this.type = type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_add, parent, false);
        // Holders need no extra setup, since the grid adapters are replaced on each bind.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
         ViewHolder myHolder = (ViewHolder) holder;
         // For example, type 1 at position 0 shows "项目描述1". An unmatched type leaves whatever text
         // the recycled holder last had.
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
         // Giving each row new lists stops this row from showing or changing the previous row's
         // images or files.
         imageList = new ArrayList<>();
         fileList = new ArrayList<>();
        myHolder.contentView.setText(descList.get(position).getContent()); //设置内容

        // A new adapter is set on each grid whether or not the entry has files, which clears what
        // a recycled row showed before.
        PicAdapter photoGrid = new PicAdapter(activity, this.imageList);
        myHolder.imageGrid.setAdapter(photoGrid);
        ProgramFileGridAdapter file = new ProgramFileGridAdapter(activity, this.fileList);
        myHolder.fileGrid.setAdapter(file);
        // A null getFiles(), getImage() or getFile() leaves the matching list empty, so that grid
        // stays blank.
        if(descList!=null && descList.get(position).getFiles() != null){
            //获取图片
            if( descList.get(position).getFiles().getImage()!=null){
                 imageList.addAll(descList.get(position).getFiles().getImage());
                 Log.d("项目进度图片",imageList.toString());
                 // The adapter was attached before addAll ran, so this notify is what refreshes
                 // the image grid.
                 photoGrid.notifyDataSetChanged();
            }
            //获取文件
            if( descList.get(position).getFiles().getFile() != null){
                //添加文件
                fileList.addAll(descList.get(position).getFiles().getFile());
                // Same order for files: the list is filled after it is attached, then the grid is
                // notified.
                file.notifyDataSetChanged();
            }
        }
    }
    //获取item的数量
    @Override
    public int getItemCount() {
        // Returns the current size of descList, so list changes take effect only after a notify.
        return descList.size();
    }
}
