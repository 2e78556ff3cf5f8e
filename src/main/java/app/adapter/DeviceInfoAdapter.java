/*
 * Displays device order records in a RecyclerView, one row per list entry, showing each entry's
 * work, creation time and order price. onCreateViewHolder inflates the row layout and caches its
 * three text views in a DeviceInfoViewHolder. onBindViewHolder then copies the entry at the row's
 * position into those views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.DeviceInfoBean;

import java.util.List;

public class DeviceInfoAdapter extends BaseAdapter {

    /**
     * Read on every bind and count, so edits to the list show only after the affected rows are
     * rebound.
     */
    public List<DeviceInfoBean.DataBean.ListBean> devices;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deviceinfo_item_layout, parent, false);
        return new DeviceInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever creates DeviceInfoViewHolder
        // instances.
        DeviceInfoViewHolder viewHolder = (DeviceInfoViewHolder) holder;
        DeviceInfoBean.DataBean.ListBean bean = devices.get(position);
        viewHolder.workText.setText(bean.getWork());
        viewHolder.createTimeText.setText(bean.getCreate_time());
        viewHolder.orderPriceText.setText(bean.getOrder_price());
    }

    @Override
    public int getItemCount() {
        // The list is kept as given, so it must be non-null before the RecyclerView asks for the
        // count.
        return devices.size();
    }

    public DeviceInfoAdapter(List<DeviceInfoBean.DataBean.ListBean> devices) {
        this.devices = devices;
    }

    public class DeviceInfoViewHolder extends ViewHolder {
        public TextView orderPriceText, createTimeText, workText;

        public DeviceInfoViewHolder(View itemView) {
            super(itemView);
            orderPriceText = itemView.findViewById(R.id.order_price_tv);
            createTimeText = itemView.findViewById(R.id.create_time_tv);
            workText = itemView.findViewById(R.id.work_tv);
        }
    }

}
