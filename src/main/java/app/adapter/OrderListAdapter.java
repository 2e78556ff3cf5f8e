/*
 * Shows work orders, with each row giving the merchant name, device number, QR code, creation
 * time, description and a status badge. Each row's content layout gets a SelectClickListener, and
 * a status-0 badge gets an ItemClickListener; both are built from this adapter and the row
 * position. When orders is empty, a single row shows the no-record text and hides the text
 * container. holderView keeps only the most recently inflated row.
 */
package app.adapter;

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
import app.res.DrawableRes;
import base.util.DateUtil;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {
    public OnItemSelectListener selectListener;
    public List<LogicOrderListBean.DataBean> orders;
    public View holderView;
    public Context context;
    public OrderListAdapter(Context context,OnItemSelectListener selectListener,List<LogicOrderListBean.DataBean> orders){
        this.selectListener=selectListener;
        this.context=context;
        this.orders=orders;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        holderView= LayoutInflater.from(context).inflate(R.layout.item_order_list_layout,viewGroup,false);
        return new OrderHolder(holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OrderHolder orderHolder= (OrderHolder) viewHolder;
        // Cleared on every bind so that only a status-0 row ends up with a badge click handler,
        // even on a recycled holder.
        orderHolder.statusText.setOnClickListener(null);
        if (orders.size()>0){
            orderHolder.contentLayout.setOnClickListener(new SelectClickListener(this,i));
            // The call-order text shows only when is_reminder is 1 and status is 2. For example,
            // reminder 1 with status 0 hides it.
            if (orders.get(i).getIs_reminder()==1 && orders.get(i).getStatus()==2){
                orderHolder.callOrderText.setVisibility(View.VISIBLE);
            }else {
                orderHolder.callOrderText.setVisibility(View.GONE);
            }

            // Only codes 0, 1, 2 and 9 set the status text, colour and background, and only code 0
            // attaches a click listener. Any other code leaves the text, colour and background this
            // recycled holder showed before.
            switch (orders.get(i).getStatus()){
                case 0:
                    //接单
                    orderHolder.statusText.setTextColor(Color.WHITE);
                    orderHolder.statusText.setText("接单");
                    orderHolder.statusText.setBackground(context.getResources().getDrawable(DrawableRes.shape_order_call_bg));
                    orderHolder.statusText.setOnClickListener(new ItemClickListener(this,i));
                    break;
                case 1:
                    //无法处理
                    orderHolder.statusText.setTextColor(Color.WHITE);
                    orderHolder.statusText.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text_3));
                    orderHolder.statusText.setText("无法处理");
                    break;
                case 2:
                    //处理中
                    orderHolder.statusText.setTextColor(Color.WHITE);
                    orderHolder.statusText.setText("处理中");
                    orderHolder.statusText.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text_2));
                    break;
                // Code 9 is the only one shown with black text; codes 0, 1 and 2 use white.
                case 9:
                    //已处理
                    orderHolder.statusText.setText("已处理");
                    orderHolder.statusText.setTextColor(Color.BLACK);
                    orderHolder.statusText.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text));
                    break;
            }
            orderHolder.createTime.setText(DateUtil.format(orders.get(i).getCreate_time()));
            orderHolder.deviceInfo.setText(orders.get(i).getDescr());
            orderHolder.merchantName.setText(orders.get(i).getMerchant_name());
            // The "" prefix makes the argument a String whatever the getter returns, so
            // setText(CharSequence) is used rather than an int overload that would read the value
            // as a resource id.
            orderHolder.qrCodeText.setText(""+orders.get(i).getErcode());
            orderHolder.deviceNumber.setText(""+orders.get(i).getNumber());
            // Both visibilities are set because a holder last used for the placeholder row would
            // still have them reversed.
            orderHolder.noRecordText.setVisibility(View.GONE);
            orderHolder.textContainer.setVisibility(View.VISIBLE);
        }else {
            // The placeholder stands for no order, so it keeps no click listener of an old row.
            orderHolder.contentLayout.setOnClickListener(null);
            orderHolder.noRecordText.setVisibility(View.VISIBLE);
            orderHolder.textContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (orders.size()>0){
            return orders.size();
        }
        // a single row shows the "no record" placeholder
        return 1;
    }

    public class OrderHolder extends RecyclerView.ViewHolder{
        /**
         * textContainer holds the order fields and swaps visibility with noRecordText;
         * contentLayout receives the row click.
         */
        public ConstraintLayout textContainer,contentLayout;
        public TextView callOrderText;
        public TextView noRecordText;
        public TextView merchantName,deviceNumber,qrCodeText,createTime,deviceInfo,statusText;
        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            textContainer=itemView.findViewById(R.id.text_constraint);
            noRecordText=itemView.findViewById(R.id.text_no_record);
            ImageView checkImage=itemView.findViewById(R.id.check_blue);
            merchantName=itemView.findViewById(R.id.text_merchant_name);
            deviceNumber=itemView.findViewById(R.id.text_device_number);
            qrCodeText=itemView.findViewById(R.id.text_device_qrCode);
            createTime=itemView.findViewById(R.id.text_create_time);
            deviceInfo=itemView.findViewById(R.id.text_device_info);
            statusText=itemView.findViewById(R.id.text_order_status);
            contentLayout=itemView.findViewById(R.id.layout2);
            callOrderText=itemView.findViewById(R.id.text_call_order);
        }
    }
}
