/*
 * Lists history problem records, one row per ListBean, showing the problem content and its handle
 * time. Rows come from item_history_problem and are inflated with the context passed to the
 * constructor rather than the parent's. HistoryHolder looks up the text views once, so binding
 * only sets their text. The list is read on every count and bind, so a caller that changes it must
 * notify the adapter.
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

import com.cysarix.common.bean.CSHistoryProblemBean;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CSHistoryProblemBean.DataBean.ListBean> items;
    public HistoryAdapter(Context context, List<CSHistoryProblemBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_history_problem, parent, false);
        RecyclerView.ViewHolder holder = new HistoryHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {
        HistoryHolder holder = (HistoryHolder) holder0;
        // Both texts are read fresh from items on every bind, so a recycled holder never keeps the
        // previous row's values.
        holder.orderSnText.setText(items.get(position).getProblem_content());
        holder.timeText.setText(items.get(position).getHandle_time());

    }

    public class HistoryHolder extends RecyclerView.ViewHolder {

        public TextView orderSnText, timeText;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            orderSnText = itemView.findViewById(R.id.order_sn_text);
            TextView stateText = itemView.findViewById(R.id.state_text);
            timeText = itemView.findViewById(R.id.time_text);

        }
    }
}
