/*
 * Lists device search results, one row per device with its number, goods name and code. A null or
 * empty list still yields one row, which onBindViewHolder turns into a placeholder, so the list is
 * never blank.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.DeviceSearchBean;

import java.util.List;

import app.R;

public class DeviceSearchAdapter extends BaseAdapter {
    public List<DeviceSearchBean.DataBean.ListBean> items;

    /**
     * items may be null; getItemCount and onBindViewHolder both treat null like an empty list.
     */
    public DeviceSearchAdapter(List<DeviceSearchBean.DataBean.ListBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_device_search, parent, false);
        return new DeviceSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        DeviceSearchViewHolder h = (DeviceSearchViewHolder) holder;
        // Empty items means getItemCount returned 1, so this is the placeholder at pos 0. The
        // other fields are cleared so a recycled row keeps no old text, and it takes no taps, as
        // it stands for no device.
        h.itemView.setClickable(items != null && items.size() > 0);
        if (items == null || items.size() == 0) {
            h.deviceNumText.setText("暂无记录");
            h.nameText.setText("");
            h.qrCodeText.setText("");
        }  else {
            // In this branch getItemCount equals items.size(), so pos is a valid index into items.
            h.deviceNumText.setText(items.get(pos).getNumber());
            h.nameText.setText(items.get(pos).getGoods_name());
            h.qrCodeText.setText(items.get(pos).getCodeX());
        }
    }

    @Override
    public int getItemCount() {
        // Example: three results give three rows, while null or an empty list gives one row for
        // the placeholder.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 1;
        }
    }

    /**
     * Each text view is looked up once per holder and reused when the row is recycled.
     */
    public class DeviceSearchViewHolder extends ViewHolder {
        public TextView deviceNumText;
        public TextView nameText;
        public TextView qrCodeText;

        public DeviceSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            deviceNumText = itemView.findViewById(R.id.deviceNum);
            qrCodeText = itemView.findViewById(R.id.qrCodeNum);
        }
    }

}
