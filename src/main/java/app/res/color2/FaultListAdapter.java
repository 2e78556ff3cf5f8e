/*
 * Binds fault orders from a list of ServerFaultList.DataBean into item_repair_list_layout rows of
 * a RecyclerView. A parallel list of Booleans marks which rows are checked, while each item's
 * status and is_reminder decide the label colours, whether the check button shows and which of the
 * two call views appears. Each bind attaches three listeners that carry the row position:
 * layoutTwo opens the detail screen, and layoutOne and orderCall forward to the
 * OnItemSelectListener as onItemClick and onItemClick2. An empty list is shown as one placeholder
 * row.
 */
package app.res.color2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.adapter.OnItemSelectListener;
import base.util.DateUtil;

import com.cysarix.common.bean.ServerFaultList;

import java.util.List;

public class FaultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ServerFaultList.DataBean> items;
    /**
     * Indexed like items; when it is non-empty it needs an entry for every bound position, or
     * get(position) throws.
     */
    public List<Boolean> selected;
    public OnItemSelectListener listener;
    public Context context;
    /**
     * Overwritten by each onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    public View itemView;

    public class FaultViewHolder extends RecyclerView.ViewHolder {
        public TextView merchantName; // 商户名称
        public ImageButton checkButton; // 选择标识
        public TextView deviceNumber; // 设备编号
        public TextView qrCode; // 设备二维码
        public TextView createTime; // 订单时间
        public TextView deviceInfo; // 设备故障信息描述
        public TextView orderStatus; // 订单状态
        public TextView callOrder;
        public TextView orderCall;
        public ConstraintLayout layoutOne;
        public ConstraintLayout layoutTwo;
        public TextView noRecord;
        public ConstraintLayout detailLayout;

        public FaultViewHolder(View view) {
            super(view);
            checkButton = view.findViewById(R.id.check_blue);
            merchantName = view.findViewById(R.id.text_merchant_name);
            deviceNumber = view.findViewById(R.id.text_device_number);
            qrCode = view.findViewById(R.id.text_device_qrCode);
            createTime = view.findViewById(R.id.text_create_time);
            deviceInfo = view.findViewById(R.id.text_device_info);
            orderStatus = view.findViewById(R.id.text_order_status);
            layoutOne = view.findViewById(R.id.layout1);
            layoutTwo = view.findViewById(R.id.layout2);
            orderCall = view.findViewById(R.id.text_order_call);
            callOrder = view.findViewById(R.id.text_call_order);
            noRecord = view.findViewById(R.id.text_no_record);
            detailLayout = view.findViewById(R.id.detail_layout);
        }
    }

   /**
    * Keeps the caller's list references rather than copies, so edits to items or select show up
    * once the caller notifies the adapter.
    */
   public FaultListAdapter(Context context, OnItemSelectListener listener,
                            List<ServerFaultList.DataBean> items, List<Boolean> select, boolean order) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        this.selected = select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_repair_list_layout, parent, false);
        return new FaultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaultViewHolder faultViewHolder = (FaultViewHolder) holder;
        // With no items getItemCount still reports 1, so this single row shows noRecord and
        // returns before items.get(position), which would throw on an empty list.
        if (items.size() > 0){
            faultViewHolder.detailLayout.setVisibility(View.VISIBLE);
            faultViewHolder.noRecord.setVisibility(View.INVISIBLE);
        }
        else {
            faultViewHolder.detailLayout.setVisibility(View.INVISIBLE);
            faultViewHolder.noRecord.setVisibility(View.VISIBLE);
            return;
        }
        // Each listener captures position now, so a later click acts on the index the row had when
        // it was last bound.
        faultViewHolder.layoutTwo.setOnClickListener(new OrderDetailMoreClickListener(this, position));
        // Rows with is_reminder 1 get no row click; passing null also clears a listener left over
        // from a recycled row.
        if(items.get(position).getIs_reminder()!=1){
            faultViewHolder.layoutOne.setOnClickListener(new FaultItemClickListener(this, position));
        } else {
            faultViewHolder.layoutOne.setOnClickListener(null);
        }

        faultViewHolder.orderCall.setOnClickListener(new FaultItemActionClickListener(this, position));
        // 设置选中标识
        if (selected.size() > 0) {
            if (selected.get(position)) {
                faultViewHolder.checkButton.setImageResource(R.mipmap.icon_selected);
            } else {
                faultViewHolder.checkButton.setImageResource(R.mipmap.icon_no_selected);
            }
        }
        // 根据订单状态不同设置不同
        switch (items.get(position).getStatus()) {
            case 0: // 未处理
                faultViewHolder.orderStatus.setTextColor(Color.WHITE);
                faultViewHolder.orderStatus.setText("未处理");
                // 图标不可选
                    faultViewHolder.checkButton.setVisibility(View.INVISIBLE);
                    faultViewHolder.orderStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text_1));

                break;
            case 2: // 处理中
                // 图标可选
                if(items.get(position).getIs_reminder()==0){
                    faultViewHolder.checkButton.setVisibility(View.VISIBLE);
                }else {
                    faultViewHolder.checkButton.setVisibility(View.INVISIBLE);
                }
                faultViewHolder.orderStatus.setTextColor(Color.WHITE);
                faultViewHolder.orderStatus.setText("处理中");
                faultViewHolder.orderStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text_2));
                break;
            case 9: // 已处理
                faultViewHolder.checkButton.setVisibility(View.INVISIBLE);
                faultViewHolder.orderStatus.setText("已处理");
                faultViewHolder.orderStatus.setTextColor(Color.BLACK);
                faultViewHolder.orderStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text));
                break;
            case 1: // 无法处理
                faultViewHolder.orderStatus.setTextColor(Color.WHITE);
                faultViewHolder.orderStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_item_text_3));
                faultViewHolder.checkButton.setVisibility(View.INVISIBLE);
                faultViewHolder.orderStatus.setText("无法处理");
                break;
        }
        // 创建时间
        faultViewHolder.createTime.setText(DateUtil.formatTime(items.get(position).getCreate_time()));
        // 设备故障信息描述
        faultViewHolder.deviceInfo.setText(items.get(position).getDescr());
        // 商户名称
        faultViewHolder.merchantName.setText(items.get(position).getMerchant_name());
        // 设备二维码
        faultViewHolder.qrCode.setText("" + items.get(position).getErcode());
        // 设备编号
        faultViewHolder.deviceNumber.setText("" + items.get(position).getGoods_number());
        // The two call views never show together: is_reminder 1 with status 2 shows callOrder and
        // hides orderCall, is_reminder 0 with status 2 shows orderCall, and any other status hides
        // both. GONE frees callOrder's space, while INVISIBLE keeps orderCall's.
        if (items.get(position).getIs_reminder() == 1) {
          if (items.get(position).getStatus() == 2) {
            faultViewHolder.callOrder.setVisibility(View.VISIBLE);
          } else {
            faultViewHolder.callOrder.setVisibility(View.GONE);
          }
          faultViewHolder.orderCall.setVisibility(View.INVISIBLE);
        } else {
          faultViewHolder.callOrder.setVisibility(View.GONE);
          if (items.get(position).getStatus() == 2) {
            faultViewHolder.orderCall.setVisibility(View.VISIBLE);
          } else {
            faultViewHolder.orderCall.setVisibility(View.INVISIBLE);
          }
        }
    }

    @Override
    public int getItemCount() {
        // Returns at least 1 so the empty-state row in onBindViewHolder has a position to bind.
        return items.size()>0?items.size():1;
    }
}
