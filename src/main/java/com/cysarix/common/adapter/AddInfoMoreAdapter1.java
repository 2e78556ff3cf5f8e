/*
 * Binds DescBean entries to rows that show a numbered heading, the content text, a formatted
 * creation time, a horizontal strip of images and a grid of files. type chooses the heading label.
 * The picture strip gets its decoration and layout manager once per holder when it is created, and
 * each bind builds new image and file adapters from that row's files. The listener passed to the
 * constructor is not stored.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;

import fjyj.merchant.R;
import app.adapter.ProgramFileGridAdapter;
import com.cysarix.common.listener.ItemClickListener;
import base.util.DateUtil;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddInfoMoreAdapter1 extends RecyclerView.Adapter{
    /**
     * Read by position on every bind and in getItemCount(). It is held by reference and must not
     * be null.
     */
    public List<ProgramViewBean.DescBean> descList;
    /**
     * Selects the heading label: 1, 2 and 4 each have their own text, and other values set none.
     */
    public int type;
    public Activity activity;
    private List<ProgramViewBean.SizeBean> ImageData = new ArrayList<>();
    private List<ProgramViewBean.SizeBean> FileData = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;
        public RecyclerView picRecyclerView;
        public TextView descView;
        public TextView contentView;
        public TextView timeView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.picRecyclerView = itemView.findViewById(R.id.pic_recycleView);
            this.gridView = itemView.findViewById(R.id.gridView2);
            this.descView = itemView.findViewById(R.id.textView1);
            this.contentView = itemView.findViewById(R.id.textView2);
            this.timeView = itemView.findViewById(R.id.text_time);
        }
    }

    //构造
    public AddInfoMoreAdapter1(Activity activity, List<ProgramViewBean.DescBean> descList,int type, final ItemClickListener itemClickListener) {
        this.descList = descList;
        this.activity = activity;
        this.type = type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_add, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // The raw map carries a single key with the value 20 to ListUtils.addDecoration. It is
        // applied here, once per holder, rather than on each bind.
        HashMap params = new HashMap<>();
        params.put("right_decoration", 20);
        ListUtils.addDecoration(params, holder.picRecyclerView);

        // The strip scrolls sideways, so a row's images sit in one line.
        holder.picRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
         ViewHolder myHolder = (ViewHolder) holder;
         // The label carries the 1-based row number, so type 2 at position 0 reads "项目进度1". With
         // any other type the heading is not set here, so a recycled holder keeps its old text.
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
         // A new image or file adapter is set only when the matching list is non-null. Otherwise
         // the view is left with no adapter.
         myHolder.picRecyclerView.setAdapter(null);
         myHolder.gridView.setAdapter(null);
         // When getFiles() is null, both the strip and the grid stay without an adapter, because
         // both were cleared just above.
         if(descList.get(position).getFiles() != null){
             if( descList.get(position).getFiles().getImage()!=null){
                 ImageItemAdapter imageItemAdapter = new ImageItemAdapter(descList.get(position).getFiles().getImage(),activity);
                 //为RecyclerView绑定Adapter
                 myHolder.picRecyclerView.setAdapter(imageItemAdapter);
                 //通知Adapter item的数据更新了
                 myHolder.picRecyclerView.getAdapter().notifyDataSetChanged();
             }

             if( descList.get(position).getFiles().getFile() != null){
                 //添加文件
                 ProgramFileGridAdapter file = new ProgramFileGridAdapter(activity, descList.get(position).getFiles().getFile());
                 // A new adapter is made on each bind, so the grid shows only this row's files.
                 myHolder.gridView.setAdapter(file);
                 file.notifyDataSetChanged();
             }
         }
        // Content and time are set on every bind whatever the files hold, and the raw create_time
        // is formatted by DateUtil.formatTime.
        myHolder.contentView.setText(descList.get(position).getContent()); //设置内容
        //创建时间
        myHolder.timeView.setText(DateUtil.formatTime(descList.get(position).getCreate_time()));
    }
    //获取item的数量
    @Override
    public int getItemCount() {
        // The row count follows descList, which is read live, so the adapter must be notified
        // after the list changes.
        return descList.size();
    }
}
