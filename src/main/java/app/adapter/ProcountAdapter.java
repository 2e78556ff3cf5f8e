/*
 * Lists program records, one row per DataBean, showing the program name, description, formatted
 * creation time and a coloured status label. Rows come from item_fragment_procount and are held by
 * ProcountHolder, whose four text views are looked up once. Each bind attaches a
 * ProcountItemClickListener that reports the row view and bound position to the
 * OnItemSelectListener given to the constructor. Status colours are resolved through the context
 * passed in, so that context must be set before the first bind.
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
import app.res.ColorRes;

import com.cysarix.common.bean.SearchBean;

import base.util.DateUtil;

import java.util.List;

public class ProcountAdapter extends RecyclerView.Adapter {
    public List<SearchBean.DataBean> items;
    /**
     * Overwritten on every inflate, so it refers only to the most recently created row view, not
     * to any particular position.
     */
    public View itemView;
    public Context context;
    public OnItemSelectListener itemClickCallback;

    public ProcountAdapter(List<SearchBean.DataBean> items, OnItemSelectListener itemClickCallback, Context context) {
        this.itemClickCallback = itemClickCallback;
        this.items = items;
        this.context=context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_procount, parent, false);
        RecyclerView.ViewHolder holder = new ProcountAdapter.ProcountHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder0, final int position) {
        ProcountAdapter.ProcountHolder holder = (ProcountAdapter.ProcountHolder) holder0;
        // A new listener is attached on each bind and replaces the one from the holder's previous
        // row, so a click reports the position this holder was last bound to.
        holder.itemView.setOnClickListener(new ProcountItemClickListener(this,holder, position));

        holder.programNameText.setText(items.get(position).getProgram_name());
        holder.descText.setText(items.get(position).getDesc());

        // The raw creation time goes through DateUtil.formatTime before it is shown.
        holder.createTimeText.setText(DateUtil.formatTime(items.get(position).getCreate_time()));
        // Status 1, 2, 3 and 9 each set a label and a colour. Any other value clears the status
        // label.
        switch ((items.get(position).getStatus())) {
            case 1:
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.orange));
                holder.statusText.setText("进行中");
                break;
            case 2:
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.green_11B57C));
                holder.statusText.setText("已完成");
                break;
            case 3:
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.blue));
                holder.statusText.setText("启动中");
                break;
            case 9:
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.red));
                holder.statusText.setText("已失效");
                break;
            default:
                holder.statusText.setText("");
                break;
        }


    }


    /**
     * Maps the layout's generic text view ids to the four displayed fields.
     */
    public class ProcountHolder extends RecyclerView.ViewHolder {
        public TextView programNameText;
        public TextView statusText,descText;
        public TextView createTimeText;

        public ProcountHolder(@NonNull View itemView) {
            super(itemView);
             descText = itemView.findViewById(R.id.text8);
            programNameText = itemView.findViewById(R.id.text2);
            createTimeText = itemView.findViewById(R.id.text6);
            statusText = itemView.findViewById(R.id.text4);
        }
    }
}
