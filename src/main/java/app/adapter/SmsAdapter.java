/*
 * Lists SMS messages in a RecyclerView, one row per message, showing its content and a formatted
 * send time. The holder looks up its text views once at creation. onBindViewHolder then copies the
 * message at the row's position into them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.cysarix.common.bean.ProgramViewBean;

import base.util.DateUtil;

import java.util.List;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.SmsViewHolder> {


    /**
     * Kept as given and read on every bind and count, so it must be non-null while attached.
     */
    public List<ProgramViewBean.SmsBean> messages;

    @NonNull
    @Override
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms, parent, false);
        return new SmsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        holder.contentText.setText(messages.get(position).getContent());
        // The raw send time passes through DateUtil.formatSendTime before it is shown.
        holder.createTimeText.setText(DateUtil.formatSendTime(messages.get(position).getSend_time()));
    }

    @Override
    public int getItemCount() {
        // Each entry gives one row; an empty list shows nothing.
        return messages.size();
    }

    public SmsAdapter(List<ProgramViewBean.SmsBean> messages) {
        this.messages = messages;
    }

    public class SmsViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText, createTimeText;
        public SmsViewHolder(@NonNull View itemView) {
            super(itemView);
            // This is the view that receives the formatted send time in onBindViewHolder.
            createTimeText = itemView.findViewById(R.id.text_create_time);
            TextView textUpdateTime = itemView.findViewById(R.id.textView1);
            contentText = itemView.findViewById(R.id.textView2);
            TextView textSendTime = itemView.findViewById(R.id.send_time_text);
        }
    }
}
