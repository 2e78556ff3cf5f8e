/*
 * Drives a fixed four-row income dashboard. Row 0 is a pie chart that splits the first type
 * entry's money between wash and recharge, and row 1 is a line chart of daily money with period
 * and date controls plus summary statistics. Row 2 is a nested list of types, and row 3 holds two
 * detail links. getItemViewType returns the position, so each row gets its own layout and holder
 * class, and onBindViewHolder casts by position. Binding rebuilds pieSlices and funsList from the
 * lists passed to the constructor, so callers change those lists and then notify the adapter.
 * Clicks are reported to itemClickCallback with the clicked view and the row position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.res.ColorRes;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;

import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import base.util.DateUtil;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemSelectListener {
    /**
     * Used for inflating rows and resolving colours, and held for the adapter's lifetime.
     */
    public Context context;
    public OnItemSelectListener itemClickCallback;
    /**
     * Only the first entry is read for the pie chart; the whole list also feeds the nested
     * IncomeAdapter2 in row 2.
     */
    public List<UserIncomeOrderListBean.TypeBean> typeList;
    /**
     * These fields keep only the most recently created view and holder of each type.
     */
    public View pieChartItemView, lineChartItemView, statisticsItemView, detailItemView;
    public PieChartHolder pieHolder;
    public LineChartHolder lineHolder;
    public StatisticsHolder statisticsHolder;

    /**
     * Only the first entry is read, giving the mean, max, min and total shown under the line
     * chart.
     */
    public List<UserIncomeOrderListBean.StaticBean> staticList;
    /**
     * Daily points for the line chart; also read by index when a chart point is selected, so its
     * order must match funsList.
     */
    public List<UserIncomeOrderListBean.ListBean> dayList;
    /**
     * Rebuilt on each bind of row 0 and handed to the pie chart as its slice list, so the chart
     * holds this same list object.
     */
    public List<PieBean> pieSlices = new ArrayList<>();
    public List<UserIncomeOrderListBean.ListBean> incomeList = new ArrayList<>();
    /**
     * Rebuilt from dayList on each bind of row 1 and passed to the line chart.
     */
    public List<UserFunsListBean.ItemBean> funsList = new ArrayList<>();

    public IncomeAdapter(
            List<UserIncomeOrderListBean.StaticBean> staticList,
            Context context,
            List<UserIncomeOrderListBean.TypeBean> typeList,
            OnItemSelectListener itemClickCallback,
            List<UserIncomeOrderListBean.ListBean> dayList
    ) {
        this.context = context;
        this.itemClickCallback = itemClickCallback;
        this.typeList = typeList;
        this.staticList = staticList;
        this.dayList = dayList;
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onItemClick2(View v, int position, int p) {

    }

    @Override
    public int getItemCount() {
        // The dashboard always has exactly four rows regardless of the data lists; empty data only
        // leaves a row's contents blank or unchanged.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps the four rows from sharing recycled holders,
        // so the casts in onBindViewHolder always receive the matching holder class.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch also stores the new view and holder in the fields above, overwriting any
        // earlier ones of that type.
        if (viewType == 0) {
            pieChartItemView = LayoutInflater.from(context).inflate(R.layout.item_piechart_layout, parent, false);
            pieHolder = new PieChartHolder(pieChartItemView);
            return pieHolder;
        } else if (viewType == 1) {
            lineChartItemView = LayoutInflater.from(context).inflate(R.layout.item_linechart_layout, parent, false);
            lineHolder = new LineChartHolder(lineChartItemView);
            return lineHolder;
        } else if (viewType == 2) {
            statisticsItemView = LayoutInflater.from(context).inflate(R.layout.item_statistics_layout, parent, false);
            statisticsHolder = new StatisticsHolder(statisticsItemView);
            return statisticsHolder;
        } else if (viewType == 3) {
            detailItemView = LayoutInflater.from(context).inflate(R.layout.item_income_detail_layout, parent, false);
            RecyclerView.ViewHolder holder = new DetailHolder(detailItemView);
            return holder;
        }
        // Not reached while getItemCount returns 4, since view types then only run from 0 to 3.
        return null;
    }

    /**
     * Created the first time row 2 is bound into a holder without an adapter, and reused by later
     * binds to refresh the nested list.
     */
    public IncomeAdapter2 typeAdapter = null;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, final int position) {
        if (position == 0) {
            // Clearing first means the chart never keeps slices from an earlier bind; when the
            // checks below fail, the list stays empty and the chart is not updated.
            pieSlices.clear();
            PieChartHolder holder = (PieChartHolder) holder0;
            holder.timeSelectText.setVisibility(View.GONE);

            // Needs at least one type entry with both a recharge and a wash part; otherwise
            // nothing is drawn and no click listener is set.
            if (typeList.size() <= 0 || typeList.get(0).getCz() == null || typeList.get(0).getWash() == null) {

            } else {

                // 图表数据
                float value2 = typeList.get(0).getCz().getMoney() + typeList.get(0).getWash().getMoney();
                // The total is recharge plus wash money, and each slice's angle is its share of
                // that total times 360. For example, wash 30 and recharge 90 give a total of 120,
                // so wash gets 90 degrees and recharge 270. A zero total sets both angles to 0
                // instead of dividing by zero.
                float value3 = typeList.get(0).getWash().getMoney();
                float value4 = typeList.get(0).getCz().getMoney();
                int marks = 2;
                float allAngel = value2;
                // Builds exactly two slices in a fixed order: index 0 for wash and index 1 for
                // recharge.
                for (int i = 0; i < marks; i++) {
                    PieBean bean = new PieBean();
                    if (i == 0) {
                        float fr = allAngel == 0 ? 0 : (value3 / allAngel) * 360;
                        bean.angel = fr;
                        bean.names = "洗衣";
                    } else if (i == 1) {
                        float fr = allAngel == 0 ? 0 : (value4 / allAngel) * 360;
                        bean.angel = fr;
                        bean.names = "充值";
                    }
                    pieSlices.add(bean);
                }
                //图表部分
                holder.pieChart.init();
                for (int i = 0; i < pieSlices.size(); i++) {
                    Log.d("收入数据是", pieSlices.toString());
                }
                // The chart now refers to pieSlices itself, and postInvalidate schedules a redraw
                // on the UI thread.
                holder.pieChart.pieBeans = pieSlices;
                holder.pieChart.postInvalidate();

                holder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickCallback.onItemClick(holder.timeSelectText, position);
                    }
                });
            }

        } else if (position == 1) {
            LineChartHolder holder = (LineChartHolder) holder0;
            // Both lists are shared fields, so they are emptied before refilling; otherwise a
            // second bind would append to the points of the first.
            incomeList.clear();
            funsList.clear();

            // Uses the holder being bound.
            holder.shTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(holder.shTypeButton, position);
                }
            });

            //图表部分
            for (int i = 0; i < dayList.size(); i++) {
                // Copies each day into the chart's item type and turns the money into a string.
                // The order of dayList is kept, so chart index i matches dayList index i.
                UserFunsListBean.ItemBean itemBean = new UserFunsListBean.ItemBean();
                itemBean.setDay(dayList.get(i).getDay());
                itemBean.setMoney("" + dayList.get(i).getMoney());
                funsList.add(itemBean);
            }
            // The chart calls back with the selected point's index, which is used to show that
            // day's money and date in the texts above the chart.
            holder.lineChart.setData(funsList, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int selectedIndex) {
                    if (dayList.size() > 0) {
                        holder.incomeText.setText("" + dayList.get(selectedIndex).getMoney());
                    } else {
                        holder.incomeText.setText("");
                    }
                    holder.text3.setText("" + dayList.get(selectedIndex).getDay());
                }
            });

            // The three period buttons act as one group. The clicked one gets a transparent
            // background and the other two get gray55, after the callback has been told which view
            // was clicked.
            holder.sixMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sixMonthText.setBackgroundColor(Color.TRANSPARENT);
                }
            });
            holder.oneMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.oneMonthText.setBackgroundColor(Color.TRANSPARENT);
                    holder.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            holder.sevenDayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.sevenDayText.setBackgroundColor(Color.TRANSPARENT);
                    holder.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            // The jsn and jln buttons form a two-way pair with the same highlight rule as the
            // period buttons.
            holder.jsnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.jsnText.setBackgroundColor(Color.TRANSPARENT);
                    holder.jlnText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });
            holder.jlnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.jsnText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    holder.jlnText.setBackgroundColor(Color.TRANSPARENT);
                }
            });
            // The day, month and year tabs form a three-way group. The chosen tab gets white text
            // on a blue background and its underline layout shown; the others get blue text on
            // white with their underlines hidden.
            holder.dayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.dayText.setTextColor(Color.parseColor("#ffffff"));
                    holder.monthText.setTextColor(Color.parseColor("#0089ff"));
                    holder.yearText.setTextColor(Color.parseColor("#0089ff"));
                    holder.dayText.setBackgroundColor(Color.parseColor("#0086ff"));
                    holder.monthText.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.yearText.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.dayLine.setVisibility(View.VISIBLE);
                    holder.monthLine.setVisibility(View.GONE);
                    holder.yearLine.setVisibility(View.GONE);
                }
            });
            holder.monthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.dayText.setTextColor(Color.parseColor("#0089ff"));
                    holder.monthText.setTextColor(Color.parseColor("#ffffff"));
                    holder.yearText.setTextColor(Color.parseColor("#0089ff"));
                    holder.dayText.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.monthText.setBackgroundColor(Color.parseColor("#0086ff"));
                    holder.yearText.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.dayLine.setVisibility(View.GONE);
                    holder.monthLine.setVisibility(View.VISIBLE);
                    holder.yearLine.setVisibility(View.GONE);
                }
            });
            // The start and end texts only report clicks; their text is the year-month pair set
            // when the holder was built.
            holder.ksText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                }
            });
            holder.jsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                }
            });
            holder.yearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(v, position);
                    holder.dayText.setTextColor(Color.parseColor("#0089ff"));
                    holder.monthText.setTextColor(Color.parseColor("#0089ff"));
                    holder.yearText.setTextColor(Color.parseColor("#ffffff"));
                    holder.dayText.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.monthText.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.yearText.setBackgroundColor(Color.parseColor("#0086ff"));
                    holder.dayLine.setVisibility(View.GONE);
                    holder.monthLine.setVisibility(View.GONE);
                    holder.yearLine.setVisibility(View.VISIBLE);
                }
            });

            //statistics
            if (staticList != null && staticList.size() > 0) {
                holder.meanText.setText("" + staticList.get(0).getAva());
                holder.maxText.setText("" + staticList.get(0).getMax());
                holder.minText.setText("" + staticList.get(0).getMin());
                holder.monthlyInfoText.setText("" + staticList.get(0).getTotal());
            }
            // With no daily points the income text is cleared; otherwise it shows the money of the
            // item ListUtils.getItem returns for index 1.
            if (dayList.size() > 0) {
                holder.incomeText.setText("" + ListUtils.getItem(dayList, 1).getMoney());
            } else {
                holder.incomeText.setText("");
            }
            // Reset on every bind to the value of DateUtil.getDateOffset(0).
            holder.text3.setText(DateUtil.getDateOffset(0));

        } else if (position == 2) {

            StatisticsHolder holder = (StatisticsHolder) holder0;
            // A null typeList leaves the nested list as it was.
            if (typeList != null) {
                // The decoration, layout manager and adapter are set on the first bind of each
                // holder.
                if (holder.recyclerView.getAdapter() == null) {
                    Map<String, Integer> decorationMap = new HashMap<>();
                    decorationMap.put("top_decoration", 5);
                    ListUtils.setDecoration(decorationMap, holder.recyclerView);
                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    typeAdapter = new IncomeAdapter2(context, typeList, null, null);
                    holder.recyclerView.setAdapter(typeAdapter);
                }
                // Runs on every bind, so the nested list redraws from typeList even when the
                // adapter already existed.
                typeAdapter.notifyDataSetChanged();
            }

        } else if (position == 3) {

            DetailHolder holder = (DetailHolder) holder0;
            // Both detail controls report position 3 with their own view, which lets the caller
            // tell them apart.
            holder.detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(holder.detailView, 3);
                }
            });
            holder.detailedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(holder.detailedView, 3);
                }
            });

        }
    }

    /**
     * Holds the pie chart row's chart view and its time selector text.
     */
    public class PieChartHolder extends RecyclerView.ViewHolder {
        public TextView timeSelectText;
        public PieChangeView pieChart;

        public PieChartHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            timeSelectText = itemView.findViewById(R.id.time_select_text);
        }
    }

    /**
     * Holds every control of the line chart row; the view lookups and the year-month texts are
     * done once per holder in the constructor.
     */
    public class LineChartHolder extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView text3, incomeText;
        public TextView shTypeButton;
        public TextView oneMonthText, sixMonthText, sevenDayText;
        public TextView dayText, monthText, yearText;
        public LinearLayout dayLine, monthLine, yearLine;
        public TextView maxText, minText, meanText, monthlyInfoText;

        public TextView jsnText, jlnText;
        public LinearLayout nyrLayout;
        public TextView ksText, jsText;
        /**
         * Built when the holder is created: the current month and the same month one year earlier,
         * both in year-month form.
         */
        public String currentYearMonth, lastYearMonth;

        public LineChartHolder(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            maxText = itemView.findViewById(R.id.tvMax);
            minText = itemView.findViewById(R.id.tvMini);
            meanText = itemView.findViewById(R.id.tvMean);
            TextView titleText = itemView.findViewById(R.id.title_day_seven);
            monthlyInfoText = itemView.findViewById(R.id.monthly_ino);
            incomeText = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            shTypeButton = itemView.findViewById(R.id.sh_type_bt_tv);

            yearText = itemView.findViewById(R.id.ysxq_year);
            monthText = itemView.findViewById(R.id.ysxq_month);
            dayText = itemView.findViewById(R.id.ysxq_day);
            dayLine = itemView.findViewById(R.id.ysxq_dayLine);
            monthLine = itemView.findViewById(R.id.ysxq_monthLine);
            yearLine = itemView.findViewById(R.id.ysxq_yearLine);

            jsnText = itemView.findViewById(R.id.ysxq_jsn);
            jlnText = itemView.findViewById(R.id.ysxq_jln);

            ksText = itemView.findViewById(R.id.ysxq_ks);
            jsText = itemView.findViewById(R.id.ysxq_js);
            nyrLayout = itemView.findViewById(R.id.ysxq_nyrRel);

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, so 1 is added; months below 10 get a leading zero, so
            // month 3 becomes "03".
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = month < 10 ? "0" + month : "" + month;
            currentYearMonth = year + "-" + monthStr;
            lastYearMonth = (year - 1) + "-" + monthStr;

            ksText.setText(lastYearMonth);
            jsText.setText(currentYearMonth);
            // The start and end range row is shown as soon as the holder is created.
            nyrLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the nested RecyclerView that row 2 fills with an IncomeAdapter2.
     */
    public class StatisticsHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public StatisticsHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.my_recycle);
        }
    }

    /**
     * Holds the two detail controls of row 3.
     */
    public class DetailHolder extends RecyclerView.ViewHolder {
        public TextView detailedView;
        public TextView detailView;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            detailedView = itemView.findViewById(R.id.income_detailed);
            detailView = itemView.findViewById(R.id.income_detail);
        }
    }

}
