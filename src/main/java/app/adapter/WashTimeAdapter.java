/*
 * Shows wash times: a header row with the total of all entries, then one row per entry with its
 * title and minutes. List positions are one ahead of the data, so position p shows entry p - 1,
 * and clicks report that data index to the OnItemSelectListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.cysarix.common.bean.FactoryWashTimeBean;

import java.util.List;

public class WashTimeAdapter extends RecyclerView.Adapter {
    public List<FactoryWashTimeBean.DataBean> data;
    public Context context;

    public OnItemSelectListener listener;
    public WashTimeAdapter(Context context, OnItemSelectListener listener, List<FactoryWashTimeBean.DataBean> dataBeans) {
        this.context = context;
        this.data = dataBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // getItemViewType returns the position, so 0 means the header and any other value means an
        // entry row. Because each position is its own view type, a holder is only reused at the
        // position it was made for.
        if (i==0){
            View view = LayoutInflater.from(context).inflate(R.layout.item_device_wash_time_1,
                    viewGroup, false);
           return new TotalTimeHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_device_wash_time_2,
                    viewGroup, false);
            return new WashTimeHolder(
                    view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView;
        if (position>0) {
            ((WashTimeHolder) holder).typeText = holder.itemView.findViewById(R.id.wash_type_text);
            ((WashTimeHolder) holder).typeText.setText(data.get(position - 1).getRecharge_title());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position - 1 turns the list position into the data index, so list row 3
                    // reports entry 2.
                    listener.onItemClick(holder.itemView, position - 1);
                }
            });
            ((WashTimeHolder) holder).timesText.setText(data.get(position - 1).getSum() + "分钟");
        }else {
            textView = ((TotalTimeHolder) holder).allTimesText;
            int totalSum=0;
            // Each sum is a string parsed as an int, so "30" and "45" show 75分钟. A non-numeric sum
            // makes parseInt throw NumberFormatException, and with no entries the header shows
            // 0分钟.
            for (int i = 0; i< data.size(); i++) {
                totalSum=totalSum+Integer.parseInt(data.get(i).getSum());
            }
            textView.setText(totalSum + "分钟");
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the total header at position 0.
        return data.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public class WashTimeHolder extends RecyclerView.ViewHolder{
        public TextView timesText;
        public TextView typeText;
        public WashTimeHolder(@NonNull View itemView) {
            super(itemView);
            timesText=itemView.findViewById(R.id.text_times);
            typeText=itemView.findViewById(R.id.wash_type_text);
        }
    }
    public class TotalTimeHolder extends RecyclerView.ViewHolder{
        public TextView allTimesText;
        public TotalTimeHolder(@NonNull View itemView) {
            super(itemView);
            allTimesText=itemView.findViewById(R.id.text_allTimes);
        }
    }
}
