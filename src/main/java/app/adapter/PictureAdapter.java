/*
 * Lists photo records, one row each, with the merchant name, a public or indoor label, the
 * creation time and a horizontal strip of images. Each record's imgs field is a JSON array of
 * image paths. Gson parses it, and the result goes to a PictureAdapter2 built on each bind. An
 * empty pictureList still yields one row, which hides the content and shows the no-record text.
 * The OnItemSelectListener methods have empty bodies.
 */
package app.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cysarix.common.bean.LogicPhotoListBean;

import fjyj.merchant.R;
import base.util.DateUtil;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 照片 adapter
 */

public class PictureAdapter extends RecyclerView.Adapter implements OnItemSelectListener {

    public Activity activity;
    public List<LogicPhotoListBean.DataBean> pictureList;

    public PictureAdapter(Activity activity, List<LogicPhotoListBean.DataBean> pictureList) {
        this.activity = activity;
        this.pictureList = pictureList;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick2(View view, int position, int dates) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The horizontal layout manager and the right spacing of 30 are set here, once per holder,
        // so rebinding a recycled holder does not set them again.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_picture_add, viewGroup, false);
        PictureViewHolder viewHolder = new PictureViewHolder(view);
        Map<String, Integer> map = new HashMap<>();
        map.put("right_decoration", 30);
        ListUtils.addDecoration(map, viewHolder.picturesView);
        viewHolder.picturesView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PictureViewHolder pHolder = (PictureViewHolder) viewHolder;
        // Matches getItemCount: with an empty list the single row at position 0 is the
        // placeholder, so i never indexes pictureList.
        if (pictureList.size() > 0) {
            pHolder.contentLayout.setVisibility(View.VISIBLE);
            pHolder.noRecordText.setVisibility(View.INVISIBLE);
            pHolder.merchantName.setText(pictureList.get(i).getMerchant_name());
            //是否公共
            switch (pictureList.get(i).getIs_public()) {

                // Only 1 and 2 are handled. Any other value leaves the label from whatever row the
                // holder showed last.
                case 1:
                    pHolder.publicTypeText.setText("公共洗衣房");
                    break;
                case 2:
                    pHolder.publicTypeText.setText("室内洗衣房");
                    break;
            }
            Gson gson = new Gson();
            //图片集合
            pHolder.picturesView.setAdapter(null);
            // The strip was cleared just above, so a record with null or empty imgs shows no
            // images instead of a recycled row's images. Malformed JSON makes Gson throw, and the
            // literal null parses to null, which the next check handles.
            if (pictureList.get(i).getImgs() != null && !pictureList.get(i).getImgs().equals("")) {
                ArrayList<String> imagePaths = gson.fromJson(pictureList.get(i).getImgs(), new TypeToken<ArrayList<String>>() {}.getType());
                if (imagePaths != null) {
                    // A new inner adapter is made on every bind from the parsed paths and the
                    // activity.
                    PictureAdapter2 adapter = new PictureAdapter2(imagePaths, activity);
                    pHolder.picturesView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    for(int j=0;j<imagePaths.size();j++){
                        Log.d("照片列表是",imagePaths.get(j));
                    }

                    adapter.notifyDataSetChanged();
                }
            }
            // The placeholder branch below leaves timeText and the other content texts as they
            // were, hidden under contentLayout.
            pHolder.timeText.setText(DateUtil.formatTime(pictureList.get(i).getCreate_time()));
        } else {
            pHolder.contentLayout.setVisibility(View.INVISIBLE);
            pHolder.noRecordText.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // Returning 1 for an empty list keeps room for the placeholder row that onBindViewHolder
        // fills.
        if (pictureList.size() > 0) {
            return pictureList.size();
        } else {
            return 1;
        }
    }

    /**
     * onBindViewHolder shows contentLayout and noRecordText in turn: one visible, the other not.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout contentLayout;
        public TextView merchantName;//商家名称
        public TextView publicTypeText;//公共类型
        public TextView timeText;//时间
        public TextView noRecordText;
        public RecyclerView picturesView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            merchantName = itemView.findViewById(R.id.text1);
            publicTypeText = itemView.findViewById(R.id.text_isPublic);
            timeText = itemView.findViewById(R.id.text_time);
            picturesView = itemView.findViewById(R.id.recyclerView);
            noRecordText = itemView.findViewById(R.id.no_record_text);
            contentLayout = itemView.findViewById(R.id.consAll);
        }


    }
}
