/*
 * Shows an income summary as exactly three fixed rows. Row 0 is a pie chart of income by payment
 * type, row 1 a line chart of daily figures with range buttons and summary numbers, and row 2 a
 * nested list of income by type. The view type equals the position, so each row gets its own
 * holder class, and onBindViewHolder branches on the same index. The data lists come from the
 * constructor and are read by reference at bind time. Taps on the chart controls are forwarded to
 * itemClickListener with the row index.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.OnIndexSelectedListener;
import app.db.PieBean;
import fjyj.merchant.R;
import app.res.ColorRes;
import app.util.PayTypeMoneyDescComparator;
import base.util.DateUtil;
import app.util.ListUtils;

import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserPayTypeListBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemSelectListener {

    public Context context;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList;
    /**
     * Like the other holder and view fields, this is set in onCreateViewHolder each time a holder
     * of its type is created, so it points to the most recent one.
     */
    public PieChartHolder pieChartHolder;
    public LineChartHolder lineChartHolder;
    public OnItemSelectListener itemClickListener;

    public ArrayList<String> names;
    public View pieChartView;
    public List<UserFunsListBean.ItemBean> funsList;
    public View lineChartView;
    public View statisticsView;
    public StatisticsHolder statisticsHolder;
    /**
     * Created on the first bind of row 2 and reused on later binds.
     */
    public IncomeAdapter2 statisticsAdapter; //收入明细
    /**
     * sectors, values and sortedTypes are cleared at the start of each row-0 bind, so a rebind
     * rebuilds them instead of appending.
     */
    public List<PieBean> sectors = new ArrayList<>();//饼状图所有扇区
    public List<Float> values = new ArrayList<>();//所有饼状图 各信息 值
    public List<UserPayTypeListBean.TypeBean> sortedTypes = new ArrayList<>();//交错排序后的类型，用于饼状图
    public List<UserPayTypeListBean.StaticBean> staticList;
    /**
     * Sorted in place during the row-0 bind, so the caller's list object gets the new order too.
     */
    public List<UserPayTypeListBean.TypeBean> typeList;//收入明细类型，饼状图数据

    /**
     * Stores every list by reference. None is copied, so later changes to them show on the next
     * bind.
     */
    public ProfitAdapter(List<UserPayTypeListBean.StaticBean> staticList, Context context,
                         ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList,
                         OnItemSelectListener itemClickListener, ArrayList<String> names, List<UserFunsListBean.ItemBean> funsList, List<UserPayTypeListBean.TypeBean> typeList) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.profitList = profitList;
        this.names = names;
        this.funsList = funsList;
        this.staticList = staticList;
        this.typeList = typeList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Types 0, 1 and 2 come from getItemViewType, which returns the position. With
        // getItemCount fixed at 3, the final null return is not reached.
        if (itemType == 0) {
            pieChartView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, viewGroup, false);
            pieChartHolder = new PieChartHolder(pieChartView);
            return pieChartHolder;
        }

        if (itemType == 1) {//折线图
            lineChartView = LayoutInflater.from(context).inflate(R.layout.item_linechart_layout, viewGroup, false);
            lineChartHolder = new LineChartHolder(lineChartView);
            return lineChartHolder;
        }

        if (itemType == 2) {//收入明细

            statisticsView = LayoutInflater.from(context).inflate(R.layout.item_statistics_layout, viewGroup, false);
            statisticsHolder = new StatisticsHolder(statisticsView);
            return statisticsHolder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i == 0) {
            final PieChartHolder pieHolder = (PieChartHolder) viewHolder;
            // Hidden on every bind, though it still gets a click listener further down.
            pieHolder.timeSelectText.setVisibility(View.GONE);
            sectors.clear();
            values.clear();
            sortedTypes.clear();
            // Money values are strings parsed with Float.valueOf, so a null or non-numeric value
            // throws and stops the bind.
            float totalIncome = 0;
            for (int j = 0; j < typeList.size(); j++) {
                totalIncome = totalIncome + Float.valueOf(typeList.get(j).getMoney());
            }
            for (int j = 0; j < typeList.size(); j++) {
                values.add(Float.valueOf(typeList.get(j).getMoney()));
            }
            // 按金额排序
            Collections.sort(typeList, new PayTypeMoneyDescComparator());
            // Splits the sorted list after its first half and then interleaves the two halves.
            // With 5 items, typeList.size() / 2 is 2, so indexes 0 to 2 go to bigList and 3 to 4
            // to smallList, giving the order 0, 3, 1, 4, 2. With 4 items the order is 0, 3, 1, 2.
            // bigList is never shorter than smallList, so no item is dropped.
            List<UserPayTypeListBean.TypeBean> bigList = new ArrayList<UserPayTypeListBean.TypeBean>();
            List<UserPayTypeListBean.TypeBean> smallList = new ArrayList<UserPayTypeListBean.TypeBean>();
            List<UserPayTypeListBean.TypeBean> newArrayList = new ArrayList<UserPayTypeListBean.TypeBean>();
            for (int j = 0; j < typeList.size(); j++) {
                if (j <= typeList.size() / 2) {
                    bigList.add(typeList.get(j));
                } else {
                    smallList.add(typeList.get(j));
                }
            }
            for (int j = 0; j < bigList.size(); j++) {
                newArrayList.add(bigList.get(j));
                if (j < smallList.size()) {
                    newArrayList.add(smallList.get(j));
                }
            }

            sortedTypes.addAll(newArrayList);
            // sortedTypes keeps every item, so its size equals typeList's size. A sector's angle
            // is its share of 360 degrees: 25 out of a total of 100 gives 90. A total of 0 gives
            // every sector an angle of 0.
            for (int j = 0; j < typeList.size(); j++) {
                PieBean pieBean = new PieBean();
                pieBean.angel = totalIncome == 0 ? 0 : (Float.valueOf(sortedTypes.get(j).getMoney()) / totalIncome) * 360;
                pieBean.names = sortedTypes.get(j).getRecharge_title();
                sectors.add(pieBean);
            }
            // init runs before the new sectors are assigned, and postInvalidate schedules a redraw
            // with them. pieBeans holds the same sectors list object that the next row-0 bind
            // clears and refills.
            pieHolder.pieChart.init();
            pieHolder.pieChart.pieBeans = sectors;
            pieHolder.pieChart.postInvalidate();
            pieHolder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports row index 0, with the selector as the clicked view.
                    itemClickListener.onItemClick(pieHolder.timeSelectText, i);

                }
            });
        }
        if (i == 1) {//折线图
            LineChartHolder lineHolder = (LineChartHolder) viewHolder;
            // The callback shows the money and day of the chosen point. It reads funsList at tap
            // time, so it sees the list as it is then.
            lineHolder.lineChart.setData(funsList, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int index) {
                    if (funsList.size() > 0) {
                        lineHolder.secondText.setText(funsList.get(index).getMoney() + "");
                    }
                    lineHolder.thirdText.setText(funsList.get(index).getDay() + "");
                }
            });
            // Each of the three range buttons forwards the tap with row index 1 and resets the
            // title. It marks itself chosen by making its own background transparent, while the
            // other two get gray55.
            lineHolder.sixMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, i);
                    lineHolder.titleDaySeven.setText("总收入（元）：");
                    lineHolder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineHolder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineHolder.sixMonthText.setBackgroundColor(Color.TRANSPARENT);
                }
            });
            lineHolder.oneMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, i);
                    lineHolder.titleDaySeven.setText("总收入（元）：");
                    lineHolder.oneMonthText.setBackgroundColor(Color.TRANSPARENT);
                    lineHolder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineHolder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            lineHolder.sevenDayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, i);
                    lineHolder.titleDaySeven.setText("总收入（元）：");
                    lineHolder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    lineHolder.sevenDayText.setBackgroundColor(Color.TRANSPARENT);
                    lineHolder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            // Only the first entry of staticList is shown. A null or empty list leaves the four
            // fields with their previous text.
            if (staticList != null && staticList.size() > 0) {
                lineHolder.maxText.setText(staticList.get(0).getMax() + "");
                lineHolder.miniText.setText(staticList.get(0).getMin() + "");
                lineHolder.meanText.setText(staticList.get(0).getAva() + "");
                lineHolder.monthlyInfo.setText(staticList.get(0).getTotal() + "");

            }
            if (funsList.size() > 0) {
                // Before any point is tapped, secondText shows the money of the entry that
                // ListUtils.getFromEnd returns for funsList and 1, and thirdText shows
                // DateUtil.getDateString(0).
                lineHolder.secondText.setText(((UserFunsListBean.ItemBean) ListUtils.getFromEnd(funsList, 1)).getMoney() + "");
            }
            lineHolder.thirdText.setText(DateUtil.getDateString(0));

            lineHolder.shTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards taps on the type selector with row index 1.
                    itemClickListener.onItemClick(lineHolder.shTypeText, i);
                }
            });
        }
        if (i == 2) {
            //收入明细
            StatisticsHolder statHolder = (StatisticsHolder) viewHolder;
            // A new vertical layout manager is set on every bind of row 2.
            statHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            if (typeList != null) {
                // The inner adapter is created once with typeList. Later binds attach it to a new
                // holder's list if needed and call notifyDataSetChanged, so no new list is handed
                // to it. A null typeList leaves row 2 empty.
                if (statisticsAdapter == null) {
                    Map<String, Integer> map = new HashMap<>();
                    map.put("bottom_decoration", 10);
                    statisticsAdapter = new IncomeAdapter2(context, null, typeList, null);
                    statHolder.recyclerView.setAdapter(statisticsAdapter);
                } else {
                    if (statHolder.recyclerView.getAdapter() != statisticsAdapter) {
                        statHolder.recyclerView.setAdapter(statisticsAdapter);
                    }
                    statisticsAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed whatever the lists hold, so an empty typeList still gives a pie row,
        // with no sectors.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position puts the three rows in separate recycling pools, so a holder made
        // for one row is only ever bound at that row.
        return position;
    }

    /**
     * Required by OnItemSelectListener and left empty. Clicks from the rows go to
     * itemClickListener instead.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick2(View view, int position, int dates) {

    }


    /**
     * pieChart draws the PieBean sectors built in the row-0 bind. timeSelectText is the selector
     * that the bind hides.
     */
    public class PieChartHolder extends RecyclerView.ViewHolder {
        public PieChangeView pieChart;
        public TextView timeSelectText;

        public PieChartHolder(View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            timeSelectText = itemView.findViewById(R.id.time_select_text);
        }
    }

    /**
     * Holds the line chart, its three range buttons, the four summary fields and the two texts for
     * the chosen point.
     */
    public class LineChartHolder extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView maxText;
        public TextView miniText;
        public TextView meanText;
        public TextView secondText;
        public TextView thirdText;
        public TextView sevenDayText;
        public TextView oneMonthText;
        public TextView sixMonthText;
        public TextView titleDaySeven;
        public TextView monthlyInfo;
        public TextView shTypeText;

        public LineChartHolder(View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            maxText = itemView.findViewById(R.id.tvMax);
            miniText = itemView.findViewById(R.id.tvMini);
            meanText = itemView.findViewById(R.id.tvMean);
            titleDaySeven = itemView.findViewById(R.id.title_day_seven);
            monthlyInfo = itemView.findViewById(R.id.monthly_ino);
            secondText = itemView.findViewById(R.id.text2);
            thirdText = itemView.findViewById(R.id.text3);
            shTypeText = itemView.findViewById(R.id.sh_type_bt_tv);

        }
    }

    /**
     * Holds the nested list that shows income by type.
     */
    public class StatisticsHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public StatisticsHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.my_recycle);

        }


    }
}
