/*
 * Renders a row of status filter cards with fixed labels and icons by position: all, starting, in
 * progress, completed and failed. The count for each card comes from the string at the same index
 * in items. The card at selectedIndex gets the blue rounded background and all others get the
 * white one. Taps go to a CensusItemClickListener that receives the adapter and the position.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableRes2;
import fjyj.merchant.R;
import com.cysarix.common.listener.CensusItemClickListener;
import com.cysarix.common.listener.ItemClickListener;

import java.util.List;

public class CensusHorionalRecycleView extends RecyclerView.Adapter {
    /**
     * Counts as strings, indexed to match the fixed labels: index 0 is the total, then indexes 1
     * to 4 follow the status order in onBindViewHolder.
     */
    public List<String> items;
    public Context context;
    /**
     * Kept for callers; this adapter hands clicks to CensusItemClickListener rather than calling
     * it directly.
     */
    public ItemClickListener listener;

    public CensusHorionalRecycleView(Context context, ItemClickListener listener, List<String> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Index of the highlighted card, 0 at first; the background choice on every bind reads it.
     */
    public int selectedIndex = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_census_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        final ViewHolder holder = (ViewHolder) holder1;
        holder.itemView.setOnClickListener(new CensusItemClickListener(this,position));
        // The background is set on every bind, so a recycled card always matches the current
        // selection.
        holder.itemLayout.setBackgroundResource(selectedIndex == position ? R.drawable.shape_blue_round_corner_sample : R.drawable.shape_white_round_corner_sample);
        // Only positions 0 to 4 have a label and icon, so items should hold at most five counts.
        // Each count gets the 个 suffix, so "3" shows as 3个.
        switch (position) {
            case 0:
                holder.iconImage.setImageResource(DrawableRes2.icon_all_item);
                holder.titleText.setText("全部");
                holder.countText.setText(items.get(position)+"个");
                break;
            case 1:
                holder.iconImage.setImageResource(DrawableRes2.icon_starting);
                holder.titleText.setText("启动中");
                holder.countText.setText(items.get(position)+"个");
                break;
            case 2:
                holder.iconImage.setImageResource(DrawableRes2.icon_working);
                holder.titleText.setText("进行中");
                holder.countText.setText(items.get(position)+"个");
                break;
            case 3:
                holder.iconImage.setImageResource(DrawableRes2.icon_select_green);
                holder.titleText.setText("已完成");
                holder.countText.setText(items.get(position)+"个");
                break;
            case 4:
                holder.iconImage.setImageResource(DrawableRes2.icon_cancel_red);
                holder.titleText.setText("失败");
                holder.countText.setText(items.get(position)+"个");
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView titleText,countText;
        public LinearLayout itemLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage=(ImageView)itemView. findViewById(R.id.imageView1);
            titleText= (TextView)itemView. findViewById(R.id.text1);
            countText= (TextView)itemView. findViewById(R.id.text2);
            itemLayout= (LinearLayout)itemView. findViewById(R.id.cons_layout);
        }
    }
}
