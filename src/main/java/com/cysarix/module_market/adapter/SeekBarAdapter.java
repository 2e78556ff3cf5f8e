/*
 * Lists projects from SearchBean.DataBean entries. Each row shows the project name, a status label
 * and a disabled SeekBar that works as a colored progress indicator. onBindViewHolder maps the
 * numeric status to a label, text color, progress drawable, thumb and fixed progress value. The
 * list is held by reference, so the owning fragment can change its contents in place and call
 * notifyDataSetChanged. Row clicks go to a ProjectClickListener that receives this adapter and the
 * position.
 */
package com.cysarix.module_market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.SearchBean;

import app.res.ColorRes;
import fjyj.merchant.R;
import com.cysarix.module_market.adapter.ProjectClickListener;

import java.util.List;

public class SeekBarAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list instance, not a copy. Replacing the field would detach it from the list
     * the fragment updates.
     */
    public List<SearchBean.DataBean> dataList;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleText.setText(dataList.get(position).getProgram_name());
        // Disabled so the user cannot drag the thumb. The bar only shows the value set below.
        viewHolder.progressBar.setEnabled(false);
        // Only codes 1, 2, 3 and 9 are handled. Any other code clears the status text and hides the
        // bar so a recycled holder's previous state is not shown.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        switch (dataList.get(position).getStatus()) {
            case 1:
                // Each handled case sets the color, drawable, thumb, padding and offset again,
                // because a recycled holder may still carry the look of another status.
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.orange));
                viewHolder.statusText.setText("进行中");
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seek_orange));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.drawable.shape_cycle_orange));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                // Progress comes from the status, not the data: status 1 shows 70, 2 shows 100 and
                // 3 shows 20.
                viewHolder.progressBar.setProgress(70);
                break;
            case 2:
                viewHolder.statusText.setText("已完成");
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.green_11B57C));
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekbar_blue));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.drawable.shape_cycle_green));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(100);
                break;
            case 3:
                viewHolder.statusText.setText("启动中");
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.blue));
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekbarstyle));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.drawable.shape_cycle_blue));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(20);
                break;
            case 9://失效
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.red));
                viewHolder.progressBar.setProgress(80);
                viewHolder.statusText.setText("失效");
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekbar_red));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.drawable.shape_cycle_red));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(100);
                break;
            default:
                viewHolder.statusText.setText("");
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                break;
        }
        // A new listener is made on every bind with the position bound now, so it is only current
        // while the list is rebound after each change.
        viewHolder.itemView.setOnClickListener(new ProjectClickListener(this, position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the row's layout params be resolved
        // and leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_processing, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, statusText;
        public SeekBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.project_title);
            statusText = itemView.findViewById(R.id.statues_text);
            ImageView imageView = itemView.findViewById(R.id.project_to);
            progressBar = itemView.findViewById(R.id.seekBar);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list at call time, so it follows whatever the fragment has put into it.
        return dataList.size();
    }


    public SeekBarAdapter(Context context, List<SearchBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

}
