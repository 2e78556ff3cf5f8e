/*
 * Lists photo records, each showing a merchant name, a laundry-room type label, a creation time
 * and a horizontal strip of images parsed from a JSON string. Each row owns a nested RecyclerView
 * whose layout manager and spacing are set once, when the row is created. The nested ImageAdapter
 * is rebuilt on each bind from that record's imgs field. An empty photo list is shown as one
 * placeholder row: getItemCount returns 1, and the bind step hides the content and shows the
 * no-record text.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cysarix.common.bean.LogicPhotoListBean;

import app.util.ListUtils;
import fjyj.merchant.R;
import com.cysarix.common.adapter.ImageListTypeToken;
import com.cysarix.common.listener.ItemClickListener;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter implements ItemClickListener {
    public List<LogicPhotoListBean.DataBean> photoList;
    public Activity activity;

    public PictureAdapter(Activity activity, List<LogicPhotoListBean.DataBean> photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_picture_add,parent,false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Spacing is added to the nested list when the holder is created, not on bind, so it runs
        // once per row view rather than on every rebind. The map asks ListUtils for a right gap of
        // 30.
        HashMap map = new HashMap<String,Integer>();
        map.put("right_decoration",30);
        ListUtils.addDecoration(map,viewHolder.photoRecycler);
        // A horizontal, non-reversed layout lets a record's images scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false);
        viewHolder.photoRecycler.setLayoutManager(layoutManager);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Non-empty list: the content block is shown and the placeholder hidden. Both visibilities
        // are set so a recycled row matches its current case.
        if (photoList.size()>0){
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.noRecordText.setVisibility(View.INVISIBLE);
            viewHolder.titleText.setText(photoList.get(position).getMerchant_name());
            // is_public values 1 and 2 pick one of two laundry-room labels. Any other value clears
            // the text, so a recycled row doesn't keep an old label.
            switch (photoList.get(position).getIs_public()){
                case 1:
                    viewHolder.isPublicText .setText("公共洗衣房");
                    break;
                case 2:
                    viewHolder.isPublicText .setText("室内洗衣房");
                    break;
                default:
                    viewHolder.isPublicText .setText("");
                    break;
            }
            Gson gson = new Gson();
            // imgs holds a JSON array of image strings. When it is null or empty, parsing is
            // skipped and the nested list is left without an adapter.
            viewHolder.photoRecycler.setAdapter(null);
            if (photoList.get(position).getImgs()!=null&&!photoList.get(position).getImgs().equals("")){
                // Parsed as a list of strings using the type from ImageListTypeToken. Gson returns
                // null for a JSON null literal, and that case is skipped by the check below.
                ArrayList<String> photoLists = gson.fromJson(photoList.get(position).getImgs(),new ImageListTypeToken(this).getType());
                if (photoLists!=null){
                    // A fresh ImageAdapter per bind ties the strip to this record's own images.
                    ImageAdapter imageAdapter = new ImageAdapter(photoLists,activity);
                    viewHolder.photoRecycler.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                    // Logs each parsed image string at debug level.
                    for (int i = 0; i <photoLists.size() ; i++) {
                        Log.d("照片列表是",photoLists.get(i));

                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
            viewHolder.timeText.setText(DateUtil.formatTime(photoList.get(position).getCreate_time()));
        }else { //无数据时展示
            viewHolder.contentLayout.setVisibility(View.INVISIBLE);
            viewHolder.noRecordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 records give 4 rows, and 0 records give 1 placeholder row.
        return photoList.size()>0?photoList.size():1;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public TextView isPublicText;
        public TextView timeText;
        public RecyclerView photoRecycler;
        public TextView noRecordText;
        public ConstraintLayout contentLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text1);
            isPublicText = itemView.findViewById(R.id.text_isPublic);
            timeText = itemView.findViewById(R.id.text_time);
            photoRecycler = itemView.findViewById(R.id.recyclerView);
            noRecordText = itemView.findViewById(R.id.no_record_text);
            contentLayout =  itemView.findViewById(R.id.consAll);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemChildClick(View view, int position, int parentPosition) {

    }
}
