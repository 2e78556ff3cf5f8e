/*
 * Lists SMS records from ProgramViewBean.SmsBean, each row showing the message content and its
 * send time formatted by DateUtil.formatSendTime. The constructor stores the caller's list, which
 * is read directly on every count and bind.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;

import fjyj.merchant.R;

import base.util.DateUtil;

import java.util.List;

public class SmsAdapter extends RecyclerView.Adapter {
    public List<ProgramViewBean.SmsBean> smsList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // Both labels are rewritten on each bind so a recycled row shows only the current message.
        viewHolder.contentText.setText(smsList.get(position).getContent());
        viewHolder.createTimeText.setText(DateUtil.formatSendTime(smsList.get(position).getSend_time()));
    }

    public SmsAdapter(List<ProgramViewBean.SmsBean> smsList){
        this.smsList=smsList;
    }

    @Override
    public int getItemCount() {
        // smsList must not be null.
        return smsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView contentText;
        public TextView createTimeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view with id text_create_time is the one that shows the send time.
            createTimeText=itemView.findViewById(R.id.text_create_time);
            TextView titleText=itemView.findViewById(R.id.textView1);
            contentText=itemView.findViewById(R.id.textView2);
            TextView timeText=itemView.findViewById(R.id.send_time_text);
        }
    }
}
