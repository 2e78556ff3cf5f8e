/*
 * Builds a two-row fault statistics screen. Row 0 is a pie of fault types by length and row 1 is a
 * bar chart of the same data. For the pie, the fault list is sorted with FaultLenDescComparator
 * and the larger first half is interleaved with the second half. Each slice's angle is its share
 * of the total length, and its label is taken from typeNames by trouble type. The sort works on
 * the caller's faultData list in place, so the bar chart, which gets that same list, draws it in
 * sorted order once row 0 has been bound. Row 0 also owns a selection dialog created with its
 * holder.
 */
package com.cysarix.common.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserFaultStaticsBean;
import com.cysarix.common.utils.BarCharSingle;
import com.cysarix.common.utils.PieChangeView;

import fjyj.merchant.R;
import app.db.PieBean;
import app.util.FaultLenDescComparator;
import com.cysarix.common.listener.ItemClickListener;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartAdpater extends RecyclerView.Adapter {
    public Context context;
    /**
     * Created together with the row 0 holder and shown from its time selector; it is replaced if
     * that holder is recreated.
     */
    public Dialog dialog;
    /**
     * Passed to DateUtil.initSelectDialog as the dialog's entries; this adapter itself never fills
     * it.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameList = new ArrayList<>();
    public List<String> typeNames;
    public List<UserFaultStaticsBean.DataBean> faultData;//  全部故障类型及长度
    public List<UserFaultStaticsBean.DataBean> sortedFaultList = new ArrayList<>();
    public List<PieBean> pieSlices = new ArrayList<>();
    /**
     * Text shown in the time selector, indexed by the position picked in the dialog.
     */
    public String[] dates = {"2020-01-01", "2020-01-02", "2020-01-03"};

    public ChartAdpater(Context context, List<UserFaultStaticsBean.DataBean> faultData, List<String> typeNames) {
        this.context = context;
        this.typeNames = typeNames;
        this.faultData = faultData;
    }

    /**
     * The position doubles as the view type, so the two rows never share a recycled view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View pieChartItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            ViewHolder pieChartHolder = new ViewHolder(pieChartItemView);
            dialog = new Dialog(context, R.style.custom_dialog);
            DateUtil.initSelectDialog(dialog, context, nameList, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    dialog.dismiss();
                    // The picked dialog position indexes dates, so the dialog entries must not
                    // outnumber that array.
                    pieChartHolder.timeSelectText.setText(dates[position]);
                }

                @Override
                public void onItemChildClick(View view, int position, int moreClickType) {

                }
            });
            return pieChartHolder;
        }

        if (viewType == 1) {
            View barChartItemView = LayoutInflater.from(context).inflate(R.layout.item_bar_chart, parent, false);
            ViewHolder2 barChartHolder = new ViewHolder2(barChartItemView);
            return barChartHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        if (position == 0) {
            ViewHolder holder= (ViewHolder) holder1;
            pieSlices.clear();
            sortedFaultList.clear();
            // The list is not copied, so the sort below reorders the caller's faultData in place.
            List<UserFaultStaticsBean.DataBean> faultList = faultData;//  全部故障类型及长度
            Collections.sort(faultList, new FaultLenDescComparator());
            //排序后前半部分与后半部分交替排列
            List<UserFaultStaticsBean.DataBean> listOne = new ArrayList<>();
            List<UserFaultStaticsBean.DataBean> listTwo = new ArrayList<>();
            List<UserFaultStaticsBean.DataBean> listAllOne = new ArrayList<>();
            for (int j = 0; j < faultList.size(); j++) {
                // The first half includes the middle index. Example: five sorted items A to E give
                // size/2 = 2, so listOne is A, B, C and listTwo is D, E, and the interleave below
                // yields A, D, B, E, C.
                if (j <= faultList.size() / 2) {
                    listOne.add(faultList.get(j));
                } else {
                    listTwo.add(faultList.get(j));
                }
            }

            for (int j = 0; j < listOne.size(); j++) {
                listAllOne.add(listOne.get(j));
                if (j < listTwo.size()) {
                    listAllOne.add(listTwo.get(j));
                }
            }

            sortedFaultList.addAll(listAllOne);
            holder.timeSelectText.setVisibility(View.GONE);//时间处不需要显示
            holder.nameTypeText.setText("故障类型占比");

            //计算总长度
            int allLen = 0;
            for (int j = 0; j < sortedFaultList.size(); j++) {
                allLen += sortedFaultList.get(j).getLen();
            }

            for (int i = 0; i < sortedFaultList.size(); i++) {
                PieBean pieSlice1 = new PieBean();
                // getTrouble_type is used as an index into typeNames, so every fault type must be
                // a valid position in that list.
                pieSlice1.names = typeNames.get(sortedFaultList.get(i).getTrouble_type());
                // Multiplying by 360f first keeps the result in floating point; integer division
                // would shrink small shares to 0.
                pieSlice1.angel = 360f * sortedFaultList.get(i).getLen() / allLen;
                pieSlices.add(pieSlice1);
            }

            holder.pieChart.init();
            holder.pieChart.pieBeans = pieSlices;
            holder.pieChart.postInvalidate();//另一个组件的刷新方式

            // The time selector is hidden above, so this listener only takes effect if the view is
            // shown again.
            holder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });
        } else if (position == 1) {
            ViewHolder2 holder =(ViewHolder2)holder1;
            // The bar chart gets the raw faultData and typeNames by reference and redraws from
            // them on postInvalidate.
            holder.barChart.dataBeans = faultData;
            holder.barChart.troubleTypes = typeNames;
            holder.barChart.postInvalidate();
            holder.titleText.setText("洗衣机故障类型占比");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PieChangeView pieChart;
        public TextView timeSelectText,nameTypeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            timeSelectText = itemView.findViewById(R.id.time_select_text);
            nameTypeText = itemView.findViewById(R.id.name_type_text);
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView titleText;
        public BarCharSingle barChart;
        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_top_text);
            barChart = itemView.findViewById(R.id.barChart);
        }
    }
}
