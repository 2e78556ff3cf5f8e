/*
 * Lists repair orders from LogicOrderListBean.DataBean, each row showing merchant, device number,
 * QR code, description, creation time and a status label, plus a reminder badge for reminded
 * orders in status 2. An empty list still yields one row, which the bind turns into a no-record
 * message with the order fields hidden. Row taps go to a RepairRemindListener, and only orders in
 * status 0 get an OrderCallListener on the status label; both are built with the adapter and the
 * row position.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.LogicOrderListBean;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.RepairRemindListener;
import com.cysarix.common.listener.OrderCallListener;

import base.util.DateUtil;

import java.util.List;

public class RepairListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ItemClickListener itemClickListener;
    public List<LogicOrderListBean.DataBean> orders;
    /**
     * Last inflated row view; each onCreateViewHolder call overwrites it.
     */
    public View currentView;

public RepairListAdapter(Context context, ItemClickListener itemClickListener, List<LogicOrderListBean.DataBean> orders){
    this.itemClickListener=itemClickListener;
    this.context=context;
    this.orders=orders;
}


    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so one placeholder row can show the no-record text; orders
        // must not be null.
        if (orders.size()>0){
            return orders.size();
        }else {
            return 1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;

        // Uses the same emptiness test as getItemCount, because binding position 0 of an empty
        // list must not index into orders.
        if (orders.size()>0){
            viewHolder.orderLayout.setOnClickListener(new RepairRemindListener(this,position));
            // The badge needs is_reminder equal to 1 and status 2 together; a reminded order with
            // status 9, for example, shows no badge.
            if (orders.get(position).getIs_reminder()==1&&orders.get(position).getStatus()==2){          //是否是催单订单
                viewHolder.callOrderText.setVisibility(View.VISIBLE);
            }else {
                viewHolder.callOrderText.setVisibility(View.GONE);
            }
            // Clears a listener left by an earlier bind of this recycled holder, so only rows in
            // status 0 respond to taps on the label.
            viewHolder.orderStatusText.setOnClickListener(null);
            switch (orders.get(position).getStatus()){
                case 0:                  //接单
                    viewHolder.orderStatusText.setTextColor(Color.WHITE);
                    viewHolder.orderStatusText.setText("接单");
                    viewHolder.orderStatusText.setBackground(context.getResources().getDrawable(R.drawable.shape_order_call_bg));
                    viewHolder.orderStatusText.setOnClickListener(new OrderCallListener(this,position));
                    break;
                case 1:               //无法处理
                    viewHolder.orderStatusText.setTextColor(Color.WHITE);
                    viewHolder.orderStatusText.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text_3));
                    viewHolder.orderStatusText.setText("无法处理");
                    break;
                case 2:                //处理中
                    viewHolder.orderStatusText.setTextColor(Color.WHITE);
                    viewHolder.orderStatusText.setText("处理中");
                    viewHolder.orderStatusText.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text_2));
                    break;
                case 9:               //已处理
                    viewHolder.orderStatusText.setText("已处理");
                    viewHolder.orderStatusText.setTextColor(Color.BLACK);
                    viewHolder.orderStatusText.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text));
                    break;
            }

            viewHolder.createTimeText.setText(DateUtil.formatCreateTime(orders.get(position).getCreate_time()));
            viewHolder.deviceInfoText.setText(orders.get(position).getDescr());
            viewHolder.merchantNameText.setText(orders.get(position).getMerchant_name());
            // Concatenating with an empty string hands these values to setText as text.
            viewHolder.qrCodeText.setText(""+orders.get(position).getErcode());
            viewHolder.deviceNumberText.setText(""+orders.get(position).getNumber());
            // Both visibilities are set on every bind, because a holder that showed the
            // placeholder can be reused for a real order and the reverse.
            viewHolder.noRecordText.setVisibility(View.GONE);
            viewHolder.textConstraint.setVisibility(View.VISIBLE);
        }else {
            viewHolder.noRecordText.setVisibility(View.VISIBLE);
            viewHolder.textConstraint.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView=LayoutInflater.from(context).inflate(R.layout.item_order_list_layout,parent,false);
        ViewHolder viewHolder=new ViewHolder(currentView);
        return viewHolder;
    }

    /**
     * orderLayout takes taps for the whole order, separate from the status label, which has its
     * own listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout textConstraint;
        public TextView noRecordText;
        public TextView qrCodeText;
        public TextView merchantNameText;
        public TextView deviceNumberText;
        public TextView createTimeText;
        public TextView deviceInfoText;
        public TextView orderStatusText;
        public ConstraintLayout orderLayout;
        public TextView callOrderText;              //催单
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textConstraint=itemView.findViewById(R.id.text_constraint);
            noRecordText=itemView.findViewById(R.id.text_no_record);
            ImageView check=itemView.findViewById(R.id.check_blue);
            merchantNameText=itemView.findViewById(R.id.text_merchant_name);
            deviceNumberText=itemView.findViewById(R.id.text_device_number);
            qrCodeText=itemView.findViewById(R.id.text_device_qrCode);
            createTimeText=itemView.findViewById(R.id.text_create_time);
            deviceInfoText=itemView.findViewById(R.id.text_device_info);
            orderStatusText=itemView.findViewById(R.id.text_order_status);
            orderLayout=itemView.findViewById(R.id.layout2);
            callOrderText=itemView.findViewById(R.id.text_call_order);
        }
    }
}
