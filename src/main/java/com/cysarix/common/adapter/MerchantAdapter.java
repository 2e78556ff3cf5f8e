/*
 * Builds rows from item_dialog_list_merchants and gives each bound row a MerchantClickListener
 * carrying this adapter and the row position. The public clickListener field is the adapter's only
 * state. There is no constructor that sets it, so any value comes from the code that owns the
 * adapter.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.MerchantClickListener;

public class MerchantAdapter extends RecyclerView.Adapter {
    /**
     * Public field with no setter or constructor argument; it is assigned from outside the class.
     */
    public ItemClickListener clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list_merchants,parent,false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is captured when the row is bound, so the listener reports the index the
        // row had at that bind.
        viewHolder.itemView.setOnClickListener(new MerchantClickListener(this,position));
        // this adapter has no data list attached
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        // this adapter has no data list attached
        throw new NullPointerException();
    }

    /**
     * Finds the location, merchant name and machine count text views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView locationText;
        public TextView merchantNameText;
        public TextView machineNumText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            locationText = itemView.findViewById(R.id.text_location);
            machineNumText = itemView.findViewById(R.id.text_machine_num);
            merchantNameText = itemView.findViewById(R.id.text_merchantName);
        }
    }
}
