/*
 * Shows a list of SearchBean.DataBean records as rows with name, description, formatted creation
 * time and a colored status label. Each bind routes row taps to a new ProgramClickListener. The
 * constructor stores the caller's list directly, so rows change when the caller edits that list
 * and notifies the adapter.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.SearchBean;

import app.res.ColorRes;
import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.ProgramClickListener;

import base.util.DateUtil;

import java.util.List;

public class ProCountAdapter extends RecyclerView.Adapter {
    /**
     * Not called in this class; it is public, and the adapter itself is handed to each
     * ProgramClickListener.
     */
    public ItemClickListener itemClickListener;
    public List<SearchBean.DataBean> programs;
    public Context context;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it, so it
     * is not tied to any position.
     */
    public  View currentView;

    public ProCountAdapter(List<SearchBean.DataBean> programs, ItemClickListener itemClickListener, Context context) {
        this.itemClickListener=itemClickListener;
        this.programs=programs;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so programs must not be null; added or removed entries
        // show up after the caller notifies the adapter.
        return programs.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // A new listener replaces the one a recycled row carried, so the position it holds always
        // matches the data bound below.
        holder.itemView.setOnClickListener(new ProgramClickListener(this,viewHolder,position));
        viewHolder.nameText.setText(programs.get(position).getProgram_name());
        viewHolder.descText.setText(programs.get(position).getDesc());
        viewHolder.timeText.setText(DateUtil.formatCreateTime(programs.get(position).getCreate_time()));

        // Only statuses 1, 2, 3 and 9 set the label. Any other value clears the label text.
        switch (programs.get(position).getStatus()){
            case 1://进行中
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.orange));
                viewHolder.statusText.setText("进行中");
                break;
            case 2://已完成
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.green_11B57C));
                viewHolder.statusText.setText("已完成");
                break;
            case 3://启动中
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.blue));
                viewHolder.statusText.setText("启动中");
                break;
            case 9://已失效
                viewHolder.statusText.setTextColor(context.getResources().getColor(ColorRes.red));
                viewHolder.statusText.setText("已失效");
                break;
            default:
                viewHolder.statusText.setText("");
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from it, with attachToRoot false
        // because RecyclerView attaches the view itself.
        currentView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_procount,parent,false);
        ViewHolder viewHolder=new ViewHolder(currentView);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView statusText;
        public TextView timeText;
        public TextView descText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout ids do not match the field names, so this mapping is the only link
            // between each label and its view.
            nameText=itemView.findViewById(R.id.text2);
            statusText=itemView.findViewById(R.id.text4);
            timeText=itemView.findViewById(R.id.text6);
            descText=itemView.findViewById(R.id.text8);
        }
    }
}
