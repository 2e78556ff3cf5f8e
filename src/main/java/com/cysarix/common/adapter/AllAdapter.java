/*
 * Drives a fixed four-row income dashboard, where each position is its own view type: 0 is a
 * two-slice pie of wash versus top-up money, 1 is a seven-day line chart with period buttons and
 * summary figures, 2 is a nested list of typed totals, and 3 holds two detail links. The
 * constructor takes the lists by reference, and every bind rebuilds the derived data from them.
 * Callers change the lists and then notify the adapter. Clicks are not handled here: they go to
 * the external ItemClickListener with the row position, and the listener tells the views apart by
 * the View passed.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import app.res.ColorRes;
import fjyj.merchant.R;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;
import com.cysarix.common.listener.ItemClickListener;
import app.util.ListUtils;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值总收入
 * 洗衣总收入
 */
public class AllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {
    /**
     * Used both for inflating rows and for resolving the gray color applied to the period buttons
     * in row 1.
     */
    public Context context;
    /**
     * Receives every click from rows 0, 1 and 3, together with the clicked view and the row index.
     */
    public ItemClickListener listener;

    /**
     * Each of these holder and item-view fields points to the most recently created instance for
     * its row type and is overwritten on every onCreateViewHolder.
     */
    public ViewHolder pieChartHolder;
    public ViewHolder1 lineChartHolder;
    public ViewHolder2 statisticsHolder;

    public View pieChartItemView;
    public View lineChartItemView;
    public View statisticsItemView;
    public View incomeDetailItemView;

    /**
     * Reused pie data: it is cleared and refilled on each bind of row 0 and handed to the chart by
     * reference, so the next bind changes the chart's own list.
     */
    public List<PieBean> pieSlices = new ArrayList<>();

    public List<UserIncomeOrderListBean.TypeBean> typeList;//	收入按金额类型统计
    public List<UserIncomeOrderListBean.StaticBean> staticList;//折线图上的均值、最大值、最小值
    public List<UserIncomeOrderListBean.ListBean> dailyList;//最近七天收入
    /**
     * Cleared on each bind of row 1 but not filled anywhere in this adapter.
     */
    public List<UserIncomeOrderListBean.ListBean> incomeListItems = new ArrayList<>();
    /**
     * Scratch list rebuilt from dailyList on every bind of row 1 and passed to the line chart.
     */
    public List<UserFunsListBean.ItemBean> funsItems=new ArrayList<>();

    /**
     * Created lazily on the first bind of row 2 and kept as a field so later binds can refresh it
     * without building a new adapter.
     */
    public TextAdapter textAdapter=null;

    /**
     * Arguments arrive in the order staticList, context, typeList, listener, dailyList. Keep that
     * order when calling, because three of them are lists of different bean types.
     */
    public AllAdapter(List<UserIncomeOrderListBean.StaticBean> staticList, Context context, List<UserIncomeOrderListBean.TypeBean> items
            , ItemClickListener listener, List<UserIncomeOrderListBean.ListBean> dailyList) {
        this.context = context;
        this.listener = listener;
        this.typeList = items;
        this.staticList = staticList;
        this.dailyList = dailyList;
    }

    /**
     * Using the position as the view type gives each of the four rows its own layout and holder
     * class, and it keeps RecyclerView from recycling one row's view into another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed, so view types only ever run from 0 to 3 and the final null
        // return in onCreateViewHolder is not reached.
        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            pieChartItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            pieChartHolder = new AllAdapter.ViewHolder(pieChartItemView);
            return pieChartHolder;
        }

        if (viewType == 1) {
            lineChartItemView = LayoutInflater.from(context).inflate(R.layout.item_linechart_layout, parent, false);
            lineChartHolder = new AllAdapter.ViewHolder1(lineChartItemView);
            return lineChartHolder;
        }

        if (viewType == 2) {
            statisticsItemView = LayoutInflater.from(context).inflate(R.layout.item_statistics_layout, parent, false);
            statisticsHolder = new AllAdapter.ViewHolder2(statisticsItemView);
            return statisticsHolder;
        }

        if (viewType == 3) {
            incomeDetailItemView = LayoutInflater.from(context).inflate(R.layout.item_income_detail_layout, parent, false);
            ViewHolder3 holder3 = new ViewHolder3(incomeDetailItemView);
            return holder3;
        }

        return null;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemChildClick(View view, int position, int moreClickType) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // Row 0 builds two slices whose angles share 360 degrees in proportion to money, wash
        // first and then top-up. Example: wash 30 and top-up 10 give a total of 40, so the slices
        // are 30/40*360 = 270 and 10/40*360 = 90. If both are 0, the total test sets both angles
        // to 0 and avoids dividing by zero.
        if (position == 0) {
            pieSlices.clear();
            ViewHolder holder = (ViewHolder) holder1;
            holder.timeSelectText.setVisibility(View.GONE);//时间处不需要显示
            // Slices are only built when the first type entry carries both money groups. Otherwise
            // the chart keeps its previous data while pieSlices has already been emptied.
            if(typeList.size()>0 && typeList.get(0).getCz()!=null && typeList.get(0).getWash()!=null){
                float totalDeviceMoney = typeList.get(0).getCz().getMoney() + typeList.get(0).getWash().getMoney();
                float washMoney = typeList.get(0).getWash().getMoney();
                float chargeMoney = typeList.get(0).getCz().getMoney();
                for (int i = 0; i < 2; i++) {
                    PieBean pieSlice1;
                    if (i == 0) {
                        pieSlice1 = new PieBean();
                        pieSlice1.angel = totalDeviceMoney == 0 ? 0 : Float.valueOf(washMoney) / totalDeviceMoney * 360;
                        pieSlice1.names = "洗衣";
                        pieSlices.add(pieSlice1);
                    } else if (i == 1) {
                        pieSlice1 = new PieBean();
                        pieSlice1.angel = totalDeviceMoney == 0 ? 0 : Float.valueOf(chargeMoney) / totalDeviceMoney * 360;
                        pieSlice1.names = "充值";
                        pieSlices.add(pieSlice1);
                    }
                }
                // init runs before the slices are assigned, and postInvalidate then schedules a
                // redraw with the new list.
                holder.pieChart.init();
                for (int j = 0; j < pieSlices.size(); j++) {
                    Log.d("收入数据是", pieSlices.toString());
                }
                holder.pieChart.pieBeans = pieSlices;
                holder.pieChart.postInvalidate();//另一个组件的刷新方式
                holder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(holder.timeSelectText, position);
                    }
                });
            }
        } else if (position == 1) {
            ViewHolder1 holder = (ViewHolder1) holder1;
            //最近七天收入
            incomeListItems.clear();
            funsItems.clear();
            // Uses the holder being bound.
            holder.shTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.shTypeText, position);
                }
            });

            // Converts each daily entry into the bean type the line chart accepts, turning money
            // into a String. Index i in funsItems therefore matches index i in dailyList.
            for (int i = 0; i < dailyList.size(); i++) {
                UserFunsListBean.ItemBean item = new UserFunsListBean.ItemBean();
                item.setDay(dailyList.get(i).getDay());
                item.setMoney(String.valueOf(dailyList.get(i).getMoney()));
                funsItems.add(item);
            }

            // When a chart point is picked, the callback looks up the same index in dailyList to
            // show that day's money and date, which relies on the one-to-one order built above.
            holder.lineChart.setData(funsItems, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int pos) {
                    if(dailyList.size()>0){
                        holder.moneyText.setText(""+dailyList.get(pos).getMoney());
                    }else{
                        holder.moneyText.setText("");
                    }
                    holder.dateText.setText(""+dailyList.get(pos).getDay());
                }
            });

            // The three period buttons work as a radio group: each one forwards the click with
            // position 1, so the listener must identify the button from the View, then clears its
            // own background and grays the other two.
            holder.sixMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                    holder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sixMonthText.setBackgroundColor(Color.TRANSPARENT);
                }
            });

            holder.oneMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                    holder.oneMonthText.setBackgroundColor(Color.TRANSPARENT);
                    holder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });

            holder.sevenDayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                    holder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sevenDayText.setBackgroundColor(Color.TRANSPARENT);
                    holder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });


            // Only the first static entry is shown: mean, max, min and the monthly total.
            if (staticList != null && staticList.size() > 0) {
                holder.meanText.setText("" + staticList.get(0).getAva());
                holder.maxText.setText("" + staticList.get(0).getMax());
                holder.minText.setText("" + staticList.get(0).getMin());
                holder.monthlyInfoText.setText("" + staticList.get(0).getTotal());
            }
            // By default the money text shows the last daily entry and is blank when there are
            // none; the date text is always reset from DateUtil.
            if(dailyList.size()>0){
                //显示最后一条收入数据
                holder.moneyText.setText(""+dailyList.get(dailyList.size()-1).getMoney());
            }else{
                holder.moneyText.setText("");
            }
            holder.dateText.setText(DateUtil.getDateString(0));
        } else if (position == 2) {
            ViewHolder2 holder = (ViewHolder2) holder1;
            // When typeList is null, row 2 is left untouched, and textAdapter may still be null.
            if (typeList != null) {
                // The inner list is set up once per holder, with the typeList present at that
                // moment; later binds only call notifyDataSetChanged on it.
                if (holder.recyclerView.getAdapter() == null) {
                    HashMap<String,Integer> decorationMap=new HashMap<>();
                    decorationMap.put("top_decoration",5);
                    ListUtils.addDecoration(decorationMap, holder.recyclerView);
                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    textAdapter = new TextAdapter(context, typeList, null, null);
                    holder.recyclerView.setAdapter(textAdapter);
                }
                textAdapter.notifyDataSetChanged();
            }
        } else if (position == 3) {//收入明细
            ViewHolder3 holder3 = (ViewHolder3) holder1;
            holder3.detailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both links report a hard-coded 3 rather than the bound position; this equals
                    // the row index because the row layout is fixed.
                    listener.onItemClick(holder3.detailText, 3);
                }
            });
            holder3.detailedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder3.detailedText, 3);
                }
            });
        }
    }

    /**
     * Holder for row 0: the pie view and the time selector, which bind hides.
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
     * Holder for row 1: the line chart, the three period buttons, the statistic texts, the
     * selected point's money and date, and the type button.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView sevenDayText, oneMonthText, sixMonthText;
        public TextView maxText,//最大值
                minText,//最小值
                meanText,//平均
                monthlyInfoText,//月度收入信息
                moneyText, dateText,shTypeText;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);

            oneMonthText = (TextView)itemView. findViewById(R.id.one_month_text);
            sixMonthText = (TextView)itemView. findViewById(R.id.six_month_text);
            sevenDayText = (TextView)itemView. findViewById(R.id.seven_day_text);

            maxText= (TextView)itemView. findViewById(R.id.tvMax);
            minText= (TextView)itemView. findViewById(R.id.tvMini);
            meanText= (TextView)itemView. findViewById(R.id.tvMean);

            TextView titleDaySevenText= (TextView)itemView. findViewById(R.id.title_day_seven);
            //底部描述
            monthlyInfoText= (TextView)itemView. findViewById(R.id.monthly_ino);
            moneyText= (TextView)itemView. findViewById(R.id.text2);
            dateText= (TextView)itemView. findViewById(R.id.text3);
            shTypeText = (TextView)itemView. findViewById(R.id.sh_type_bt_tv);
        }
    }

    /**
     * Holder for row 2, wrapping the inner RecyclerView that shows typeList through TextAdapter.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            recyclerView= itemView.findViewById(R.id.my_recycle);
        }
    }

    /**
     * Holder for row 3: two text links that both forward to the listener.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        public TextView detailText;//	收入明细添加名称
        public TextView detailedText;//	收入明细
        public ViewHolder3(@NonNull View itemView) {
            super(itemView);
            detailedText= itemView.findViewById(R.id.income_detailed);
            detailText= itemView.findViewById(R.id.income_detail);
        }
    }

}
