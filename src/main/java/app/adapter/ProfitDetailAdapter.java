/*
 * RecyclerView adapter that shows one row per daily profit entry. Each row is inflated from
 * item_earning_detail and gets its three text views from a holder. Binding writes the entry's
 * date, device figure and money figure into those views. The list is held by reference, so later
 * changes to the caller's list are seen at the next bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.ProfitDetailsBean;

import java.util.List;

public class ProfitDetailAdapter extends BaseAdapter {

    public List<ProfitDetailsBean.DataBean.DayListBean> dayList;

    public ProfitDetailAdapter(List<ProfitDetailsBean.DataBean.DayListBean> dayList) {
        this.dayList = dayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earning_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        ProfitDetailsBean.DataBean.DayListBean data = dayList.get(position);
        h.dateText.setText(data.getDay_date());
        // Prefixing "" turns the value into a String. If the getter returns a number, passing it
        // directly would select setText(int), which looks up a string resource id instead.
        h.deviceText.setText("" + data.getDay_device());
        h.moneyText.setText("" + data.getDay_money());
    }

    @Override
    public int getItemCount() {
        // dayList must not be null, or this throws as soon as RecyclerView asks for the count.
        return dayList.size();
    }

    public class ViewHolder extends BaseAdapter.ViewHolder {
        public TextView dateText;
        public TextView deviceText;
        public TextView moneyText;

        public ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date_tv);
            // divc_income_tv receives the device value and the_day_tv the money value, matching
            // the binding above.
            deviceText = itemView.findViewById(R.id.divc_income_tv);
            moneyText = itemView.findViewById(R.id.the_day_tv);
        }
    }
}
