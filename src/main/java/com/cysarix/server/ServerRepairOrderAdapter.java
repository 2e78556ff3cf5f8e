/*
 * Shows repair fault orders in a RecyclerView, one row per entry in dataList, and shows a single
 * placeholder row when the list is empty. Rows are inflated in onCreateViewHolder, their child
 * views are cached by the ViewHolder, and onBindViewHolder fills them by position. Each bind
 * attaches Repair click listeners built from this adapter and the row index, so the listeners work
 * through the public fields. Unlike the deal adapter above, the check button is visible for both
 * status 0 and status 2 regardless of the reminder flag. selectedList is indexed in step with
 * dataList.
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

import base.module.common.DrawableRes;
import base.module.common.IdRes;
import base.module.common.LayoutRes;
import base.module.common.ShapeRes;
import com.cysarix.common.listener.ItemClickListener;
import base.module.server.AppIdRes;
import base.module.server.RepairFirstLayoutClickListener;
import base.module.server.RepairOrderCallClickListener;
import base.module.server.RepairSecondLayoutClickListener;

import base.util.DateUtil;

import java.util.List;

public class ServerRepairOrderAdapter extends RecyclerView.Adapter {
    public Context context;
    public ItemClickListener callback;
    /**
     * Order list held by reference; the adapter never copies or modifies it.
     */
    public List<ServerFaultList.DataBean> dataList;
    /**
     * Per-row selection flags read at the same position as dataList; when it is empty, check
     * images are left untouched.
     */
    public List<Boolean> selectedList;
    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the last row created.
     */
    public View itemView;

    /**
     * Keeps references to the caller's lists; the trailing boolean is not stored.
     */
    public ServerRepairOrderAdapter(Context context, ItemClickListener callback, List<ServerFaultList.DataBean> dataList,
                                    List<Boolean> checkList,
                                    boolean isEngineer) {
        this.callback = callback;
        this.context = context;
        this.dataList = dataList;
        this.selectedList = checkList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        this.itemView = LayoutInflater.from(this.context).inflate(LayoutRes.item_repair_list_layout, parent, false);
        return new ViewHolder(this.itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Safe only because onCreateViewHolder returns this class's ViewHolder for every view
        // type.
        ViewHolder viewHolder = (ViewHolder) holder;

        // An empty dataList still binds position 0 (getItemCount returns 1), and this branch then
        // hides the details and shows the placeholder.
        if (this.dataList.size() > 0) {
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
            viewHolder.noRecordText.setVisibility(View.INVISIBLE);

            // Listeners are recreated per bind so a recycled holder never reports a stale
            // position.
            viewHolder.secondLayout.setOnClickListener(new RepairSecondLayoutClickListener(this, position));

            // Setting null on reminder orders removes the listener a recycled row may still carry.
            if (this.dataList.get(position).getIs_reminder() != 1) {
                viewHolder.firstLayout.setOnClickListener(new RepairFirstLayoutClickListener(this, position));
            } else {
                viewHolder.firstLayout.setOnClickListener(null);
            }

            viewHolder.orderCallText.setOnClickListener(new RepairOrderCallClickListener(this, position));

            // Needs selectedList to cover every position of dataList once it holds any entries,
            // otherwise get throws.
            if (this.selectedList.size() > 0) {
                if (this.selectedList.get(position)) {
                    viewHolder.checkButton.setImageResource(DrawableRes.icon_selected);
                } else {
                    viewHolder.checkButton.setImageResource(DrawableRes.icon_no_selected);
                }
            }

            // Statuses outside 0, 1, 2 and 9 fall through every case, keeping the label, colors
            // and check visibility from the holder's previous bind.
            switch (this.dataList.get(position).getStatus()) {
                // Unlike the deal adapter, unprocessed orders here keep the check button visible.
                case 0:
                    viewHolder.orderStatus.setTextColor(Color.WHITE);
                    viewHolder.orderStatus.setText("未处理");
                    viewHolder.checkButton.setVisibility(View.VISIBLE);
                    viewHolder.orderStatus.setBackground(this.context.getResources().getDrawable(ShapeRes.shape_bg_item_text_1));
                    break;
                // The check button shows for in-progress orders whatever is_reminder holds.
                case 2:
                    viewHolder.checkButton.setVisibility(View.VISIBLE);

                    viewHolder.orderStatus.setTextColor(Color.WHITE);
                    viewHolder.orderStatus.setText("处理中");
                    viewHolder.orderStatus.setBackground(this.context.getResources().getDrawable(ShapeRes.shape_bg_item_text_2));
                    break;
                case 1:
                    viewHolder.orderStatus.setTextColor(Color.WHITE);
                    viewHolder.orderStatus.setBackground(this.context.getResources().getDrawable(ShapeRes.shape_bg_item_text_3));
                    viewHolder.checkButton.setVisibility(View.INVISIBLE);
                    viewHolder.orderStatus.setText("无法处理");

                    break;
                case 9:
                    viewHolder.checkButton.setVisibility(View.INVISIBLE);
                    viewHolder.orderStatus.setText("已处理");
                    viewHolder.orderStatus.setTextColor(Color.BLACK);
                    viewHolder.orderStatus.setBackground(this.context.getResources().getDrawable(ShapeRes.shape_bg_item_text));

                    break;
            }
            viewHolder.createTime.setText(DateUtil.formatTime(this.dataList.get(position).getCreate_time()));
            viewHolder.deviceInfo.setText(this.dataList.get(position).getDescr());
            viewHolder.merchantName.setText(this.dataList.get(position).getMerchant_name());
            // String concatenation keeps setText from reading an int value as a resource id.
            viewHolder.deviceQrCode.setText("" + this.dataList.get(position).getErcode());
            viewHolder.deviceNumber.setText("" + this.dataList.get(position).getGoods_number());

            // Exactly one of the two call texts can show: callOrderText for status 2 with
            // is_reminder 1, orderCallText for status 2 otherwise, and neither for other statuses.
            if (this.dataList.get(position).getIs_reminder() == 1) {
                if (this.dataList.get(position).getStatus() == 2) {
                    viewHolder.callOrderText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.callOrderText.setVisibility(View.GONE);
                }
                viewHolder.orderCallText.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.callOrderText.setVisibility(View.GONE);
                if (this.dataList.get(position).getStatus() == 2) {
                    viewHolder.orderCallText.setVisibility(View.VISIBLE);
                } else {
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
     * Resolves every child view once per row so that later binds only set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView merchantName, deviceNumber, deviceInfo, deviceQrCode,
                createTime, orderStatus, noRecordText, orderCallText, callOrderText;
        public ConstraintLayout detailLayout;
        public ImageButton checkButton;
        public ConstraintLayout firstLayout, secondLayout;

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

            // These two views sit in the same row but take their ids from AppIdRes rather than
            // IdRes.
            noRecordText = (TextView) itemView.findViewById(AppIdRes.text_no_record);
            detailLayout = (ConstraintLayout) itemView.findViewById(AppIdRes.detail_layout);

        }
    }
}
