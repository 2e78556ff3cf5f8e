/*
 * Shows two fixed chart rows for fault statistics: row 0 is a pie chart of each fault record's
 * share of the total length, and row 1 is a bar chart of the same records. The view type equals
 * the position, so onCreateViewHolder builds the pie holder plus a picker dialog for type 0 and
 * the bar holder for type 1. Binding row 0 sorts the caller's faults list, interleaves it and
 * turns lengths into slice angles. Binding row 1 hands that same list object and the type names to
 * the bar chart.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.db.PieBean;
import app.util.FaultLenDescComparator;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserFaultStaticsBean;
import com.cysarix.common.utils.BarCharSingle;
import com.cysarix.common.utils.PieChangeView;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaultChartAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> typeNames;
    /**
     * faultItems is the interleaved copy rebuilt on each pie bind. faults is the caller's list,
     * sorted in place during that bind and drawn directly by the bar chart.
     */
    public List<UserFaultStaticsBean.DataBean> faultItems = new ArrayList<>(), faults;
    /**
     * Entries handed to the picker dialog when a pie holder is created.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameItems = new ArrayList<>();
    public List<PieBean> pieEntries = new ArrayList<>();
    /**
     * Reassigned each time a pie holder is created, so the time text click shows whichever dialog
     * was built last.
     */
    public Dialog pickerDialog;

    public FaultChartAdapter(Context context, List<UserFaultStaticsBean.DataBean> faults, List<String> typeNames) {
        this.context = context;
        this.typeNames = typeNames;
        this.faults = faults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View pieItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            FaultPieHolder pieHolder = new FaultPieHolder(pieItemView);

            // The dialog is built once per created pie holder rather than once per bind, so
            // rebinding row 0 reuses the same dialog.
            pickerDialog = new Dialog(context, R.style.custom_dialog);
            DateUtil.showPickerDialog(pickerDialog, context, nameItems, new OnItemSelectListener() {
                @Override
                public void onItemClick(View view, int position) {
                    pickerDialog.dismiss();
                    // The picked position indexes dateLabels, so it has to be below that array's
                    // length of three.
                    pieHolder.timeText.setText(dateLabels[position]);
                }

                @Override
                public void onItemClick2(View view, int position, int type) {

                }
            });
            return pieHolder;
        } else if (viewType == 1) {
            View barItemView = LayoutInflater.from(context).inflate(R.layout.item_bar_chart, parent, false);
            BarChartHolder barHolder = new BarChartHolder(barItemView);
            return barHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content is chosen by position, which matches getItemViewType, so each cast below meets
        // the holder type built for that view type.
        if (position == 0) {
            FaultPieHolder pieHolder = (FaultPieHolder) holder;
            // Both lists are cleared first so that a rebind replaces the slices instead of
            // appending a second set.
            pieEntries.clear();
            faultItems.clear();
            // This reorders the caller's faults list itself, and row 1 then draws it in this
            // order.
            Collections.sort(faults, new FaultLenDescComparator());
            ArrayList<UserFaultStaticsBean.DataBean> left = new ArrayList<>(); //分为左右两部分
            ArrayList<UserFaultStaticsBean.DataBean> right = new ArrayList<>();
            ArrayList<UserFaultStaticsBean.DataBean> sortedArray = new ArrayList<>();
            // Indices up to size/2 go left and the rest go right. With 5 items, size/2 is 2, so
            // left holds 0, 1, 2 and right holds 3, 4. An empty list leaves both halves empty and
            // produces no slices.
            for (int i = 0; i < faults.size(); i++) {
                if (i <= faults.size() / 2) {
                    left.add(faults.get(i));
                } else {
                    right.add(faults.get(i));
                }
            }
            // Alternates the halves: 5 items come out as 0, 3, 1, 4, 2, so entries from the front
            // of the sorted order sit between entries from the back. Left is never shorter than
            // right, so looping over left takes every item once.
            for (int i = 0; i < left.size(); i++) {
                sortedArray.add(left.get(i));
                if (i < right.size()) {
                    sortedArray.add(right.get(i));
                }
            }
            faultItems.addAll(sortedArray);

            // The time text is set to GONE here. A GONE view cannot be tapped, so the click
            // listener attached below has no effect while it stays hidden.
            pieHolder.timeText.setVisibility(View.GONE);
            pieHolder.nameTypeText.setText("故障类型占比");
            int sumLen = 0;
            // sumLen is the int total of getLen over all records, and it is the denominator for
            // every slice angle.
            for (int i = 0; i < faultItems.size(); i++) {
                sumLen += faultItems.get(i).getLen();
            }
            for (int i = 0; i < faultItems.size(); i++) {
                PieBean entry = new PieBean();
                // trouble_type is used directly as an index into typeNames, so every type code has
                // to be a valid index into that list.
                String typeName = typeNames.get(faultItems.get(i).getTrouble_type());
                entry.names = typeName;
                // Multiplying by 360.0F first keeps the division in float. For example, len 30 of
                // a total of 120 gives 90 degrees. A total of 0 gives every slice 0.
                entry.angel = sumLen == 0 ? 0 : faultItems.get(i).getLen() * 360.0F / sumLen;

                pieEntries.add(entry);
            }
            // postInvalidate schedules a redraw of the chart view and, unlike invalidate, may be
            // called from any thread.
            pieHolder.pieChart.init();
            pieHolder.pieChart.pieBeans = pieEntries;
            pieHolder.pieChart.postInvalidate();

            pieHolder.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerDialog.show();
                }
            });
        } else if (position == 1) {
            BarChartHolder barHolder = (BarChartHolder) holder;
            // The bar chart receives the faults list object itself, not a copy, in the order left
            // by row 0's sort.
            barHolder.barChart.dataBeans = faults;
            barHolder.barChart.troubleTypes = typeNames;
            barHolder.barChart.postInvalidate();
            barHolder.titleText.setText("洗衣机故障类型占比");
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly two rows, one per chart, no matter how many fault records there are.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes the pie and bar rows different view types, so their holders
        // are never recycled into each other.
        return position;
    }

    public class FaultPieHolder extends RecyclerView.ViewHolder {
        public PieChangeView pieChart;
        public TextView timeText, nameTypeText;

        public FaultPieHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time_select_text);
            pieChart = itemView.findViewById(R.id.pieChart);
            nameTypeText = itemView.findViewById(R.id.name_type_text);
        }
    }

    public class BarChartHolder extends RecyclerView.ViewHolder {
        public BarCharSingle barChart;
        public TextView titleText;

        public BarChartHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_top_text);
            barChart = itemView.findViewById(R.id.barChart);
        }
    }

    /**
     * Labels written into the pie row's time text when a picker entry is chosen, indexed by the
     * picked position.
     */
    public String[] dateLabels = {
            "2020-01-01", "2020-01-02",
            "2020-01-03",
    };
}
