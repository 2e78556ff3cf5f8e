/*
 * Shows one row per facility entry with its position, state, use count, number and scan code. It
 * attaches a click listener to each row that is given this adapter and the row's position. The
 * list is read on every count and bind, so callers must notify the adapter after changing it.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.bean.FacilityBean;
import com.cysarix.common.listener.FacilityClickListener;
import com.cysarix.common.listener.ItemClickListener;

import java.util.List;

public class DeviceInfoAdapter extends RecyclerView.Adapter {
    public List<FacilityBean.DataBean.ListBean> facilityList;
    /**
     * Kept public so the click listener, which receives this adapter, can reach it.
     */
    public ItemClickListener callback;

    /**
     * Stores the list by reference. A null list makes getItemCount throw.
     */
    public DeviceInfoAdapter(ItemClickListener callback, List<FacilityBean.DataBean.ListBean> facilityList) {
        this.callback = callback;
        this.facilityList = facilityList;
    }

    @Override
    public int getItemCount() {
        return facilityList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_deviceinfo, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // A new listener is made on every bind, and the position is fixed at bind time. A row that
        // moves without being rebound keeps its old index.
        holder1.itemView.setOnClickListener(new FacilityClickListener(this, position));
        // The "" + prefix turns each value into a String, and null becomes "null", so setText
        // always gets text rather than a resource id.
        holder1.addressText.setText("" + facilityList.get(position).getGoods_postion());
        // The description is passed to setText without that conversion.
        holder1.stateText.setText(facilityList.get(position).getDesc());
        holder1.useCountText.setText("" + facilityList.get(position).getReal_c());
        holder1.numberText.setText("" + facilityList.get(position).getNumber());
        holder1.scanCodeText.setText("" + facilityList.get(position).getCode_id());
    }

    /**
     * Finds the five text views once per row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView addressText, numberText, scanCodeText, useCountText, stateText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.device_address_text);
            numberText = itemView.findViewById(R.id.device_number_text);
            scanCodeText = itemView.findViewById(R.id.device_scanCode_text);
            useCountText = itemView.findViewById(R.id.device_useCount_text);
            stateText = itemView.findViewById(R.id.device_state_text);
            TextView nextText = itemView.findViewById(R.id.text_to_next);
        }
    }
}
