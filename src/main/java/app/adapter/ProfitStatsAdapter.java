/*
 * Shows three fixed rows of income statistics: row 0 is a pie chart of income by payment channel,
 * row 1 is a line chart of daily amounts with summary figures and period buttons, and row 2 is a
 * nested list of income records. The view type equals the position, so each row has its own holder
 * type. Taps on the period buttons, the type button and the pie's time text go to clickListener
 * along with the row position. Row 0 sorts funList in place, and row 2's nested IncomeAdapter2
 * shows that same list. itemList feeds the line chart and also decides whether row 2 is set up.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;
import app.util.FunMoneyDescComparator;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;
import app.util.ListUtils;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ProfitStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemSelectListener {
    /**
     * Income per payment channel. Amounts are read through Float.valueOf for the pie, and the list
     * is reordered in place on every pie bind.
     */
    public List<UserFunsListBean.FunListBean> funList;
    public Context context;
    /**
     * Receives the view and row position for taps on the pie's time text, the three period buttons
     * and the type button.
     */
    public OnItemSelectListener clickListener;
    /**
     * The views last inflated for each type, overwritten on every onCreateViewHolder call. Binding
     * works on the holder passed in, not on these.
     */
    public View pieItemView, lineItemView, statisticsItemView;
    public List<String> labels;
    /**
     * Set when holders are created. onBindViewHolder declares locals with the same names, so these
     * fields only hold the most recently created instance of each type.
     */
    public PieChartHolder pieHolder;
    public LineChartHolder lineHolder;
    public FunListHolder statisticsHolder;
    /**
     * A slice list reused across binds and handed to the pie chart by reference.
     */
    public List<PieBean> pieEntries = new ArrayList<>();
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList;
    public ArrayList<String> names;
    /**
     * Daily points for the line chart. When non-null, it is also the condition for setting up the
     * nested list in row 2.
     */
    public List<UserFunsListBean.ItemBean> itemList;
    /**
     * Only the first element is shown, as its max, min, average and total.
     */
    public List<UserFunsListBean.StaticBean> staticBeans;
    /**
     * The nested adapter, created the first time a row-2 holder is set up and refreshed on later
     * binds.
     */
    public IncomeAdapter2 funAdapter;


    /**
     * Keeps the given list references without copying them, so later changes the caller makes to
     * these lists show up on the next bind.
     */
    public ProfitStatsAdapter(List<UserFunsListBean.StaticBean> staticBeans, Context context, List<UserFunsListBean.FunListBean> funList, ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList, OnItemSelectListener clickListener, ArrayList<String> names, List<UserFunsListBean.ItemBean> itemList) {
        this.context = context;
        this.staticBeans = staticBeans;
        this.labels = labels;
        this.clickListener = clickListener;
        this.profitList = profitList;
        this.names = names;
        this.funList = funList;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type equals the position (see getItemViewType), so 0, 1 and 2 map to the pie,
        // line and list layouts.
        if (viewType == 0) {
            pieItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            pieHolder = new PieChartHolder(pieItemView);
            return pieHolder;
        } else if (viewType == 1) {
            lineItemView = LayoutInflater.from(context).inflate(R.layout.item_linechart_layout, parent, false);
            lineHolder = new LineChartHolder(lineItemView);
            return lineHolder;
        } else if (viewType == 2) {
            statisticsItemView = LayoutInflater.from(context).inflate(R.layout.item_statistics_layout, parent, false);
            statisticsHolder = new FunListHolder(statisticsItemView);
            return statisticsHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {

            // Cleared first because the chart holds this same list; without this, each rebind
            // would append a duplicate set of slices.
            pieEntries.clear();
            PieChartHolder pieHolder = (PieChartHolder) holder;
            pieHolder.timeText.setVisibility(View.GONE);
            // sumMoney is the float total of all channel amounts and the denominator of each slice
            // angle.
            float sumMoney = 0;
            for (int i = 0; i < funList.size(); i++) {
                sumMoney += Float.valueOf(funList.get(i).getMoney());
            }
            ArrayList<Float> funValueList = new ArrayList<>();
            for (int i = 0; i < funList.size(); i++) {
                funValueList.add(Float.valueOf(funList.get(i).getMoney()));
            }
            ArrayList<UserFunsListBean.FunListBean> sortedList = new ArrayList<>();
            // This sorts the shared funList in place. The position-2 IncomeAdapter2 is handed this
            // same list object.
            Collections.sort(funList, new FunMoneyDescComparator());
            ArrayList<UserFunsListBean.FunListBean> left = new ArrayList<>(); //分为左右两部分
            ArrayList<UserFunsListBean.FunListBean> right = new ArrayList<>();
            ArrayList<UserFunsListBean.FunListBean> sortedArray = new ArrayList<>();
            // Indices up to size/2 go left and the rest go right. With 4 items, size/2 is 2, so
            // left holds 0, 1, 2 and right holds 3.
            for (int i = 0; i < funList.size(); i++) {
                if (i <= funList.size() / 2) {
                    left.add(funList.get(i));
                } else {
                    right.add(funList.get(i));
                }
            }
            // Interleaves the halves, which gives 0, 3, 1, 2 for 4 items, so entries from the
            // front of the sorted order alternate with entries from the back. Left is never
            // shorter than right, so every item is placed once.
            for (int i = 0; i < left.size(); i++) {
                sortedArray.add(left.get(i));
                if (i < right.size()) {
                    sortedArray.add(right.get(i));
                }
            }
            sortedList.addAll(sortedArray);
            // funList.size() equals sortedList.size(), because sortedList holds each item exactly
            // once.
            for (int i = 0; i < funList.size(); i++) {
                PieBean entry = new PieBean();
                // The angle is the amount's share of the total times 360: an amount of 25 out of a
                // total of 100 gives 90 degrees. A total of 0 or less gives every slice 0.
                entry.angel = sumMoney > 0 ? Float.valueOf(sortedList.get(i).getMoney()) / sumMoney * 360 : 0;
                int pay_chan = sortedList.get(i).getPay_chan();
                String typeName = "";
                // Each known channel code maps to a fixed label. Any other code gets a generic
                // other-income label ending with the code in brackets, so an unknown channel still
                // shows as its own slice.
                switch (pay_chan) {
                    case 1:
                        typeName = "支付宝收入";
                        break;
                    case 2:
                        typeName = "微信收入";
                        break;
                    case 11:
                        typeName = "银联收入";
                        break;
                    case 21:
                        typeName = "银联收入（新生）";
                        break;
                    case 18:
                        typeName = "京东收入";
                        break;
                    case 14:
                        typeName = "翼支付收入";
                        break;
                    default:
                        typeName = "其他收入（" + pay_chan + ")";
                        break;
                }
                entry.names = typeName;
                pieEntries.add(entry);
            }
            pieHolder.pieChart.init();
            // Four fixed colours form the chart's palette. They are set on every bind after init
            // and before the new slices are assigned.
            ArrayList<Integer> colorList = new ArrayList<Integer>();
            int color1 = Color.parseColor("#35CD8D");
            int color2 = Color.parseColor("#FFCF55");
            int color3 = Color.parseColor("#4EA7EC");
            int color4 = Color.parseColor("#F9A650");
            colorList.add(color1);
            colorList.add(color2);
            colorList.add(color3);
            colorList.add(color4);
            pieHolder.pieChart.colorListSet = colorList;
            pieHolder.pieChart.pieBeans = pieEntries;
            pieHolder.pieChart.postInvalidate();

            // This listener is replaced on every bind and passes the time text view and position 0
            // to clickListener. The time text is hidden above, so it only fires if the view is
            // made visible again.
            pieHolder.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(pieHolder.timeText, position);
                }
            });
        } else if (position == 1) {
            LineChartHolder lineHolder = (LineChartHolder) holder;
            // Shows the label DateUtil returns for 0 until a point on the chart is selected.
            lineHolder.dayText.setText(DateUtil.getDayLabel(0));
            // A chart selection writes the money and day of the itemList element at the selected
            // index into the sum and day texts. An index at or past the list size is ignored.
            lineHolder.lineChart.setData(itemList, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int which) {
                    if (which < itemList.size()) {
                        if (itemList.size() > 0) {
                            lineHolder.sumText.setText(itemList.get(which).getMoney() + "");
                        }
                        lineHolder.dayText.setText(itemList.get(which).getDay() + "");
                    }
                }
            });
            // Each period button passes itself and position 1 to clickListener and resets the
            // title. It then sets its own background to 0, which is transparent, and the other two
            // to gray55, so only the chosen period stands out.
            lineHolder.sixMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position);
                    lineHolder.titleText.setText("总收入（元）：");
                    lineHolder.sevenDayText.setBackgroundColor(context.getResources().getColor(R.color.gray55));
                    lineHolder.oneMonthText.setBackgroundColor(context.getResources().getColor(R.color.gray55));
                    lineHolder.sixMonthText.setBackgroundColor(0);
                }
            });

            // Same pattern for the one-month button: it turns transparent and the seven-day and
            // six-month buttons turn gray.
            lineHolder.oneMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position);
                    lineHolder.titleText.setText("总收入（元）：");
                    lineHolder.oneMonthText.setBackgroundColor(0);
                    lineHolder.sevenDayText.setBackgroundColor(context.getResources().getColor(R.color.gray55));
                    lineHolder.sixMonthText.setBackgroundColor(context.getResources().getColor(R.color.gray55));
                }
            });
            // Same pattern for the seven-day button: it turns transparent and the other two turn
            // gray.
            lineHolder.sevenDayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position);
                    lineHolder.titleText.setText("总收入（元）：");
                    lineHolder.sevenDayText.setBackgroundColor(0);
                    lineHolder.oneMonthText.setBackgroundColor(context.getResources().getColor(R.color.gray55));
                    lineHolder.sixMonthText.setBackgroundColor(context.getResources().getColor(R.color.gray55));
                }
            });
            // Summary figures come only from the first static bean. When staticBeans is null or
            // empty, these texts keep whatever they showed before.
            if (staticBeans != null && staticBeans.size() > 0) {
                lineHolder.maxText.setText(staticBeans.get(0).getMax() + "");
                lineHolder.minText.setText(staticBeans.get(0).getMin() + "");
                lineHolder.meanText.setText(staticBeans.get(0).getAva() + "");
                lineHolder.monthlyText.setText(staticBeans.get(0).getTotal() + "");
            }
            // The sum text starts at the newest point, the last element of itemList, until the
            // chart reports a selection.
            if (itemList != null && itemList.size() > 0) {
                lineHolder.sumText.setText(itemList.get(itemList.size() - 1).getMoney() + "");
            }

            // Passes type-button taps to clickListener with the button view and position 1.
            lineHolder.typeButtonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(lineHolder.typeButtonText, position);
                }
            });
        } else if (position == 2) {
            FunListHolder statisticsHolder = (FunListHolder) holder;
            // A new LinearLayoutManager is installed on every bind of row 2, before the nested
            // adapter is checked.
            statisticsHolder.funRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The nested list is set up only when itemList is non-null, although what it shows is
            // funList.
            if (itemList != null) {
                // The decoration and adapter are applied on the first bind of each holder. Later
                // binds only refresh it.
                if (statisticsHolder.funRecycler.getAdapter() == null) {
                    // Kept inside the first-setup branch, so addDecoration runs once for each
                    // nested RecyclerView instead of on every rebind.
                    HashMap map = new HashMap();
                    map.put("top_decoration", 5);
                    ListUtils.addDecoration(map, statisticsHolder.funRecycler);
                    // Built with this adapter's context and funList, with null for the two middle
                    // arguments.
                    funAdapter = new IncomeAdapter2(context, null, null, funList);
                    statisticsHolder.funRecycler.setAdapter(funAdapter);
                } else {
                    // Refreshes through the funAdapter field, which points to the nested adapter
                    // created most recently in this method.
                    funAdapter.notifyDataSetChanged();
                }


            }
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, one per section, whatever the sizes of the lists.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each section its own view type, so holders are never
        // recycled across sections.
        return position;
    }

    /**
     * Required by OnItemSelectListener. Taps in this adapter go to clickListener instead, and
     * neither callback here does anything.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick2(View view, int position, int type) {

    }

    public class PieChartHolder extends RecyclerView.ViewHolder {
        public PieChangeView pieChart;
        public TextView timeText;

        public PieChartHolder(View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            timeText = itemView.findViewById(R.id.time_select_text);
        }
    }

    /**
     * Looks up all views of the line-chart row once when it is inflated. sumText and dayText show
     * the selected point, and the rest are the period buttons, the title, the type button and the
     * summary figures.
     */
    public class LineChartHolder extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView sevenDayText, oneMonthText, sixMonthText, maxText, minText, meanText, titleText, monthlyText,
                sumText, dayText, typeButtonText;

        public LineChartHolder(View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            maxText = itemView.findViewById(R.id.tvMax);
            minText = itemView.findViewById(R.id.tvMini);
            meanText = itemView.findViewById(R.id.tvMean);
            titleText = itemView.findViewById(R.id.title_day_seven);
            monthlyText = itemView.findViewById(R.id.monthly_ino);
            sumText = itemView.findViewById(R.id.text2);
            dayText = itemView.findViewById(R.id.text3);
            typeButtonText = itemView.findViewById(R.id.sh_type_bt_tv);
        }
    }

    public class FunListHolder extends RecyclerView.ViewHolder {
        public RecyclerView funRecycler;

        public FunListHolder(@NonNull View itemView) {
            super(itemView);
            funRecycler = itemView.findViewById(R.id.my_recycle);
        }
    }

}
