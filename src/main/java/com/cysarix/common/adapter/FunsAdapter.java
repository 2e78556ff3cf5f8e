/*
 * Shows an income view as a RecyclerView of exactly three rows, each with its own view type: row 0
 * is a pie chart built from typeBeans, row 1 is a line chart fed by funsItems and staticBeans with
 * three range buttons, and row 2 is a nested list driven by a TextAdapter. The adapter keeps the
 * caller's list references and reads them again on every bind. Clicks on the time, range and type
 * controls go to itemActionListener with the row position, while the adapter's own
 * ItemClickListener methods do nothing. Each bind of row 0 rebuilds pieSlices, percentages and
 * sortedTypes from scratch and sorts typeBeans in place.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserPayTypeListBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import app.res.ColorRes;
import fjyj.merchant.R;
import app.util.PayTypeMoneyDescComparator;
import com.cysarix.common.listener.ItemClickListener;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {

    /**
     * Handed to the pie chart by reference. Each bind of row 0 clears and refills it, so the chart
     * sees the new slices on its next redraw.
     */
    public List<PieBean> pieSlices = new ArrayList<>();
    public Context context;
    /**
     * Nested adapter for row 2. It is created on the first bind of that row and reused after that.
     */
    public TextAdapter textAdapter;
    /**
     * Payment-type amounts. Binding row 0 sorts this list in place, so the caller's list is
     * reordered too.
     */
    public List<UserPayTypeListBean.TypeBean> typeBeans;
    public List<UserFunsListBean.ItemBean> funsItems;
    /**
     * Receives clicks from the row controls, with the row position as the second argument. It must
     * be non-null before any of those clicks happen.
     */
    public ItemClickListener itemActionListener;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitItems;
    public ArrayList<String> profitLabels;
    /**
     * Each holder field keeps the latest holder created for its row type.
     */
    public ViewHolder1 lineHolder;
    public ViewHolder pieHolder;
    public ViewHolder2 statisticsHolder;
    public View pieChartItemView;
    public View lineChartItemView;
    public View statisticsItemView;
    /**
     * Only the first entry is read, for the max, min, average and total texts.
     */
    public List<UserPayTypeListBean.StaticBean> staticBeans;
    /**
     * 金额列表
     */
    public List<Float> percentages = new ArrayList<>();
    /**
     * typeBeans in interleaved order, rebuilt on each pie bind. Slice i takes its name and amount
     * from entry i of this list.
     */
    public List<UserPayTypeListBean.TypeBean> sortedTypes = new ArrayList<>();

    /**
     * Only stores the references; no list is read until the rows are bound.
     */
    public FunsAdapter(List<UserPayTypeListBean.StaticBean> staticBeans, Context m_className, ArrayList<ProfitDetailsBean.DataBean.ListBean> profitItems, ItemClickListener itemClickListener, ArrayList<String> labels,List<UserFunsListBean.ItemBean>funsItems,List<UserPayTypeListBean.TypeBean>typeBeans) {
        this.context = m_className;
        this.itemActionListener = itemClickListener;
        this.profitItems = profitItems;
        this.profitLabels = labels;
        this.funsItems = funsItems;
        this.staticBeans = staticBeans;
        this.typeBeans = typeBeans;

    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void onItemChildClick(View previousSelectedView, int previousPosition, int currentPosition) {

    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the list sizes, so empty lists still produce all three rows.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // View type equals position, so each row gets its own layout and holder class, and a
        // holder is never reused for a different row.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With three rows, the types are 0 to 2. The inflated view and its holder are also kept in
        // fields.
        if (viewType == 0) {
            pieChartItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            pieHolder = new ViewHolder(pieChartItemView);
            return pieHolder;
        } else if(viewType == 1) {
            lineChartItemView = LayoutInflater.from(context).inflate(R.layout.item_linechart_layout, parent, false);
            lineHolder = new ViewHolder1(lineChartItemView);
            return lineHolder;
        }
        else if(viewType == 2){
            statisticsItemView = LayoutInflater.from(context).inflate(R.layout.item_statistics_layout, parent, false);
            statisticsHolder = new ViewHolder2(statisticsItemView);
            return statisticsHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            //饼图
            pieSlices.clear();
            percentages.clear();
            sortedTypes.clear();
            // The cast holds because view type equals position.
            final ViewHolder pieViewHolder = (ViewHolder) holder;
            pieViewHolder.timeSelectText.setVisibility(View.GONE);

            // 计算金额总和
            float amountSum = 0;
            // Money strings are parsed with Float.valueOf, which throws on null or non-numeric
            // text. An empty list gives a sum of 0 and no slices. A non-empty list summing to 0
            // gives zero angles.
            for (int i = 0; i < this.typeBeans.size(); i++) {
                amountSum = amountSum + Float.valueOf(this.typeBeans.get(i).getMoney());
            }
            // percentages holds the amounts in list order, taken before the sort below.
            for (int i = 0; i < this.typeBeans.size(); i++) {
                percentages.add(Float.valueOf(this.typeBeans.get(i).getMoney()));
            }

            //排序后将前后两半交错排列
            List<UserPayTypeListBean.TypeBean> list = sortedTypes;
            List<UserPayTypeListBean.TypeBean> sm  = typeBeans;
            // sm is the same list object as typeBeans, so this sort reorders the field and the
            // caller's list.
            Collections.sort(sm,new PayTypeMoneyDescComparator());
            ArrayList<UserPayTypeListBean.TypeBean> left = new ArrayList<>();
            ArrayList<UserPayTypeListBean.TypeBean> right = new ArrayList<>();
            ArrayList<UserPayTypeListBean.TypeBean> rizi = new ArrayList<>();
            // Indices 0 through size/2 go to the left half and the rest to the right. For 5 items,
            // size/2 is 2, so left gets 0, 1, 2 and right gets 3, 4.
            for (int i = 0; i < sm.size(); i++) {
                if (i <= sm.size() / 2) {
                    left.add(sm.get(i));
                } else {
                    right.add(sm.get(i));
                }
            }
            // Alternates left and right items, then ends with the leftover left item. For 5 items
            // the order is 0,3,1,4,2, and for 4 items it is 0,3,1,2. The left half is never
            // shorter than the right, so no right item is dropped.
            for (int i = 0; i < left.size(); i++) {
                rizi.add(left.get(i));
                if (i < right.size()) {
                    rizi.add(right.get(i));
                }
            }
            // sortedTypes was cleared above, so it now holds exactly the interleaved list, the
            // same size as typeBeans.
            list.addAll(rizi);
            for (int i = 0; i < typeBeans.size(); i++) {
                PieBean slice1 = new PieBean();
//                计算当前比例
                float val = amountSum == 0 ? 0 : Float.valueOf(this.sortedTypes.get(i).getMoney()) / amountSum * 360;
                slice1.angel = val;
                slice1.names = this.sortedTypes.get(i).getRecharge_title();
                pieSlices.add(slice1);

            }
            // The chart gets the shared slice list, and postInvalidate schedules a redraw.
            pieViewHolder.pieChart.init();
            pieViewHolder.pieChart.pieBeans = pieSlices;
            pieViewHolder.pieChart.postInvalidate();
            pieViewHolder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemClick(pieViewHolder.timeSelectText, position);
                }
            });
        } else if(position == 1){
            //折线图
            final ViewHolder1 lineViewHolder = (ViewHolder1) holder;
            // When an index is picked on the chart, that funsItems entry's money and day are shown
            // in the two texts below the chart.
            lineViewHolder.lineChart.setData(funsItems, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int pos) {
                    if(funsItems.size()>0) {
                        lineViewHolder.moneyText.setText(funsItems.get(pos).getMoney() + "");
                    }
                    lineViewHolder.dayText.setText(funsItems.get(pos).getDay() + "");
                }
            });
            // Each range button forwards the click, sets the title and marks itself with a
            // transparent background while the other two turn gray55. The three handlers differ
            // only in which button is cleared and which title is shown.
            lineViewHolder.sixMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemClick(v,position);
                    lineViewHolder.titleDaySeven.setText("六个月总收入");
                    lineViewHolder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineViewHolder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineViewHolder.sixMonthText.setBackgroundColor(Color.TRANSPARENT);
                }
            });
            lineViewHolder.oneMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemClick(v,position);
                    lineViewHolder.titleDaySeven.setText("一个月总收入");
                    lineViewHolder.oneMonthText.setBackgroundColor(Color.TRANSPARENT);
                    lineViewHolder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineViewHolder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            lineViewHolder.sevenDayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemClick(v,position);
                    lineViewHolder.titleDaySeven.setText("七天总收入");
                    lineViewHolder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineViewHolder.sevenDayText.setBackgroundColor(Color.TRANSPARENT);
                    lineViewHolder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            // With null or empty staticBeans, these four texts keep whatever they showed before.
            if(staticBeans!=null&&staticBeans.size()>0){
                //最大值 最小值 平均值 总收入
                lineViewHolder.maxText.setText(staticBeans.get(0).getMax()+"");
                lineViewHolder.miniText.setText(staticBeans.get(0).getMin()+"");
                lineViewHolder.meanText.setText(staticBeans.get(0).getAva()+"");
                lineViewHolder.monthlyInfo.setText(staticBeans.get(0).getTotal()+"");
            }
            // Until an index is picked, the money text shows the last item's amount. An empty list
            // leaves the text unchanged.
            if(funsItems.size()>0) {
                lineViewHolder.moneyText.setText(funsItems.get(funsItems.size()-1).getMoney() + "");
            }

            // The day text starts from DateUtil.getDateString(0), not from the last item's day.
            lineViewHolder.dayText.setText(DateUtil.getDateString(0));


            lineViewHolder.typeButtonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemClick(lineViewHolder.typeButtonText,position);
                }
            });



        }else if(position == 2){
            //分项统计
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            // A new LinearLayoutManager is set on every bind of row 2.
            viewHolder2.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // With null typeBeans, no adapter is set on the nested list.
            if(typeBeans!=null){
                // TextAdapter is built once, on the first bind. Later binds attach it to a new
                // list if needed, call notifyDataSetChanged and do not pass typeBeans again.
                if(textAdapter == null) {
                    // 该参数表创建后未被使用
                    Map<String,Integer> decorationMap = new HashMap<>();
                    decorationMap.put("bottom_decoration",10);
                    textAdapter = new TextAdapter(context,null,typeBeans,null);
                    viewHolder2.recyclerView.setAdapter(textAdapter);
                }else{
                    // A newly created row 2 holder has no adapter yet, so the existing adapter is
                    // attached before the refresh.
                    if (viewHolder2.recyclerView.getAdapter() != textAdapter) {
                        viewHolder2.recyclerView.setAdapter(textAdapter);
                    }
                    textAdapter.notifyDataSetChanged();
                }
            }
            
        }


    }

    /**
     * Holder for row 0: the pie chart and the time selector text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public PieChangeView pieChart;
        public TextView timeSelectText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            timeSelectText = itemView.findViewById(R.id.time_select_text);


        }
    }

    /**
     * Holder for row 1: the line chart, the three range buttons, the title, the statistics texts,
     * and the money and day of the picked point.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView sevenDayText;
        public TextView oneMonthText;
        public TextView sixMonthText;
        public TextView titleDaySeven;
        public TextView monthlyInfo;
        public TextView maxText;
        public TextView miniText;
        public TextView meanText;
        public TextView moneyText;
        public TextView dayText;
        public TextView typeButtonText;
        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            maxText = itemView.findViewById(R.id.tvMax);
            miniText = itemView.findViewById(R.id.tvMini);
            meanText = itemView.findViewById(R.id.tvMean);
            titleDaySeven = itemView.findViewById(R.id.title_day_seven);
            // monthlyInfo shows the total from staticBeans, and text2 and text3 show the money and
            // day of the picked point.
            monthlyInfo = itemView.findViewById(R.id.monthly_ino);
            moneyText = itemView.findViewById(R.id.text2);
            dayText = itemView.findViewById(R.id.text3);
            typeButtonText = itemView.findViewById(R.id.sh_type_bt_tv);
        }
    }

    /**
     * Holder for row 2, wrapping only the nested RecyclerView.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.my_recycle);



        }
    }

    public class ViewHolder3 extends RecyclerView.ViewHolder {

        protected ViewHolder3() {
            super(null);
        }
    }

}
