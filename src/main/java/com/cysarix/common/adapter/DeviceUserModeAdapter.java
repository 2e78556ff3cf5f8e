/*
 * Shows wash modes as a horizontal grid of quarter-width tiles, each with its mode name and an
 * icon chosen by that name. cleanMode selects between two icon sets. Only when it is false does
 * each tile get a ModeClickListener carrying this adapter and the tile's position. The flag is
 * read on every bind, so changing it takes effect once rows are rebound.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.ModeClickListener;

import java.util.List;

public class DeviceUserModeAdapter extends RecyclerView.Adapter {
    public List<DeviceDetailsBean.DataBean.ListBean> modeList;
    public ItemClickListener callback;
    /**
     * When true, tiles use the icon_clean* drawables and no click listener is attached during
     * bind.
     */
    public boolean cleanMode = false;

    /**
     * The list is held by reference. The callback is kept public for the click listener, which
     * receives this adapter.
     */
    public DeviceUserModeAdapter(Activity activity, List<DeviceDetailsBean.DataBean.ListBean> modeList, ItemClickListener callback) {
        this.modeList = modeList;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return modeList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_device_details_type_item_layout, parent, false);
        // Each tile is a quarter of the parent's current width. For example, a 1080 px parent
        // gives 270 px tiles, and a parent not yet laid out (width 0) gives 0.
        view.getLayoutParams().width = parent.getWidth() / 4;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.typeText.setText(modeList.get(position).getM_r_name());
        int resourceId;
        if (cleanMode) {
            // Switching on a String throws if the name is null. Three names share the first icon,
            // and unknown names get resource 0.
            switch (modeList.get(position).getM_r_name()) {
                case "洁净洗":
                case "快速洗":
                case "大物洗":
                    resourceId = R.drawable.icon_clean4;
                    break;
                case "超柔洗":
                    resourceId = R.drawable.icon_clean3;
                    break;
                case "超净洗":
                    resourceId = R.drawable.icon_clean2;
                    break;
                case "单脱水":
                    resourceId = R.drawable.icon_clean5;
                    break;
                default:
                    resourceId = 0;
                    break;
            }
        } else {
            // The listener is attached only in this branch and records the position at bind time.
            holder.itemView.setOnClickListener(new ModeClickListener(this,position));
            switch (modeList.get(position).getM_r_name()) {
                case "洁净洗":
                case "快速洗":
                case "大物洗":
                    resourceId = R.drawable.icon_clean_wash;
                    break;
                case "超柔洗":
                    resourceId = R.drawable.icon_soft_wash;
                    break;
                case "超净洗":
                    resourceId = R.drawable.icon_super_clean_wash;
                    break;
                case "单脱水":
                    resourceId = R.drawable.icon_single_wash;
                    break;

                default:
                    // setImageResource(0) leaves the ImageView with no drawable, so unknown modes
                    // show no icon.
                    resourceId = 0;
                    break;
            }
        }
        // Runs for both branches, so every bind replaces the previous icon.
        viewHolder.iconView.setImageResource(resourceId);
    }

    /**
     * Holds the mode name text and icon view of one tile.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.type);
            iconView = itemView.findViewById(R.id.imageView);

        }
    }
}
