/*
 * Drives a fixed five-row user dashboard: row 0 holds two pie charts and a total, rows 1 and 3 are
 * titles, row 2 plots new users and row 4 plots daily activity, each chart with range tabs.
 * getItemViewType returns the position, so onCreateViewHolder builds one holder class per row and
 * onBindViewHolder fills it from member and trend lists held by reference. Those lists are read at
 * bind time, so callers change their contents and then have the rows rebound. Taps reach
 * OnItemSelectListener.onItemClick with codes: 1 and 2 from the first two trend tabs, 888 from the
 * trend type button, 999 from the merchant selector.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserMemberBean;
import com.cysarix.common.bean.UserMemberTrendBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;
import app.util.ListUtils;
import base.util.DateUtil;

public class UserInfoAdapter extends RecyclerView.Adapter {
    /**
     * Set to row 2's type button each time that row's view is created, so it refers to the same
     * view as TrendChartViewHolder.typeButtonText.
     */
    public TextView trendTypeText;
    /**
     * Set to row 4's merchant selector each time that row's view is created.
     */
    public TextView merchantText;
    /**
     * Copied into the merchant selector only when row 4's view is created and only if non-empty;
     * changing it afterwards leaves an existing row's text as it is.
     */
    public String merchantName = "";

    public String[] schoolNames= {"厦门大学", "华侨学院", "北京大学"};

    /**
     * Cleared and refilled on every bind of row 0, then handed to the pie views as these same list
     * objects, so the views and the adapter share them.
     */
    public List<PieBean> genderPieData = new ArrayList<>();
    public List<PieBean> agePieData = new ArrayList<>();

    /**
     * Rebuilt from newUserTrend and activityTrend on each bind of rows 2 and 4; the charts'
     * selection callbacks index into them.
     */
    public List<UserFunsListBean.ItemBean> newUserItems = new ArrayList<>();
    public List<UserFunsListBean.ItemBean> activeUserItems = new ArrayList<>();

    public   Context context;
    public   OnItemSelectListener listener;

    /**
     * Held by reference from the constructor; onBindViewHolder calls size() on each, so none may
     * be null, though each may be empty.
     */
    public List<UserMemberTrendBean.DataBean> activityTrend;
    public List<UserMemberTrendBean.DataBean> newUserTrend;
    public List<UserMemberBean> members;

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.textTitle);
        }
    }

    public class PieChartViewHolder extends RecyclerView.ViewHolder {
        public PieChangeView genderPie;
        public PieChangeView agePie;
        public TextView sumText;

        public PieChartViewHolder(View itemView) {

            super(itemView);
            genderPie = itemView.findViewById(R.id.pieChart1);
            agePie = itemView.findViewById(R.id.pieChart2);
            sumText = itemView.findViewById(R.id.textSumNum);
        }
    }

    /**
     * Holder for row 2: primaryText is the chart title, secondaryText shows a count and
     * tertiaryText a day.
     */
    public class TrendChartViewHolder extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView sevenDayText;
        public TextView oneMonthText;
        public TextView sixMonthText;

        public TextView tertiaryText;
        public TextView secondaryText;
        public TextView primaryText;
        public TextView typeButtonText;
        public LinearLayout layout1;
        public LinearLayout layout2;

        public TrendChartViewHolder(View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            TextView maxText = itemView.findViewById(R.id.tvMax);
            TextView miniText = itemView.findViewById(R.id.tvMini);
            TextView meanText = itemView.findViewById(R.id.tvMean);
            TextView monthlyInfoText = itemView.findViewById(R.id.monthly_ino);
            tertiaryText = itemView.findViewById(R.id.text3);
            secondaryText = itemView.findViewById(R.id.text2);
            typeButtonText = itemView.findViewById(R.id.sh_type_bt_tv);
            layout1 = itemView.findViewById(R.id.layout1);
            layout2 = itemView.findViewById(R.id.layout2);

            secondaryText = itemView.findViewById(R.id.text2);
            tertiaryText = itemView.findViewById(R.id.text3);
            primaryText = itemView.findViewById(R.id.text1);
        }

    }

    /**
     * Holder for row 4, with the same views as the trend holder except that merchantSelectText
     * takes the place of the type button.
     */
    public class ActivityChartViewHolder extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView sevenDayText;
        public TextView oneMonthText;
        public TextView sixMonthText;
        public TextView tertiaryText;
        public TextView secondaryText;
        public TextView primaryText;
        public TextView merchantSelectText;
        public LinearLayout layout1;
        public LinearLayout layout2;

        public ActivityChartViewHolder(View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            TextView maxText = itemView.findViewById(R.id.tvMax);
            TextView miniText = itemView.findViewById(R.id.tvMini);
            TextView meanText = itemView.findViewById(R.id.tvMean);
            TextView monthlyInfoText = itemView.findViewById(R.id.monthly_ino);

            tertiaryText = itemView.findViewById(R.id.text3);
            secondaryText = itemView.findViewById(R.id.text2);
            merchantSelectText = itemView.findViewById(R.id.merchant_select_text);
            layout1 = itemView.findViewById(R.id.layout1);
            layout2 = itemView.findViewById(R.id.layout2);

            secondaryText = itemView.findViewById(R.id.text2);
            tertiaryText = itemView.findViewById(R.id.text3);
            primaryText = itemView.findViewById(R.id.text1);
        }
    }



    public UserInfoAdapter(
            Context context,
            OnItemSelectListener listener,
            List<UserMemberTrendBean.DataBean> activityTrend,
            List<UserMemberTrendBean.DataBean> newUserTrend,
            List<UserMemberBean> members,
            List<AllUserChartDataBean.DataBean.NameListBean> nameListBeans){
        this.context = context;
        this.listener = listener;
        this.activityTrend = activityTrend;
        this.newUserTrend = newUserTrend;
        this.members = members;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each case casts holder to the class onCreateViewHolder made for the same number, which
        // holds because getItemViewType returns the position.
        switch (position) {
            case 0: {
                PieChartViewHolder viewHolder = (PieChartViewHolder) holder;
                agePieData.clear();
                genderPieData.clear();
                // With no members the pies are left untouched and the total reads 0; otherwise
                // only the first member's data is used.
                if (members.size() > 0) {
                    float woman = members.get(0).getData().getWoman();
                    float old = members.get(0).getData().getOld();
                    float secret = members.get(0).getData().getSecret();
                    float man = members.get(0).getData().getMan();
                    float newM = members.get(0).getData().getNewM();

                    PieBean p1 = new PieBean();
                    // Each angle is the share of the total times 360, with a zero total giving 0.
                    // Example: man 30, woman 60, secret 10 make a total of 100 and angles 108, 216
                    // and 36, which add up to 360.
                    p1.angel = (woman + man + secret) == 0 ? 0
                            : ((float) man / (float) (woman + man + secret)) * 360;
                    p1.names = "男性";
                    genderPieData.add(p1);

                    PieBean p2 = new PieBean();
                    p2.angel = (woman + man + secret) == 0 ? 0
                            : (woman / (float) (woman + man + secret)) * 360;
                    p2.names = "女性";
                    genderPieData.add(p2);

                    PieBean p3 = new PieBean();
                    p3.angel = (woman + man + secret) == 0 ? 0
                            : (secret / (float) (woman + man + secret)) * 360;
                    p3.names = "秘密";
                    genderPieData.add(p3);

                    PieBean p4 = new PieBean();
                    // Same rule for old against new users: old 3 and newM 1 give 270 and 90
                    // degrees.
                    p4.angel = (old + newM) == 0 ? 0 : (old / (float) (old + newM)) * 360;
                    p4.names = "老用户";
                    agePieData.add(p4);

                    PieBean p5 = new PieBean();
                    p5.angel = (old + newM) == 0 ? 0 : (newM / (float) (old + newM)) * 360;
                    p5.names = "新用户";
                    agePieData.add(p5);

                    // Each pie is initialised, given its list and then redrawn through
                    // postInvalidate, which queues a redraw.
                    viewHolder.agePie.init();
                    viewHolder.genderPie.init();
                    viewHolder.genderPie.pieBeans = genderPieData;
                    viewHolder.genderPie.postInvalidate();
                    viewHolder.agePie.pieBeans = agePieData;
                    viewHolder.agePie.postInvalidate();
                    viewHolder.sumText.setText(members.get(0).getData().getSum() + "");
                } else {
                    viewHolder.sumText.setText("0");
                }
                break;
            }

            // Row 1's title is set once in onCreateViewHolder, so binding has nothing to do; row 3
            // is alike and has no case at all.
            case 1: {
                break;
            }
            case 2: {
                TrendChartViewHolder viewHolder = (TrendChartViewHolder) holder;
                viewHolder.primaryText.setText("新增用户");
                newUserItems.clear();
                // Each trend point becomes a chart item whose money field holds the count as a
                // string and whose day field holds the day.
                for (int i = 0; i < newUserTrend.size(); i++) {
                    UserFunsListBean.ItemBean itemBean = new UserFunsListBean.ItemBean();
                    itemBean.setMoney(String.valueOf(newUserTrend.get(i).getLen()));
                    itemBean.setDay(newUserTrend.get(i).getDay());
                    newUserItems.add(itemBean);
                }
                 // GONE hides both info layouts and frees their space in this row, whereas row 4
                 // makes layout1 INVISIBLE, which keeps its space.
                 viewHolder.layout2.setVisibility(View.GONE);
                 viewHolder.layout1.setVisibility(View.GONE);

                // Selecting a point shows that point's count in secondaryText and its day in
                // tertiaryText.
                viewHolder.lineChart.setData(newUserItems, new OnIndexSelectedListener() {
                    @Override
                    public void onIndexSelected(int pos) {

                        if (newUserItems.size() > 0) {
                            viewHolder.secondaryText.setText(newUserItems.get(pos).getMoney() + "");
                        }

                        viewHolder.tertiaryText.setText(newUserItems.get(pos).getDay() + "");

                    }
                });
                // Before any point is selected, secondaryText shows the count from
                // ListUtils.getFromEnd(newUserTrend, 1) and tertiaryText shows
                // DateUtil.getDateString(0); the size check skips the count for an empty list.
                if (newUserTrend.size() > 0) {
                    viewHolder.secondaryText.setText(
                            ((UserMemberTrendBean.DataBean) ListUtils.getFromEnd(newUserTrend, 1)).getLen() + ""
                    );
                }

                viewHolder.tertiaryText.setText(DateUtil.getDateString(0));
                // The seven-day and one-month listeners call outer.listener without a null check,
                // so the tabs get listeners only when one is set; each reports its code and then
                // restyles the three tabs.
                if (listener != null) {
                    viewHolder.sevenDayText.setOnClickListener(new SevenDayClickListener(this,viewHolder));
                    viewHolder.oneMonthText.setOnClickListener(new MonthClickListener(this,viewHolder));
                    viewHolder.sixMonthText.setOnClickListener(new DaySelectClickListener(this,viewHolder));
                }

                // Attached even without a listener because the click checks for null itself; a tap
                // reports code 888 with the type button as the view.
                viewHolder.typeButtonText.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                System.out.println("----------------UserInfoAdapter 用户增长趋势 商户点击");
                                if (listener != null) {
                                    listener.onItemClick(viewHolder.typeButtonText, 888);
                                }
                            }
                        }
                );

                break;
            }
            // Row 4 repeats row 2's steps for activityTrend, with its own tab listeners and the
            // merchant selector in place of the type button.
            case 4: {
                ActivityChartViewHolder viewHolder = (ActivityChartViewHolder) holder;
                activeUserItems.clear();
                viewHolder.primaryText.setText("当日活跃量");
                for (int i = 0; i < activityTrend.size(); i++) {
                    UserFunsListBean.ItemBean itemBean = new UserFunsListBean.ItemBean();
                    itemBean.setMoney(String.valueOf(activityTrend.get(i).getLen()));
                    itemBean.setDay(activityTrend.get(i).getDay());
                    activeUserItems.add(itemBean);
                }
                viewHolder.layout2.setVisibility(View.GONE);
                viewHolder.layout1.setVisibility(View.INVISIBLE);
                viewHolder.lineChart.setData(activeUserItems, new OnIndexSelectedListener() {
                    @Override
                    public void onIndexSelected(int pos) {

                        if (activeUserItems.size() > 0) {
                            viewHolder.secondaryText.setText(activeUserItems.get(pos).getMoney() + "");
                        }

                        viewHolder.tertiaryText.setText(activeUserItems.get(pos).getDay() + "");;
                    }
                });
                if (listener != null) {
                    viewHolder.sevenDayText.setOnClickListener(new WeekSelectClickListener(this,viewHolder));
                    viewHolder.oneMonthText.setOnClickListener(new MonthSelectClickListener(this,viewHolder));
                    viewHolder.sixMonthText.setOnClickListener(new TypeSelectListener(this,viewHolder));

                }
                // As in row 2, the size check skips the initial count when activityTrend is empty,
                // while the date is always set.
                if (activityTrend.size() > 0) {
                    viewHolder.secondaryText.setText(
                            ((UserMemberTrendBean.DataBean) ListUtils.getFromEnd(activityTrend, 1)).getLen() + ""
                    );
                }
                viewHolder.tertiaryText.setText(DateUtil.getDateString(0));

                // ActivityClickListener replaces itself on the first tap with
                // ActivityMerchantClickListener and fires it at once, so every tap, the first one
                // included, reports code 999.
                viewHolder.merchantSelectText.setOnClickListener(new ActivityClickListener(this,viewHolder));

                break;
            }
        }
    }






    @Override
    public int getItemCount() {
        // Always five rows, matching cases 0 to 4 in onCreateViewHolder and onBindViewHolder.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row a type of its own, so a holder is
        // only ever rebound to the row it was made for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside 0 to 4, which getItemCount and getItemViewType
        // never produce.
        RecyclerView.ViewHolder holder = null;
        Dialog dialog = new Dialog(
                context, R.style.custom_dialog);
        System.out.println("----------------UserInfoAdapter viewType:" + viewType);
        switch (viewType) {
            case 0: {
                // Rows are inflated from the constructor's context rather than the parent's.
                View view = LayoutInflater.from(context).
                        inflate(R.layout.item_user_count, parent, false);
                holder = new PieChartViewHolder(view);
                break;
            }
            case 1: {
                View view = LayoutInflater.from(context).
                        inflate(R.layout.item_middle_title, parent, false);
                TitleViewHolder h = new TitleViewHolder(view);
                h.titleText.setText("用户增长趋势");
                dialog = new Dialog(
                        context, R.style.custom_dialog);
                holder = h;
                break;
            }
            case 2: {
                View view = LayoutInflater.from(context).
                        inflate(R.layout.item_linechart_layout, parent, false);
                trendTypeText = view.findViewById(R.id.sh_type_bt_tv);
                TrendChartViewHolder h = new TrendChartViewHolder(view);
                System.out.println("----------------UserInfoAdapter 用户增长趋势控件");
                holder = h;
                break;
            }
            case 3: {
                View view = LayoutInflater.from(context).
                        inflate(R.layout.item_middle_title, parent, false);
                TitleViewHolder h = new TitleViewHolder(view);
                h.titleText.setText("用户活跃度");
                holder = h;
                break;
            }
            case 4: {
                View view = LayoutInflater.from(context).
                        inflate(R.layout.item_linechart_s_layout, parent, false);
                merchantText = view.findViewById(R.id.merchant_select_text);
                // An empty merchantName leaves the layout's own text in place.
                if (!merchantName.equals("")) {
                    merchantText.setText(merchantName);
                }
                System.out.println("----------------UserInfoAdapter 用户活跃度控件");
                holder = new ActivityChartViewHolder(view);
                break;
            }
        }
        return holder;
    }


}
