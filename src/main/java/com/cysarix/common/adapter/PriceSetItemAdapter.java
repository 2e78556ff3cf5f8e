/*
 * Shows one row per recharge option, with an editable price and a title. Each row's switch is
 * wired to a PriceSwitchListener given this adapter, the holder and the position. The key passed
 * in by the parent adapter, which is a machine type value or a record id as text, is kept in a
 * public field. A LoadingDialog built from the parent context is kept there too.
 */
package com.cysarix.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.suke.widget.SwitchButton;
import com.cysarix.common.bean.UserMachinePriceGet;

import fjyj.merchant.R;
import com.cysarix.common.listener.PriceSwitchListener;
import ui.dialog.alert.base.LoadingDialog;

import java.util.List;

public class PriceSetItemAdapter extends RecyclerView.Adapter {
    public List<UserMachinePriceGet.RechargeBean> rechargeList;
    /**
     * Set by the constructor to the key chosen by PriceSetAdapter for this group of options.
     */
    public String machineTypeKey = null;
    /**
     * Created in onCreateViewHolder, so it is null until the first row is created. It is replaced
     * by a new dialog each time a holder is made.
     */
    public LoadingDialog loadingDialog;

    public PriceSetItemAdapter(List<UserMachinePriceGet.RechargeBean> rechargeList,String machineTypeKey,Activity activity) {
        this.machineTypeKey = machineTypeKey;
        this.rechargeList = rechargeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_set,parent,false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        loadingDialog = new LoadingDialog(parent.getContext());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A new listener per bind carries the current holder and position, so a recycled row's
        // switch reports the row now shown.
        viewHolder.switchButton.setOnCheckedChangeListener(new PriceSwitchListener(this,viewHolder,position));
        viewHolder.priceEdit.setText(rechargeList.get(position).getMoney());
        viewHolder.rechargeTitleText.setText(rechargeList.get(position).getRecharge_title());
     }



    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    /**
     * Holds the price input, the switch, the price container and the title, each found once per
     * row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextInputEditText priceEdit;
        public SwitchButton switchButton;
        public LinearLayout priceLayout;
        public TextView rechargeTitleText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            switchButton = itemView.findViewById(R.id.switch_button);
            priceEdit = itemView.findViewById(R.id.price_edit);
            priceLayout = itemView.findViewById(R.id.price_layout);
            rechargeTitleText = itemView.findViewById(R.id.title_text);
        }
    }

}
