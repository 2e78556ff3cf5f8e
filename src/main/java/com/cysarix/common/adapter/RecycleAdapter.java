/*
 * Drives a fixed three-row dashboard: row 0 is a pie chart of income by payment channel built from
 * funList, row 1 is a line chart over itemList with period buttons and max, min, mean and total
 * labels from the first staticBeans entry, and row 2 is a nested list of funList shown through a
 * TextAdapter. getItemViewType returns the position, so onCreateViewHolder and onBindViewHolder
 * both choose the layout and holder cast by the same index. Taps on the time selector, period
 * buttons and type button go to clickListener with the row index, while the adapter's own
 * ItemClickListener methods do nothing.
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
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import app.res.ColorRes;
import fjyj.merchant.R;
import app.util.FunMoneyDescComparator;
import com.cysarix.common.listener.ItemClickListener;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;

import app.util.ListUtils;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {

    /**
     * Cleared and refilled on every bind of row 0; this same list object is assigned to the pie
     * chart, so the chart reads the refilled slices.
     */
    public List<PieBean> pieEntries=new ArrayList<>();
    public List<UserFunsListBean.StaticBean> staticBeans;
    public List<String> names;
    public Context context;
    public View pieChartView;
    public View statisticsView;
    public View lineChartView;
    public ViewHolder pieViewHolder;
    public ViewHolder2 statisticsViewHolder;
    public ViewHolder1 lineViewHolder;
    public ItemClickListener clickListener;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList;
    public ArrayList<String> stringList;
    public TextAdapter textAdapter;
    public List<UserFunsListBean.FunListBean> funList;
    public List<UserFunsListBean.ItemBean> itemList;


    /**
     * The lists are stored by reference and read at bind time, so the caller updates a row by
     * changing these lists and notifying the adapter.
     */
    public RecycleAdapter(List<UserFunsListBean.StaticBean> staticBeans, Context context, List<UserFunsListBean.FunListBean> funList, ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList, ItemClickListener clickListener, ArrayList<String> stringList,  List<UserFunsListBean.ItemBean> itemList){
        this.context=context;
        this.staticBeans=staticBeans;
        this.names=names;
        this.clickListener=clickListener;
        this.profitList=profitList;
        this.stringList=stringList;
        this.funList=funList;
        this.itemList=itemList;
    }

    @Override
    public int  getItemViewType(int position) {
        // Each position is its own type (0, 1 or 2), so a holder is only ever rebound to the
        // position it was created for, which keeps the casts in onBindViewHolder valid.
        return position;
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the list sizes; an empty list still gets its row.
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType==0){
            pieChartView= LayoutInflater.from(context).inflate(R.layout.item_piechart_layout,viewGroup,false);
            pieViewHolder=new ViewHolder(pieChartView);
            return pieViewHolder;
        }else if (viewType==1){
            lineChartView= LayoutInflater.from(context).inflate(R.layout.item_linechart_layout,viewGroup,false);
            lineViewHolder=new ViewHolder1(lineChartView);
            return lineViewHolder;
        }else if (viewType==2){
            statisticsView= LayoutInflater.from(context).inflate(R.layout.item_statistics_layout,viewGroup,false);
            statisticsViewHolder=new ViewHolder2(statisticsView);
            return statisticsViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (i==0){
            pieEntries.clear();
            // The sum of every channel's money, the denominator for each slice angle.
            float allMoney=0f;
            ViewHolder viewHolder0=(ViewHolder) viewHolder;
            viewHolder0.timeSelectText.setVisibility(View.GONE);
            for (int j = 0; j < funList.size(); j++) {
                allMoney+=Float.valueOf(funList.get(j).getMoney());
            }
            ArrayList<Float> floatList=new ArrayList<>();
            for (int j = 0; j < funList.size(); j++) {
                floatList.add(Float.valueOf(funList.get(j).getMoney()));
            }
            ArrayList<UserFunsListBean.FunListBean> changList1=new ArrayList<>();
            // funList1 is the same list object as funList, so this sort reorders funList itself,
            // the list that row 2's TextAdapter is also given.
            List<UserFunsListBean.FunListBean> funList1=funList;
            Collections.sort(funList1,new FunMoneyDescComparator());
            ArrayList<UserFunsListBean.FunListBean> changList=new ArrayList<>();

            ArrayList<UserFunsListBean.FunListBean> leftList=new ArrayList<>();
            ArrayList<UserFunsListBean.FunListBean> rightList=new ArrayList<>();

            // interleave the first and second halves of the sorted list
            for (int j = 0; j < funList1.size(); j++) {
                // Indices up to size/2 inclusive go left: with 5 items, 5/2 is 2, so left gets 0,
                // 1, 2 and right gets 3, 4; with 4 items left gets 0, 1, 2 and right only 3.
                if (j<=funList1.size()/2){
                    leftList.add(funList1.get(j));
                }else {
                    rightList.add(funList1.get(j));
                }


            }

            // Each left item is followed by the right item at the same index while one remains, so
            // 5 sorted items come out as 0, 3, 1, 4, 2 and 4 items as 0, 3, 1, 2, always the same
            // length as funList.
            for (int j = 0; j < leftList.size(); j++) {
                changList.add(leftList.get(j));
                if (j<rightList.size()){
                    changList.add(rightList.get(j));
                }
            }

            changList1.addAll(changList);

            // The bound is funList's size, but items are read from changList1, which holds the
            // same items in interleaved order, so slices are added in that order.
            for (int j = 0; allMoney != 0f && j < funList.size(); j++) {
                PieBean pieEntry=new PieBean();
                // A slice's share of 360 degrees, e.g. 30 out of a total of 120 gives 90. If the
                // total is 0, no slices are added and the chart stays empty.
                pieEntry.angel=Float.valueOf(changList1.get(j).getMoney())/allMoney*360f;


                // Channel codes 1, 2, 11, 14, 18 and 21 get fixed labels; any other code falls to
                // the default, which puts the number into the label.
                int pay_chan = changList1.get(j).getPay_chan();
                String str="";
                switch (pay_chan){
                    case 1:
                        str="支付宝收入";
                        break;
                    case 2:
                        str="微信收入";
                        break;
                    case 11:
                        str="银联收入";
                        break;
                    case 18:
                        str="京东收入";
                        break;
                    case 14:
                        str="翼支付收入";
                        break;
                    case 21:
                        str="银联收入（新生）";
                        break;
                    default:
                        str = "其他收入（"+pay_chan+")";
                        break;
                }
                pieEntry.names=str;
                pieEntries.add(pieEntry);
            }

            // init runs before the colours and slices are assigned, and postInvalidate then
            // schedules a redraw with the new data.
            viewHolder0.pieChart.init();
            ArrayList<Integer> colours=new ArrayList<>();
            colours.add(Color.parseColor("#35CD8D"));
            colours.add(Color.parseColor("#FFCF55"));
            colours.add(Color.parseColor("#4EA7EC"));
            colours.add(Color.parseColor("#F9A650"));

            viewHolder0.pieChart.colorListSet=colours;
            viewHolder0.pieChart.pieBeans=pieEntries;
            viewHolder0.pieChart.postInvalidate();


            // The time selector was hidden above, yet it still gets a listener that forwards a tap
            // to clickListener with index 0.
            viewHolder0.timeSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(viewHolder0.timeSelectText,i);
                }
            });
        }else if (i==1){
            ViewHolder1 viewHolder1=(ViewHolder1) viewHolder;
            // Starts as a formatted zero and is replaced by the selected day once the chart
            // reports a selection.
            viewHolder1.totalText.setText(DateUtil.formatAmount(0));
            viewHolder1.lineChart.setData(itemList, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int position) {
                    // A reported position at or beyond itemList's size is ignored; otherwise the
                    // summary shows that entry's money and the total label its day.
                    if (position<itemList.size()){
                        if (itemList.size()>0) {
                            viewHolder1.summaryText.setText("" + itemList.get(position).getMoney());
                        }
                        viewHolder1.totalText.setText(""+itemList.get(position).getDay());
                    }

                }
            });

            // Each period button forwards the tap to clickListener with index 1, then sets its
            // title and marks itself with a transparent background while the other two get gray55;
            // the three handlers differ only in the title and which button is cleared.
            viewHolder1.sixMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v,i);
                    viewHolder1.titleText.setText("六个月总收入");
                    viewHolder1.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    viewHolder1.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    viewHolder1.sixMonthText.setBackgroundColor(Color.TRANSPARENT);
                }
            });

            viewHolder1.oneMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v,i);
                    viewHolder1.titleText.setText("一个月总收入");
                    viewHolder1.oneMonthText.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder1.sevenDayText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    viewHolder1.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });

            viewHolder1.sevenDayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v,i);
                    viewHolder1.titleText.setText("七天总收入");
                    viewHolder1.oneMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                    viewHolder1.sevenDayText.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder1.sixMonthText.setBackgroundColor(context.getResources().getColor(ColorRes.gray55));
                }
            });

            // Only the first staticBeans entry is shown; a null or empty list leaves these four
            // labels with the text they already had.
            if (staticBeans!=null&&staticBeans.size()>0) {
                viewHolder1.maxText.setText(""+staticBeans.get(0).getMax());             //最大值
                viewHolder1.minText.setText(""+staticBeans.get(0).getMin());            //最小值
                viewHolder1.meanText.setText(""+staticBeans.get(0).getAva());                 //平均值
                viewHolder1.monthlyInfoText.setText(""+staticBeans.get(0).getTotal());
            }
            // Before any selection the summary shows the last entry's money; itemList must not be
            // null here because its size is read without a check.
            if (itemList.size()>0) {
                viewHolder1.summaryText.setText(""+itemList.get(itemList.size()-1).getMoney());
            }

            viewHolder1.shTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(viewHolder1.shTypeText,i);
                }
            });
        }else if (i==2){
            ViewHolder2 viewHolder2=(ViewHolder2)viewHolder;
            // Runs on every bind of row 2, replacing the previous layout manager.
            viewHolder2.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The nested adapter and its decoration are created only on a holder's first bind, and
            // later binds only notify. It is given funList, not itemList, even though the check is
            // on itemList.
            if (itemList!=null){
                if (viewHolder2.recyclerView.getAdapter()==null){
                    // Reached only on the first bind, so the top_decoration value of 5 is added
                    // once and repeated binds do not stack decorations.
                    HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
                    stringIntegerHashMap.put("top_decoration",5);
                    ListUtils.addDecoration(stringIntegerHashMap,viewHolder2.recyclerView);
                    textAdapter=new TextAdapter(context,null,null,funList);
                    viewHolder2.recyclerView.setAdapter(textAdapter);
                }else {
                    // Notifies the TextAdapter built on the first bind, which works because
                    // funList is still the same list object it was given then.
                    textAdapter.notifyDataSetChanged();
                }

            }

        }
    }

    /**
     * Both callbacks are empty; taps in this adapter are sent to clickListener, not to the adapter
     * itself.
     */
    @Override
    public void onItemChildClick(View view, int position, int type) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }


    public class ViewHolder3 extends RecyclerView.ViewHolder{

        protected ViewHolder3() {
            super(null);
        }
    }


    /**
     * Holder for row 2, whose RecyclerView is filled with a TextAdapter.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.my_recycle);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeSelectText;                  //时间选择
        public PieChangeView pieChart;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart=itemView.findViewById(R.id.pieChart);
            timeSelectText=itemView.findViewById(R.id.time_select_text);
        }
    }
    /**
     * Holder for row 1. summaryText and totalText come from ids text2 and text3 and are the two
     * labels the chart's selection callback updates.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        public TextView sevenDayText;                  //七天
        public TextView oneMonthText;                //一个月
        public TextView sixMonthText;                //六个月
        public TextView maxText;                       //最大
        public TextView minText;                       //最小
        public TextView meanText;                      //平均值
        public TextView titleText;                     //标题
        public TextView monthlyInfoText;              //月统计

        public TextView summaryText;
        public TextView totalText;

        public TextView shTypeText;

        public LineBarView lineChart;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);


            lineChart=itemView.findViewById(R.id.lineChart);
            sevenDayText=itemView.findViewById(R.id.seven_day_text);
            oneMonthText=itemView.findViewById(R.id.one_month_text);
            sixMonthText=itemView.findViewById(R.id.six_month_text);
            maxText=itemView.findViewById(R.id.tvMax);               //最大值
            minText=itemView.findViewById(R.id.tvMini);
            meanText=itemView.findViewById(R.id.tvMean);
            titleText=itemView.findViewById(R.id.title_day_seven);
            monthlyInfoText=itemView.findViewById(R.id.monthly_ino);            //月统计

            summaryText=itemView.findViewById(R.id.text2);
            totalText=itemView.findViewById(R.id.text3);
            shTypeText=itemView.findViewById(R.id.sh_type_bt_tv);

        }
    }
}
