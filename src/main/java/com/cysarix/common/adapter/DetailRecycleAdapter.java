/*
 * Drives a vertical list whose first row is a pie chart of device-type shares and whose other rows
 * each show one machine-count entry. Adapter position 0 is the pie row, and position n (n ≥ 1)
 * shows machineNumberList entry n-1, so the item count is that list's size plus one.
 * onCreateViewHolder builds the pie holder together with its chart dialog. onBindViewHolder fills
 * the pie from typePercentList, or gives a machine row a one-entry inner adapter plus totals
 * summed over the whole machine list. Both lists are read on every bind, so changes to them appear
 * after a rebind.
 */
package com.cysarix.common.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserMachineNumberBean;
import com.cysarix.common.bean.UserMachineTypePercentBean;
import app.db.PieBean;
import base.util.DateUtil;
import com.cysarix.common.listener.ChartClickListener;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.utils.PieChangeView;

import java.util.ArrayList;
import java.util.List;

public class DetailRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<UserMachineTypePercentBean.DataBean> typePercentList;
    public List<UserMachineNumberBean.DataBean> machineNumberList;
    /**
     * Reused buffer of slices. It is cleared and refilled on each pie bind and then handed to the
     * chart.
     */
    public List<PieBean> pieEntries=new ArrayList<>();
    /**
     * Starts empty and is the list passed to the chart dialog when the pie holder is created.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameList;
    public Context context;
    public String[] yearDates;
    public MachineListAdapter machineListAdapter;
    /**
     * This holder and the fields below hold whatever onCreateViewHolder built most recently and
     * are overwritten each time it runs.
     */
    public ViewHolder pieViewHolder;
    public ViewHolder3 machineViewHolder;
    public View pieChartItemView, machineListItemView;
    /**
     * Built in onCreateViewHolder for the pie row. The time text's click handler only shows it, so
     * the holder must be created before that click can work.
     */
    public Dialog chartDialog;

    /**
     * Stores both lists by reference, so a null list makes the count or bind methods throw.
     */
    public DetailRecycleAdapter(Context context, ItemClickListener itemClickListener, List<UserMachineTypePercentBean.DataBean> typePercentList, List<UserMachineNumberBean.DataBean> machineNumberList) {
        new ArrayList<>();
        yearDates = new String[]{
                "2018-01-01", "2019-01-01", "2020-01-01"
        };
        nameList = new ArrayList<>();
        this.context = context;
        this.typePercentList = typePercentList;
        this.machineNumberList = machineNumberList;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 gets type 0, the pie layout. Every other row's type equals its position, and
        // onCreateViewHolder treats any non-zero type as a machine row.
        return position == 0 ? 0 : position;
    }

    @Override
    public int getItemCount() {
        // The extra one is the pie row. An empty machine list still gives one row.
        return machineNumberList.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only type 0 builds the pie layout. Any other type falls through to the machine-list
        // layout.
        if (viewType == 0) {
            pieChartItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            pieViewHolder = new ViewHolder(pieChartItemView);
            chartDialog = new Dialog(context, R.style.custom_dialog);
            TextView nameTypeText;
            nameTypeText = pieViewHolder.timeSelectText;
            // The dialog is set up with nameList and a listener bound to this adapter and the
            // holder's time text before the holder is returned.
            DateUtil.showChartDialog(chartDialog, context, nameList, new ChartClickListener(this,nameTypeText));

            return pieViewHolder;
        }
        machineListItemView = LayoutInflater.from(context).inflate(R.layout.item_machine_list, parent, false);
        machineViewHolder = new ViewHolder3(machineListItemView);
        return machineViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ViewHolder pieHolder = (ViewHolder) holder;
            // Clearing first keeps a rebind from appending a second set of slices.
            pieEntries.clear();
            // The total must be known before any angle can be computed, so it is summed in a
            // separate pass.
            float totalLen=0;
            for (int i = 0; i < typePercentList.size(); i++) {
                totalLen+=typePercentList.get(i).getLen();
            }
            for (int i = 0; i < typePercentList.size(); i++) {
                PieBean pieSlice=new PieBean();
                // Each slice's angle is its share of the total len times 360. For example, lens of
                // 1 and 3 give 90 and 270. If every len is zero, every angle is 0.
                pieSlice.angel = totalLen == 0 ? 0 : typePercentList.get(i).getLen()/totalLen*360;
                // Parent ids 3, 2 and 1 get the drum washer, dryer and top-load washer labels. Any
                // other id gets the "other" label.
                switch (typePercentList.get(i).getParent_id()) {
                    case 3:
                        pieSlice.names = "滚筒洗衣机";
                        break;
                    case 2:
                        pieSlice.names = "烘干机";
                        break;

                    case 1:
                        pieSlice.names = "波轮洗衣机";
                        break;

                    default:
                        pieSlice.names = "其他";
                }
                pieEntries.add(pieSlice);
            }
            pieHolder.pieChart.init();
            pieHolder.pieChart.pieBeans = pieEntries;
            // postInvalidate requests a redraw so the newly assigned slices are drawn.
            pieHolder.pieChart.postInvalidate();
            pieHolder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chartDialog.show();
                }
            });
            // The text is hidden right after its listener is set. A GONE view takes no clicks, so
            // the dialog cannot be opened from this row while it stays hidden.
            pieHolder.timeSelectText.setVisibility(View.GONE);

            pieHolder.nameTypeText.setText("设备类型占比");
        } else {
            ViewHolder3 machineHolder = (ViewHolder3) holder;
            // Totals cover every entry, not just this row's. For example, lens of 4 and 6 give
            // deviceNum 10 on both rows.
            int deviceNum = 0;
            int merchantNum = 0;
            //计算设备总量
            for (int i = 0; i < machineNumberList.size(); i++) {
                deviceNum += machineNumberList.get(i).getLen();
                merchantNum +=machineNumberList.get(i).getMerchant_len();
            }
            // A new inner adapter is built on each bind for this row's own entry (row position
            // shows entry position-1), so every machine row gets the current totals.
            machineListAdapter = new MachineListAdapter(deviceNum,merchantNum, new ArrayList<>(machineNumberList.subList(position-1,position)));
            // The layout manager is set only once per holder. Later binds of the same holder reuse
            // it.
            if (machineHolder.machineList.getLayoutManager() == null) {
                machineHolder.machineList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            }
            machineHolder.machineList.setAdapter(machineListAdapter);
            machineListAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Holder for the pie row: the chart view plus the time-select and title texts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public PieChangeView pieChart;
        public TextView timeSelectText, nameTypeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            pieChart = itemView.findViewById(R.id.pieChart);
            timeSelectText = itemView.findViewById(R.id.time_select_text);
            nameTypeText = itemView.findViewById(R.id.name_type_text);
        }
    }

    /**
     * Holder for a machine row, which wraps a nested RecyclerView.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        public RecyclerView machineList;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);
            machineList = itemView.findViewById(R.id.machineList_recycleView);
        }
    }
}
