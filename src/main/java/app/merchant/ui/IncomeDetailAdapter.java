/*
 * List adapter for daily income detail rows. Each row takes four string values from one map in
 * items and shows them in four text views of a recycled or newly inflated row layout.
 */
package app.merchant.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import fjyj.merchant.R;

public class IncomeDetailAdapter extends BaseAdapter {
    public IncomeDetailAdapter(List<Map<String, String>> myList){
        this.items = myList;
    }
    /**
     * The caller's list is kept by reference, so changes to it show after the adapter is notified.
     */
    public List<Map<String, String>> items;
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * getItem and getItemId return fixed values, so callers must read row data from items
     * directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Only a null convertView is inflated; every text is overwritten below, so a recycled row
        // keeps no stale values.
        if (view == null) {
             view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.income_details_every_day_item_layout, viewGroup, false);
        }
        if (items.size()>0) {
            TextView tvType = view.findViewById(R.id.tvType);
            TextView tvTime = view.findViewById(R.id.tvTime);
            TextView tvMoney = view.findViewById(R.id.tvMoney);
            TextView tvModel = view.findViewById(R.id.tvModel);

            // A key missing from the map gives null, which is passed straight to setText.
            String goods_name = items.get(i).get("goods_name");
            String create_time = items.get(i).get("create_time");
            String recharge_title = items.get(i).get("recharge_title");
            String order_price = items.get(i).get("order_price");

            tvType.setText(goods_name);
            tvTime.setText(create_time);
            // order_price goes to tvMoney and recharge_title to tvModel, so the view ids do not
            // follow the order of the keys read above.
            tvMoney.setText(order_price);
            tvModel.setText(recharge_title);
        }
        return view;
    }
}
