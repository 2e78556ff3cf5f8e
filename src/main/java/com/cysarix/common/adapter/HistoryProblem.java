/*
 * Lists past support problems, one row per entry, showing each problem's content and its handle
 * time. The constructor's context is used for inflation, and problems is read on every bind and
 * count, so it must be non-null.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.CSHistoryProblemBean;

import fjyj.merchant.R;

import java.util.List;

public class HistoryProblem extends RecyclerView.Adapter{

    public Context context;
    public List<CSHistoryProblemBean.DataBean.ListBean> problems;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_problem,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder)viewHolder;
        // Position i indexes problems directly. With no placeholder row, an empty list shows no
        // rows.
        holder.problemText.setText(problems.get(i).getProblem_content());
        holder.timeText.setText(problems.get(i).getHandle_time());
    }



    /**
     * 返回列表个数
     */
    @Override
    public int getItemCount() {
        return problems.size();
    }


    public HistoryProblem(Context context, List<CSHistoryProblemBean.DataBean.ListBean> problems){
        this.context = context;
        this.problems = problems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView problemText,timeText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
           // The problem content is shown in the view with id order_sn_text.
           problemText = itemView.findViewById(R.id.order_sn_text);
           TextView stateText = itemView.findViewById(R.id.state_text);
           timeText = itemView.findViewById(R.id.time_text);

        }
    }
}
