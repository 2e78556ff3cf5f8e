/*
 * RecyclerView adapter that lists withdrawal records, one row each, inflated from
 * item_user_withdraw_list. Binding writes the record's date and amount as text and picks a status
 * label. Status 1 shows "完成" in grey_77; any other status shows "申请中" in blue. The context is kept
 * only to resolve the grey_77 color resource.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.res.ColorRes;
import com.cysarix.common.bean.UserWithDrawListBean;

import java.util.List;

public class WithdrawListAdapter extends RecyclerView.Adapter {

    public List<UserWithDrawListBean.DataBean> dataList;
    public Context context;
    public WithdrawListAdapter(Context context, List<UserWithDrawListBean.DataBean> dataList) {

        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_withdraw_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Prefixing "" makes a String, which keeps a numeric value from being taken as a resource
        // id by setText.
        h.dateText.setText(""+dataList.get(position).getDate_time());
        // Both branches set the text and the color. Holders are reused, so a row that was blue for
        // a pending record would otherwise stay blue when rebound to a completed one.
        if (dataList.get(position).getStatus() == 1){
            h.statusText.setText("完成");
            // Resources.getColor turns the color resource id into an ARGB value, which is what
            // setTextColor needs.
            h.statusText.setTextColor(context.getResources().getColor(ColorRes.grey_77));
        }else {
            h.statusText.setTextColor(Color.BLUE);
            h.statusText.setText("申请中");
        }
        h.moneyText.setText(""+dataList.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, or this throws when the count is requested.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView moneyText;
        public TextView statusText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Id mapping: textView2 holds the money, textView3 the date, textView4 the status.
            moneyText = itemView.findViewById(R.id.textView2);
            dateText = itemView.findViewById(R.id.textView3);
            statusText = itemView.findViewById(R.id.textView4);
        }
    }
}
