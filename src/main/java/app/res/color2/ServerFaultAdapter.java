/*
 * Binds repair-fault records to rows of the item_repair_list_layout list. getItemCount reports one
 * row when the fault list is empty, and that row shows only a "no record" text. Otherwise each row
 * gets its click handlers, its selection icon from the parallel selections list, a status label
 * and colour keyed on the numeric status, and call buttons that depend on is_reminder and status.
 * The fault and selection lists are held by reference, and the click helpers get this adapter and
 * the row position.
 */
package app.res.color2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ServerFaultList;

import base.util.DateUtil;

import fjyj.merchant.R;
import app.adapter.OnItemSelectListener;

import java.util.List;

public class ServerFaultAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds the view inflated most recently, which is replaced by each onCreateViewHolder call.
     */
    public View currentView;
    public List<ServerFaultList.DataBean> faults;
    public OnItemSelectListener itemClickListener;
    /**
     * A list parallel to faults: when it is not empty, entry i gives row i's selected state.
     */
    public List<Boolean> selections;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FaultViewHolder faultViewHolder = (FaultViewHolder) holder;
        // An empty fault list skips all binding and falls through to the placeholder at the end.
        if (this.faults.size() > 0) {
            faultViewHolder.detailLayout.setVisibility(View.VISIBLE);
            faultViewHolder.noRecordText.setVisibility(View.INVISIBLE);
            // Each listener captures the position at bind time, and a rebind installs a new one.
            faultViewHolder.secondLayout.setOnClickListener(new OrderDetailClickListener(this, i));
            // Rows with is_reminder 1 get no click handler on the first layout; any other value
            // gets one.
            if (this.faults.get(i).getIs_reminder() != 1) {
                faultViewHolder.firstLayout.setOnClickListener(new OrderItemClickListener(this, i));
            } else {
                faultViewHolder.firstLayout.setOnClickListener(null);
            }
            faultViewHolder.orderCallText.setOnClickListener(new OrderItemActionClickListener(this, i));
            // If selections is empty the icon is left untouched; if it is not empty it must have
            // at least faults.size() entries.
            if (this.selections.size() > 0) {
                if (this.selections.get(i).booleanValue()) {
                    faultViewHolder.checkButton.setImageResource(R.mipmap.icon_selected);
                } else {
                    faultViewHolder.checkButton.setImageResource(R.mipmap.icon_no_selected);
                }
            }
            // Status codes: 0 = pending, 1 = cannot be handled, 2 = in progress, 9 = handled
            int status = this.faults.get(i).getStatus();
            // A status other than 0, 1, 2 or 9 changes no status view, so a recycled row keeps its
            // earlier label, colour and check visibility.
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status == 9) {
                            // Statuses 1 and 9 hide the check button, while 0 and 2 show it.
                            faultViewHolder.checkButton.setVisibility(View.INVISIBLE);
                            faultViewHolder.orderStatusText.setText("已处理");
                            // -16777216 is 0xFF000000, opaque black as an ARGB int; status 9 is
                            // the only case with dark text.
                            faultViewHolder.orderStatusText.setTextColor(-16777216);
                            faultViewHolder.orderStatusText.setBackground(this.context.getResources().getDrawable(R.drawable.shape_bg_item_text));
                        }
                    } else {
                        faultViewHolder.checkButton.setVisibility(View.VISIBLE);
                        // -1 is 0xFFFFFFFF, opaque white, which is used for statuses 0, 1 and 2.
                        faultViewHolder.orderStatusText.setTextColor(-1);
                        faultViewHolder.orderStatusText.setText("处理中");
                        faultViewHolder.orderStatusText.setBackground(this.context.getResources().getDrawable(R.drawable.shape_bg_item_text_2));
                    }
                } else {
                    faultViewHolder.orderStatusText.setTextColor(-1);
                    faultViewHolder.orderStatusText.setBackground(this.context.getResources().getDrawable(R.drawable.shape_bg_item_text_3));
                    faultViewHolder.checkButton.setVisibility(View.INVISIBLE);
                    faultViewHolder.orderStatusText.setText("无法处理");
                }
            } else {
                faultViewHolder.orderStatusText.setTextColor(-1);
                faultViewHolder.orderStatusText.setText("未处理");
                faultViewHolder.checkButton.setVisibility(View.VISIBLE);
                faultViewHolder.orderStatusText.setBackground(this.context.getResources().getDrawable(R.drawable.shape_bg_item_text_1));
            }
            faultViewHolder.createTimeText.setText(DateUtil.formatTime(this.faults.get(i).getCreate_time()));
            faultViewHolder.deviceInfoText.setText(this.faults.get(i).getDescr());
            faultViewHolder.merchantNameText.setText(this.faults.get(i).getMerchant_name());
            // Prefixing "" turns the values into strings, so a null value shows as "null".
            faultViewHolder.qrCodeText.setText("" + this.faults.get(i).getErcode());
            faultViewHolder.deviceNumberText.setText("" + this.faults.get(i).getGoods_number());
            // A reminder row hides orderCallText and shows callOrderText only at status 2; for
            // example, is_reminder 1 with status 0 hides both.
            if (this.faults.get(i).getIs_reminder() == 1) {
                if (this.faults.get(i).getStatus() == 2) {
                    faultViewHolder.callOrderText.setVisibility(View.VISIBLE);
                } else {
                    faultViewHolder.callOrderText.setVisibility(View.GONE);
                }
                faultViewHolder.orderCallText.setVisibility(View.INVISIBLE);
                return;
            }
            // A non-reminder row always hides callOrderText and shows orderCallText only at status
            // 2.
            faultViewHolder.callOrderText.setVisibility(View.GONE);
            if (this.faults.get(i).getStatus() != 2) {
                faultViewHolder.orderCallText.setVisibility(View.INVISIBLE);
                return;
            } else {
                faultViewHolder.orderCallText.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Empty list: show the single "no record" placeholder row
        faultViewHolder.detailLayout.setVisibility(View.INVISIBLE);
        faultViewHolder.noRecordText.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent so the RecyclerView can manage the row's layout
        // params.
        this.currentView = LayoutInflater.from(this.context).inflate(R.layout.item_repair_list_layout, viewGroup, false);
        return new FaultViewHolder(this.currentView);
    }

    /**
     * The boolean flag is not stored. The two lists are kept by reference, so later changes made
     * through them show after a notify call.
     */
    public ServerFaultAdapter(Context context, OnItemSelectListener onItemSelectListener, List<ServerFaultList.DataBean> faults, List<Boolean> selections, boolean flag) {
        this.itemClickListener = onItemSelectListener;
        this.context = context;
        this.faults = faults;
        this.selections = selections;
    }

    @Override
    public int getItemCount() {
        // With no faults the count is still 1, which gives the placeholder row that
        // onBindViewHolder draws.
        if (this.faults.size() > 0) {
            return this.faults.size();
        }
        return 1;
    }

    /**
     * Looks up every row view once per inflation. noRecordText and detailLayout come from
     * LocalViewIds, the rest from R.id.
     */
    public class FaultViewHolder extends RecyclerView.ViewHolder {
        public ImageButton checkButton;
        public TextView createTimeText;
        public TextView deviceInfoText;
        public TextView deviceNumberText;
        public ConstraintLayout detailLayout;
        public ConstraintLayout firstLayout;
        public TextView merchantNameText;
        public TextView noRecordText;
        public TextView orderCallText;
        public TextView orderStatusText;
        public TextView qrCodeText;
        public ConstraintLayout secondLayout;
        public TextView callOrderText;

        /**
         * Each lookup runs once per inflated row, and binding then reuses these references.
         */
        public FaultViewHolder(View view) {
            super(view);
            this.checkButton = view.findViewById(R.id.check_blue);
            this.merchantNameText = view.findViewById(R.id.text_merchant_name);
            this.deviceNumberText = view.findViewById(R.id.text_device_number);
            this.qrCodeText = view.findViewById(R.id.text_device_qrCode);
            this.createTimeText = view.findViewById(R.id.text_create_time);
            this.deviceInfoText = view.findViewById(R.id.text_device_info);
            this.orderStatusText = view.findViewById(R.id.text_order_status);
            this.firstLayout = view.findViewById(R.id.layout1);
            this.secondLayout = view.findViewById(R.id.layout2);
            this.orderCallText = view.findViewById(R.id.text_order_call);
            this.callOrderText = view.findViewById(R.id.text_call_order);
            this.noRecordText = view.findViewById(R.id.text_no_record);
            this.detailLayout = view.findViewById(R.id.detail_layout);
        }
    }
}
