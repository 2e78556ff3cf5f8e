package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;

import app.core.base.IdRes;
import app.core.base.LayoutRes;

import support.common.util.text.format.DisplayUtils;

import java.util.List;

/**
 * One row per SmsBean, showing its content and its formatted send time.
 */
public class SmsAdapter extends RecyclerView.Adapter {
    public List<ProgramViewBean.SmsBean> smsList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_sms,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.contentText.setText(smsList.get(position).getContent());
        viewHolder.createTimeText.setText(DisplayUtils.formatSendTime(smsList.get(position).getSend_time()));
    }

    public SmsAdapter(List<ProgramViewBean.SmsBean> smsList){
        this.smsList=smsList;
    }

    @Override
    public int getItemCount() {
        // smsList must not be null, and its size is the row count.
        return smsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView contentText;
        public TextView createTimeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The send time goes into the text_create_time view, and send_time_text is not
            // written.
            createTimeText=itemView.findViewById(IdRes.text_create_time);
            TextView titleText=itemView.findViewById(IdRes.textView1);
            contentText=itemView.findViewById(IdRes.textView2);
            TextView timeText=itemView.findViewById(IdRes.send_time_text);
        }
    }
}
