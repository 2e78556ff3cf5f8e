/*
 * Shows one text row per entry in names, displaying its merchant name. Tapping a row reports that
 * row's position to listener through NameClickListener. Unlike the adapters here that show a
 * placeholder, an empty list shows no rows at all, because getItemCount returns names.size().
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AllUserChartDataBean;

import fjyj.merchant.R;

import java.util.List;

public class NameListAdapter extends RecyclerView.Adapter {
    public List<AllUserChartDataBean.DataBean.NameListBean> names;
    public OnItemSelectListener listener;
    public NameListAdapter(List<AllUserChartDataBean.DataBean.NameListBean> names, Context context,OnItemSelectListener listener){
        this.listener=listener;
        this.names=names;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text,viewGroup,false);
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        NameHolder nameHolder= (NameHolder) viewHolder;
        nameHolder.nameText.setText(names.get(i).getMerchant_name());
        // A new listener is created on every bind, so a recycled holder reports the position it
        // was most recently bound to.
        nameHolder.itemView.setOnClickListener(new NameClickListener(this,i));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class NameHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public NameHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.textView);
        }
    }
}
