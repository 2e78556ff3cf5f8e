/*
 * Lists devices in a RecyclerView and reports row taps to an OnItemSelectListener. Each bind
 * attaches a new DeviceClickListener that holds this adapter and the bound position. On a tap,
 * that listener calls back into itemClickListener, so the listener must be set before any row is
 * tapped. Rows show the goods position, state description, use count, number and code id from the
 * FacilityBean entries.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.cysarix.common.bean.FacilityBean;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    /**
     * DeviceClickListener reads this through the adapter at click time, so replacing it also
     * affects rows already bound.
     */
    public OnItemSelectListener itemClickListener;
    public List<FacilityBean.DataBean.ListBean> devices;

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_deviceinfo, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // The listener is replaced on every bind so that a recycled row reports its new position
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new DeviceClickListener(this, position));
        // Appending an empty string turns each value into text, so setText takes it as characters;
        // an int passed alone would be read as a resource id.
        holder.addressText.setText(devices.get(position).getGoods_postion() + "");
        holder.stateText.setText(devices.get(position).getDesc());
        holder.useCountText.setText(devices.get(position).getReal_c() + "");
        holder.numberText.setText(devices.get(position).getNumber() + "");
        holder.scanCodeText.setText(devices.get(position).getCode_id() + "");
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public DeviceListAdapter(OnItemSelectListener itemClickListener, List<FacilityBean.DataBean.ListBean> devices) {
        this.itemClickListener = itemClickListener;
        this.devices = devices;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView addressText, stateText, useCountText, numberText, scanCodeText;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.device_address_text);
            numberText = itemView.findViewById(R.id.device_number_text);
            scanCodeText = itemView.findViewById(R.id.device_scanCode_text);
            useCountText = itemView.findViewById(R.id.device_useCount_text);
            stateText = itemView.findViewById(R.id.device_state_text);
            TextView addressText = itemView.findViewById(R.id.text_to_next);
        }
    }
}
