package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AppResourceIds;
import app.res.LayoutRes;

import com.cysarix.common.bean.ProgramViewBean;

import f.w.t_2;

import java.util.List;

/**
 * Lists sent SMS messages, showing each one's content and send time.
 */
public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.SmsViewHolder> {


    public List<ProgramViewBean.SmsBean> messages;

    @NonNull
    @Override
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_sms, parent, false);
        return new SmsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        holder.contentText.setText(messages.get(position).getContent());
        // The raw send time passes through t_2.e before it is shown.
        holder.createTimeText.setText(t_2.e(messages.get(position).getSend_time()));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * getItemCount and onBindViewHolder read messages without a null check, so it must be set
     * before the adapter is attached.
     */
    public SmsAdapter(List<ProgramViewBean.SmsBean> messages) {
        this.messages = messages;
    }

    public class SmsViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText, createTimeText;
        public SmsViewHolder(@NonNull View itemView) {
            super(itemView);
            // This view receives the send time in onBindViewHolder.
            createTimeText = itemView.findViewById(AppResourceIds.text_create_time);
            TextView textUpdateTime = itemView.findViewById(AppResourceIds.textView1);
            contentText = itemView.findViewById(AppResourceIds.textView2);
            TextView textSendTime = itemView.findViewById(AppResourceIds.send_time_text);
        }
    }
}
