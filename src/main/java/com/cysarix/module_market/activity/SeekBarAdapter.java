/*
 * Lists projects from a caller-supplied list of SearchBean.DataBean, one row each, showing the
 * program name and a status label with a seek bar styled by the item's numeric status. The adapter
 * keeps the caller's list reference, so getItemCount and binding read whatever that list holds at
 * the time. A click on a row is handled by a ProjectItemClickListener built from this adapter and
 * the row's position.
 */
package com.cysarix.module_market.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.app.market.listener.ProjectItemClickListener;
import com.cysarix.common.bean.SearchBean;

import java.util.List;

/**
 * Declared with the raw Adapter type, so binding casts the generic holder back to the inner
 * ViewHolder.
 */
public class SeekBarAdapter extends RecyclerView.Adapter {


    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder; it must be non-null before the
     * RecyclerView asks for items.
     */
    public List<SearchBean.DataBean> dataList;


    public SeekBarAdapter(Context context, List<SearchBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }


    /**
     * Looks up the row's title, status label and seek bar by id in the item_project_processing
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, statusText;
        public SeekBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.project_title);
            statusText = itemView.findViewById(R.id.statues_text);
            ImageView projectTo = itemView.findViewById(R.id.project_to);
            progressBar = itemView.findViewById(R.id.seekBar);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // parameters; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_processing,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleText.setText(dataList.get(position).getProgram_name());
        // Status codes are mapped as follows: 9 is red with a full bar (100), 3 is blue with an
        // empty bar (0), 1 is orange with a half bar (50), and 2 is green with a full bar (100).
        // Any other code hides the label and the bar, so a recycled holder shows nothing left
        // from the row it showed last.
        viewHolder.statusText.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        // Each case sets the label, colour, drawable, thumb, padding and progress anew, since a
        // recycled holder keeps whatever style the row it last showed gave it.
        switch (dataList.get(position).getStatus()) {
            // Status 9 is labelled invalid; 3, 1 and 2 below are labelled starting, in progress
            // and completed.
            case 9:
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.progressBar.setProgress(100);
                viewHolder.statusText.setText("失效");
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekbar_red));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.mipmap.icon_seek_red));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(100);
                break;
            case 3:
                viewHolder.statusText.setText("启动中");
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.blue));
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekbarstyle));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.mipmap.icon_seek_drakblue));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(0);
                break;
            case 1:
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.orange));
                viewHolder.statusText.setText("进行中");
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seek_orange));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.mipmap.icon_seek_orange));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(50);
                break;
            case 2:
                viewHolder.statusText.setText("已完成");
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.green_11B57C));
                viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekbar_blue));
                viewHolder.progressBar.setThumb(context.getResources().getDrawable(R.mipmap.icon_seek_green));
                viewHolder.progressBar.setPadding(10, 0, 10, 0);
                viewHolder.progressBar.setThumbOffset(10);
                viewHolder.progressBar.setProgress(100);
                break;
            default:
                viewHolder.statusText.setVisibility(View.INVISIBLE);
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                break;
        }

        // Each bind installs a new listener carrying the position bound now, replacing the one the
        // recycled view had.
        viewHolder.itemView.setOnClickListener(new ProjectItemClickListener(this,position));

    }


    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return dataList.size();
    }

}
