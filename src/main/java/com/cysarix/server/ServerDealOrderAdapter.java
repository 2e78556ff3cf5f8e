/*
 * Shows a list of fault orders in a RecyclerView, one row per order from dataList, and an empty
 * list shows a single placeholder row. onCreateViewHolder inflates the row layout and the
 * ViewHolder caches its child views. onBindViewHolder fills those views from the order at the
 * given position. It also attaches click listeners that receive this adapter and the row position,
 * so they can reach the public fields. selectedList is read by the same position as dataList, so
 * both lists must stay the same length whenever selectedList is not empty.
 */
package com.cysarix.server;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ServerFaultList;

import base.module.common.IdRes;
import com.cysarix.common.listener.ItemClickListener;
import base.module.server.AppIdRes;
import base.module.server.DrawableRes;
import base.module.server.FirstLayoutClickListener;
import base.module.server.IconRes;
import base.module.server.LayoutRes;
import base.module.server.OrderCallClickListener;
import base.module.server.SecondLayoutClickListener;

import base.util.DateUtil;

import java.util.List;

public class ServerDealOrderAdapter extends RecyclerView.Adapter {
    public Context context;
    public ItemClickListener callback;
    /**
     * Orders shown by the adapter, held by reference, so changes made by the caller appear on the
     * next bind or notify.
     */
    public List<ServerFaultList.DataBean> dataList;
    /**
     * Selection flag per row, indexed like dataList; an empty list means no selection images are
     * set at all.
     */
    public List<Boolean> selectedList;
    /**
     * Holds only the row most recently inflated, because each onCreateViewHolder call overwrites
     * it.
     */
    public View itemView;

    /**
     * Stores the given lists themselves rather than copies; the final boolean argument is not read
     * here.
     */
    public ServerDealOrderAdapter(Context context, ItemClickListener callback, List<ServerFaultList.DataBean> dataList,
                                  List<Boolean> checkList,
                                  boolean isRepair) {
        this.callback = callback;
        this.context = context;
        this.dataList = dataList;
        this.selectedList = checkList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the RecyclerView to attach it.
        itemView = LayoutInflater.from(context).inflate(LayoutRes.item_repair_list_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        // With an empty list, getItemCount reports 1, so position 0 lands in the else branch and
        // shows only the placeholder text.
        if (dataList.size() > 0) {
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
            viewHolder.noRecordText.setVisibility(View.INVISIBLE);

            // A new listener is built on every bind so it carries the current position instead of
            // one left over from a recycled row.
            viewHolder.secondLayout.setOnClickListener(new SecondLayoutClickListener(this,position));

            // Reminder orders get a null listener, which clears any listener a recycled holder
            // still holds from an earlier order.
            if (dataList.get(position).getIs_reminder()!=1){
                viewHolder.firstLayout.setOnClickListener(new FirstLayoutClickListener(this,position));
            } else {
                viewHolder.firstLayout.setOnClickListener(null);
            }
            viewHolder.orderCallText.setOnClickListener(new OrderCallClickListener(this,position));

            // A non-empty selectedList shorter than dataList would throw here on the higher
            // positions.
            if (selectedList.size() > 0) {
                if (selectedList.get(position)) {
                    viewHolder.checkButton.setImageResource(IconRes.icon_selected);
                } else {
                    viewHolder.checkButton.setImageResource(IconRes.icon_no_selected);
                }
            }

            // Each case sets the label, text color, background and check button visibility; a
            // status other than 0, 1, 2 or 9 matches no case and leaves these as a recycled holder
            // had them.
            switch (dataList.get(position).getStatus()) {
                case 0:
                    viewHolder.orderStatus.setTextColor(Color.WHITE);
                    viewHolder.orderStatus.setText("未处理");
                    viewHolder.checkButton.setVisibility(View.INVISIBLE);
                    viewHolder.orderStatus.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text_1));
                    break;
                // Only in-progress orders can show the check button, and then only when
                // is_reminder is 0; for example, status 2 with is_reminder 1 keeps it invisible.
                case 2:

                    if (dataList.get(position).getIs_reminder() == 0) {
                        viewHolder.checkButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.checkButton.setVisibility(View.INVISIBLE);
                    }

                    viewHolder.orderStatus.setTextColor(Color.WHITE);
                    viewHolder.orderStatus.setText("处理中");
                    viewHolder.orderStatus.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text_2));
                    break;
                case 1:
                    viewHolder.orderStatus.setTextColor(Color.WHITE);
                    viewHolder.orderStatus.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text_3));
                    viewHolder.checkButton.setVisibility(View.INVISIBLE);
                    viewHolder.orderStatus.setText("无法处理");

                    break;
                case 9:
                    viewHolder.checkButton.setVisibility(View.INVISIBLE);
                    viewHolder.orderStatus.setText("已处理");
                    viewHolder.orderStatus.setTextColor(Color.BLACK);
                    viewHolder.orderStatus.setBackground(context.getResources().getDrawable(DrawableRes.shape_bg_item_text));

                    break;
            }
            viewHolder.createTime.setText(DateUtil.formatTime(dataList.get(position).getCreate_time()));
            viewHolder.deviceInfo.setText(dataList.get(position).getDescr());
            viewHolder.merchantName.setText(dataList.get(position).getMerchant_name());
            // Concatenation makes a String, so setText treats the value as text rather than as a
            // resource id when the getter returns an int.
            viewHolder.deviceQrCode.setText("" + dataList.get(position).getErcode());
            viewHolder.deviceNumber.setText("" + dataList.get(position).getGoods_number());

            // Status 2 with is_reminder 1 shows callOrderText and hides orderCallText, while
            // status 2 with is_reminder 0 does the reverse; any other status hides both.
            if (dataList.get(position).getIs_reminder()==1){
                if (dataList.get(position).getStatus()==2){
                    viewHolder.callOrderText.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.callOrderText.setVisibility(View.GONE);
                }
                viewHolder.orderCallText.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.callOrderText.setVisibility(View.GONE);
                if (dataList.get(position).getStatus()==2){
                    viewHolder.orderCallText.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.orderCallText.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            viewHolder.detailLayout.setVisibility(View.INVISIBLE);
            viewHolder.noRecordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row holding the "no record" placeholder
        return dataList.size() > 0 ? dataList.size() : 1;
    }


    /**
     * Looks up each child view once at creation so that binding reuses the references without
     * searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView merchantName, deviceNumber, deviceInfo, deviceQrCode,
                createTime, orderStatus,noRecordText,orderCallText,callOrderText;
        public ConstraintLayout detailLayout;
        public ImageButton checkButton;
        public ConstraintLayout firstLayout,secondLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkButton = (ImageButton) itemView.findViewById(IdRes.check_blue);
            merchantName = (TextView) itemView.findViewById(IdRes.text_merchant_name);
            deviceNumber = (TextView) itemView.findViewById(IdRes.text_device_number);
            deviceQrCode = (TextView) itemView.findViewById(IdRes.text_device_qrCode);
            createTime = (TextView) itemView.findViewById(IdRes.text_create_time);
            deviceInfo = (TextView) itemView.findViewById(IdRes.text_device_info);
            orderStatus = (TextView) itemView.findViewById(IdRes.text_order_status);
            firstLayout = (ConstraintLayout) itemView.findViewById(IdRes.layout1);
            secondLayout = (ConstraintLayout) itemView.findViewById(IdRes.layout2);
            orderCallText = (TextView) itemView.findViewById(IdRes.text_order_call);
            callOrderText = (TextView) itemView.findViewById(IdRes.text_call_order);

            // The placeholder and detail container come from a different id class than the other
            // views, but all of them live in the same inflated row.
            noRecordText = (TextView) itemView.findViewById(AppIdRes.text_no_record);
            detailLayout = (ConstraintLayout) itemView.findViewById(AppIdRes.detail_layout);

        }
    }
}
