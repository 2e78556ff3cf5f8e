/*
 * Lists the entries of a project view, each with a numbered title, text, a creation date, a
 * horizontal strip of images and a grid of files. The constructor's viewType picks whether titles
 * read as descriptions, progress entries or remarks. The image strip gets its layout manager and
 * spacing once per holder in onCreateViewHolder. onBindViewHolder then builds a fresh
 * PictureAdapter3 and ProgramFileGridAdapter from the entry's files on each bind.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;

import fjyj.merchant.R;
import base.util.DateUtil;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//项目review ---项目描述
public class ProgramDescAdapter extends RecyclerView.Adapter {

    public List<ProgramViewBean.DescBean> descList; //描述集合

    public Activity activity;

    /**
     * One value for the whole list: 1, 2 and 4 choose the title prefix, and any other value leaves
     * each title as the holder last had it.
     */
    public int viewType;

    public ProgramDescAdapter(Activity activity, List<ProgramViewBean.DescBean> descList, int viewType, OnItemSelectListener itemClickListener) {
        new ArrayList<>();
        new ArrayList<>();
        this.descList = descList;
        this.activity = activity;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated from the parent's context, while the strip's layout manager below uses the
        // stored activity.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pro_add, viewGroup, false);
        ProgramDescHolder viewHolder = new ProgramDescHolder(view);
        //  图片
        Map<String, Integer> map = new HashMap<>();
        map.put("right_decoration", 20);
        // The right spacing of 20 is added here so it is set once per holder, not on every bind.
        ListUtils.addDecoration(map, viewHolder.picturesView);
        viewHolder.picturesView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProgramDescHolder dHolder = (ProgramDescHolder) viewHolder;
        // Titles count from 1, so position 0 under viewType 2 shows the progress prefix followed
        // by 1.
        switch (viewType) {
            case 1:
                dHolder.titleText.setText("项目描述" + (i + 1));
                break;
            case 2:
                dHolder.titleText.setText("项目进度" + (i + 1));
                break;
            case 4:
                dHolder.titleText.setText("备注" + (i + 1));
                break;
            default:
                break;
        }
        // files may be null, and its image and file lists are checked separately. A missing list
        // leaves the recycled holder with no adapter for it.
        dHolder.picturesView.setAdapter(null);
        dHolder.filesGrid.setAdapter(null);
        if (descList.get(i).getFiles() != null) {
            //图片列表
            List<ProgramViewBean.SizeBean> imageList = descList.get(i).getFiles().getImage();
            if (imageList != null) {
                // A new adapter is made on each bind from the entry's image list and the activity.
                PictureAdapter3 adapter = new PictureAdapter3(imageList, activity);
                dHolder.picturesView.setAdapter(adapter);
                dHolder.picturesView.getAdapter().notifyDataSetChanged();

            }
            //文件
            List<ProgramViewBean.SizeBean> fileList = descList.get(i).getFiles().getFile();
            if (fileList != null) {
                // The file grid gets a new adapter on each bind, built from the entry's file list.
                ProgramFileGridAdapter adapter = new ProgramFileGridAdapter(activity, fileList);
                dHolder.filesGrid.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }
        // Content and date are set whether or not files is present. The date goes through
        // DateUtil.formatDate.
        dHolder.contentText.setText(descList.get(i).getContent());
        dHolder.timeText.setText(DateUtil.formatDate(descList.get(i).getCreate_time()));

    }

    @Override
    public int getItemCount() {
        // One row per entry. An empty descList shows nothing, since no placeholder row is added.
        return descList.size();
    }

    /**
     * 描述  viewHolder
     */
    public class ProgramDescHolder extends RecyclerView.ViewHolder {
        public RecyclerView picturesView;
        public GridView filesGrid;
        public TextView titleText;
        public TextView contentText;
        public TextView timeText;

        /**
         * Looks up the image strip, the file grid and the three texts once per holder.
         */
        public ProgramDescHolder(View itemView) {
            super(itemView);
            picturesView = itemView.findViewById(R.id.pic_recycleView);
            filesGrid = itemView.findViewById(R.id.gridView2);
            titleText = itemView.findViewById(R.id.textView1);
            contentText = itemView.findViewById(R.id.textView2);
            timeText = itemView.findViewById(R.id.text_time);

        }
    }

}
