/*
 * Builds a fixed five-row user statistics screen. Row 0 shows two pie charts (gender split and old
 * versus new users) plus a total. Rows 1 and 3 are section titles. Row 2 is a new-user trend line
 * chart with range buttons and a merchant picker, and row 4 is a daily active-user trend chart
 * with its own range buttons and picker. The data lists come in through the constructor and are
 * read only at bind time, so callers change their contents and notify the adapter to redraw. A
 * chosen merchant goes through a shared Dialog built by DateUtil.initListDialog, is reported to
 * clickListener, and is mirrored into the two static TextViews.
 */
package com.cysarix.common.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserMemberBean;
import com.cysarix.common.bean.UserMemberTrendBean;
import com.cysarix.common.utils.LineBarView;
import com.cysarix.common.utils.PieChangeView;

import fjyj.merchant.R;
import com.cysarix.common.listener.ActiveHalfYearClickListener;
import com.cysarix.common.listener.ActiveMonthClickListener;
import com.cysarix.common.listener.ActiveWeekClickListener;
import com.cysarix.common.listener.ChartHalfYearClickListener;
import com.cysarix.common.listener.ChartMonthClickListener;
import com.cysarix.common.listener.ChartWeekClickListener;
import com.cysarix.common.listener.ItemClickListener;
import app.db.OnIndexSelectedListener;
import app.db.PieBean;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter {

    public Context context;
    public ItemClickListener clickListener;
    /**
     * Static, so it holds the label from the most recently created row 4 view and is shared by
     * every instance of this adapter. Row 2's picker writes the chosen merchant name here when it
     * is non-null.
     */
    public static TextView merchantSelectText;//商户选择

    /**
     * Static label captured when row 2 is created; both merchant pickers write the chosen name
     * into it.
     */
    public static TextView chartTypeText;
    public String[] schoolNames = {"厦门大学","华侨学院","北京大学"};
    /**
     * Slices for the first pie (male, female, secret), cleared and refilled on every bind of row 0
     * and handed to the chart by reference.
     */
    public List<PieBean> genderSlices = new ArrayList<>();
    /**
     * Slices for the second pie, holding old and new users in that order, rebuilt the same way as
     * genderSlices.
     */
    public List<PieBean> ageSlices = new ArrayList<>();
    /**
     * Shared by both pickers. onCreateViewHolder replaces it with a fresh Dialog each time it
     * runs, so the pickers use whichever instance was made last.
     */
    public Dialog merchantDialog;
    /**
     * Only the first element is read; an empty list leaves the pies untouched and shows a total of
     * 0.
     */
    public List<UserMemberBean> userMembers;
    /**
     * Merchant options for both pickers; the index returned by the dialog is used directly as an
     * index into this list.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList;

    /**
     * Stores every list by reference without copying, so the caller's later changes are seen on
     * the next bind.
     */
    public UserInfoAdapter(Context context, ItemClickListener clickListener,
                           List<UserMemberTrendBean.DataBean> activeTrend,
                           List<UserMemberTrendBean.DataBean> newUserTrend,
                           List<UserMemberBean> userMembers,
                           List<AllUserChartDataBean.DataBean.NameListBean> merchantList) {
        this.context = context;
        this.clickListener = clickListener;
        this.activeTrend = activeTrend;
        this.userMembers = userMembers;
        this.newUserTrend = newUserTrend;
        this.merchantList = merchantList;
    }

    /**
     * Empty means no merchant chosen yet. Only row 2's picker sets it, and it is re-applied to the
     * row 4 label whenever that row's holder is created.
     */
    public String selectedMerchant = "";

    @Override
    public int getItemCount() {
        // The row count is fixed at 5 whatever the data holds, so empty lists still produce all
        // five rows.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never rebound to a different row and
        // the casts in onBindViewHolder hold.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new Dialog is made for every holder created, replacing the one the pickers will open.
        merchantDialog = new Dialog(context, R.style.custom_dialog);
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_count,parent,false);
            return new ViewHolder(inflate);
        } else if (viewType == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_middle_title,parent,false);
            ViewHoldr2 viewHoldr2 = new ViewHoldr2(inflate);
            viewHoldr2.titleText.setText("用户增长趋势");

            merchantDialog = new Dialog(context, R.style.custom_dialog);

            return viewHoldr2;
        } else if (viewType == 2) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_linechart_layout,parent,false);
            // Publishes row 2's type button so the row 4 picker can also update it.
            chartTypeText = inflate.findViewById(R.id.sh_type_bt_tv);
            return new ViewHolder1(inflate);
        } else if (viewType == 3) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_middle_title,parent,false);
            ViewHoldr2 viewHoldr2 = new ViewHoldr2(inflate);
            viewHoldr2.titleText.setText("用户活跃度");
            return viewHoldr2;

        } else if (viewType == 4) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_linechart_s_layout,parent,false);
            merchantSelectText = inflate.findViewById(R.id.merchant_select_text);
            // Restores the name picked earlier in row 2 when row 4 is inflated again, for example
            // after scrolling back into view.
            if (!selectedMerchant.equals("")) {
                merchantSelectText.setText(selectedMerchant);
            }

            return new ViewHolder3(inflate);
        } else {
            // Not reached while getItemCount returns 5 and view types equal positions 0 to 4.
            return null;
        }

    }

    /**
     * Holder for row 4. valueText and dateText are the text2 and text3 views that the chart
     * selection and the initial values write into.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        public LineBarView lineChart;
        public TextView valueText;
        public TextView dateText;
        public TextView titleText;
        public TextView sevenDayButton;
        public TextView oneMonthButton;
        public TextView sixMonthButton;
        public TextView merchantSelectText;
        public LinearLayout layout1;
        public LinearLayout layout2;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayButton = itemView.findViewById(R.id.seven_day_text);
            oneMonthButton = itemView.findViewById(R.id.one_month_text);
            sixMonthButton = itemView.findViewById(R.id.six_month_text);
            TextView maxText = itemView.findViewById(R.id.tvMax);
            TextView miniText = itemView.findViewById(R.id.tvMini);
            TextView meanText = itemView.findViewById(R.id.tvMean);
            TextView monthlyInfoText = itemView.findViewById(R.id.monthly_ino);
            TextView text3View = itemView.findViewById(R.id.text3);
            TextView text2View = itemView.findViewById(R.id.text2);
            merchantSelectText = itemView.findViewById(R.id.merchant_select_text);
            layout1 = itemView.findViewById(R.id.layout1);
            layout2 = itemView.findViewById(R.id.layout2);
            valueText = itemView.findViewById(R.id.text2);
            dateText = itemView.findViewById(R.id.text3);
            titleText = itemView.findViewById(R.id.text1);
        }
    }

    /**
     * Holder for row 0, with the gender pie, the old/new pie and the total label.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public PieChangeView  firstPie;
        public PieChangeView  secondPie;
        public TextView sumText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            firstPie = itemView.findViewById(R.id.pieChart1);
            secondPie = itemView.findViewById(R.id.pieChart2);
            sumText = itemView.findViewById(R.id.textSumNum);
        }
    }
    /**
     * Holder for row 2; typeButtonText is the same view stored in the static chartTypeText.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        public LineBarView lineChart;
        public TextView valueText;
        public TextView dateText;
        public TextView titleText;
        public LinearLayout firstLayout;
        public LinearLayout secondLayout;
        public TextView sevenDayButton;
        public TextView oneMonthButton;
        public TextView sixMonthButton;
        public TextView typeButtonText;
        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayButton = itemView.findViewById(R.id.seven_day_text);
            oneMonthButton = itemView.findViewById(R.id.one_month_text);
            sixMonthButton = itemView.findViewById(R.id.six_month_text);
            TextView maxText = itemView.findViewById(R.id.tvMax);
            TextView miniText = itemView.findViewById(R.id.tvMini);
            TextView meanText = itemView.findViewById(R.id.tvMean);
            TextView monthlyInfoText = itemView.findViewById(R.id.monthly_ino);
            TextView text3View = itemView.findViewById(R.id.text3);
            TextView text2View = itemView.findViewById(R.id.text2);
            typeButtonText = itemView.findViewById(R.id.sh_type_bt_tv);
            firstLayout = itemView.findViewById(R.id.layout1);
            secondLayout = itemView.findViewById(R.id.layout2);
            valueText = itemView.findViewById(R.id.text2);
            dateText = itemView.findViewById(R.id.text3);

            titleText = itemView.findViewById(R.id.text1);
        }

    }
    /**
     * Title-only holder shared by rows 1 and 3; the title text is set once at creation, not at
     * bind.
     */
    public class ViewHoldr2 extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ViewHoldr2(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.textTitle);
        }
    }
    public List<UserMemberTrendBean.DataBean> activeTrend;
    public List<UserMemberTrendBean.DataBean> newUserTrend;

    /**
     * Chart input rebuilt from newUserTrend on each bind. The chart's selection listener indexes
     * into this list, so it must stay aligned with what the chart was given.
     */
    public List<UserFunsListBean.ItemBean> newUserItems = new ArrayList<>();
    public List<UserFunsListBean.ItemBean> activeUserItems = new ArrayList<>();
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            ViewHolder holder1 = (ViewHolder) holder;
            ageSlices.clear();
            genderSlices.clear();
            //分别是男 女 未知的数量
            String man;
            String woman;
            String secret;
            //分别是新老用户
            String oldUser;
            String newUser;
            if (userMembers.size() > 0) {
                man = "" + userMembers.get(0).getData().getMan();
                woman = "" + userMembers.get(0).getData().getWoman();
                secret = "" + userMembers.get(0).getData().getSecret();
                newUser = "" + userMembers.get(0).getData().getNewM();
                oldUser = "" + userMembers.get(0).getData().getOld();
                PieBean pieSlice1 = new PieBean();
                // Percent-free angles: the total of all three counts is the divisor, e.g. man 3,
                // woman 1, secret 0 gives mf 4 and angles 270, 90 and 0 degrees.
                float mf = Float.valueOf(man) + Float.valueOf(woman) + Float.valueOf(secret);
                // With all counts zero the divisor becomes 1, so every angle is 0 instead of NaN
                // from 0/0.
                if (mf == 0) mf = 1;
                pieSlice1.angel = Float.valueOf(man) / mf * 360;
                pieSlice1.names = "男性";
                genderSlices.add(pieSlice1);
                PieBean pieSlice2 = new PieBean();
                pieSlice2.angel = Float.valueOf(woman) / mf * 360f;
                pieSlice2.names = "女性";
                genderSlices.add(pieSlice2);
                PieBean pieSlice5 = new PieBean();
                pieSlice5.angel = Float.valueOf(secret) / mf * 360f;
                pieSlice5.names = "秘密";
                genderSlices.add(pieSlice5);

                PieBean pieSlice3 = new PieBean();
                PieBean pieSlice4 = new PieBean();
                // Same scheme for old versus new users, e.g. old 30 and new 10 give 270 and 90
                // degrees.
                float mf2 = Float.valueOf(userMembers.get(0).getData().getOld()) + Float.valueOf(userMembers.get(0).getData().getNewM());
                if (mf2 == 0) mf2 = 1;
                pieSlice3.angel = Float.valueOf(userMembers.get(0).getData().getOld()) / mf2 * 360f;
                pieSlice3.names = "老用户";
                pieSlice4.angel = Float.valueOf(userMembers.get(0).getData().getNewM()) / mf2 * 360f;
                pieSlice4.names = "新用户";
                ageSlices.add(pieSlice3);
                ageSlices.add(pieSlice4);
                // Both charts are reset before their slice lists are assigned, and postInvalidate
                // then requests a redraw with the new slices.
                holder1.secondPie.init();
                holder1.firstPie.init();
                holder1.firstPie.pieBeans = genderSlices;
                holder1.firstPie.postInvalidate();
                holder1.secondPie.pieBeans = ageSlices;
                holder1.secondPie.postInvalidate();
                holder1.sumText.setText(""+ userMembers.get(0).getData().getSum());
            } else {
                holder1.sumText.setText("0");
            }
        } else if (position == 1) {

        } else if (position == 2) {
            //hold2用户增长趋势
            ViewHolder1 holder2 = (ViewHolder1) holder;
            holder2.titleText.setText("新增用户");
            // Cleared first so rebinding the row does not append duplicate points.
            newUserItems.clear();
            for (int i = 0;i<newUserTrend.size();i++) {
                UserFunsListBean.ItemBean itemBean = new UserFunsListBean.ItemBean();
                // The chart takes ItemBean entries, so each day's count is carried as a string in
                // the money field.
                itemBean.setMoney("" + newUserTrend.get(i).getLen());
                itemBean.setDay(newUserTrend.get(i).getDay());
                newUserItems.add(itemBean);
            }
            holder2.secondLayout.setVisibility(View.GONE);
            holder2.firstLayout.setVisibility(View.GONE);
            holder2.lineChart.setData(newUserItems, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int position) {

                    // Tapping the chart at index position copies that entry's count and day into
                    // the value and date labels.
                    if (newUserItems.size() > 0) {
                        holder2.valueText.setText(""+newUserItems.get(position).getMoney());
                    }
                    holder2.dateText.setText(""+newUserItems.get(position).getDay());
                }
            });
            // Until a point is tapped, the latest entry's value is shown. The date label comes
            // from DateUtil.getDate(0), not from the entry.
            if (newUserTrend.size() > 0) {
                holder2.valueText.setText(""+newUserTrend.get(newUserTrend.size()-1).getLen());
            }
            holder2.dateText.setText(DateUtil.getDate(0));
            // The range buttons are wired only when a clickListener was supplied; each listener
            // gets this adapter and the holder to reload the chart.
            if (clickListener != null) {
                holder2.sevenDayButton.setOnClickListener(new ChartWeekClickListener(this,holder2));
                holder2.oneMonthButton.setOnClickListener(new ChartMonthClickListener(this, holder2));
                holder2.sixMonthButton.setOnClickListener(new ChartHalfYearClickListener(this, holder2));
            }
            holder2.typeButtonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the merchant list dialog. A pick dismisses it, reports the index to
                    // clickListener with the type button as the view, updates both labels and
                    // remembers the name for row 4.
                    DateUtil.initListDialog(merchantDialog, context, merchantList, new ItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            merchantDialog.dismiss();
                            if (clickListener != null) {
                                clickListener.onItemClick(holder2.typeButtonText,position);
                            }
                            chartTypeText.setText(merchantList.get(position).getMerchant_name());
                            selectedMerchant = merchantList.get(position).getMerchant_name();
                            if (merchantSelectText != null) {
                                merchantSelectText.setText(merchantList.get(position).getMerchant_name());
                            }
                        }

                        @Override
                        public void onItemChildClick(View itemView, int position, int subPosition) {
                        }
                    });
                    // The dialog is shown only when there is at least one merchant.
                    if (merchantList.size() > 0) {
                        merchantDialog.show();
                    }

                }
            });
        } else if (position == 3) {
        } else if (position == 4) {
            ViewHolder3 holder3 = (ViewHolder3) holder;
            // Cleared and rebuilt from activeTrend like newUserItems, so the selection listener
            // below indexes the same points the chart draws.
            activeUserItems.clear();
            holder3.titleText.setText("当日活跃量");
            for (int i = 0;i<activeTrend.size();i++) {
                UserFunsListBean.ItemBean itemBean = new UserFunsListBean.ItemBean();
                itemBean.setMoney(""+ activeTrend.get(i).getLen());
                itemBean.setDay(activeTrend.get(i).getDay());
                activeUserItems.add(itemBean);
            }
            holder3.layout2.setVisibility(View.GONE);
            // layout2 is removed entirely, while layout1 is hidden but keeps its space in the
            // layout.
            holder3.layout1.setVisibility(View.INVISIBLE);
            holder3.lineChart.setData(activeUserItems, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int pos) {
                    if (activeUserItems.size() > 0) {
                        holder3.valueText.setText(""+activeUserItems.get(pos).getMoney());
                    }
                    holder3.dateText.setText(""+activeUserItems.get(pos).getDay());
                }
            });

            if (clickListener != null) {
                holder3.sevenDayButton.setOnClickListener(new ActiveWeekClickListener(this, holder3));
                holder3.oneMonthButton.setOnClickListener(new ActiveMonthClickListener(this, holder3));
                holder3.sixMonthButton.setOnClickListener(new ActiveHalfYearClickListener(this, holder3));
            }
            if (activeTrend.size() > 0) {
                // Until a point is tapped, the value label shows the last entry's count.
                holder3.valueText.setText(""+ activeTrend.get(activeTrend.size()-1).getLen());
            }
            holder3.dateText.setText(DateUtil.getDate(0));

            // the first tap installs the listener that opens the merchant dialog and runs it
            holder3.merchantSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder3.merchantSelectText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DateUtil.initListDialog(merchantDialog, context, merchantList, new ItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    // Unlike row 2's picker, this one does not set
                                    // selectedMerchant, so a name picked here is not re-applied
                                    // when row 4 is recreated.
                                    merchantDialog.dismiss();
                                    if (clickListener != null) {
                                        clickListener.onItemClick(holder3.merchantSelectText,position);
                                    }
                                    chartTypeText.setText(merchantList.get(position).getMerchant_name());
                                    if (merchantSelectText != null) {
                                        merchantSelectText.setText(merchantList.get(position).getMerchant_name());
                                    }
                                }

                                @Override
                                public void onItemChildClick(View itemView, int position, int subPosition) {
                                }
                            });
                            if (merchantList.size() > 0) {
                                merchantDialog.show();
                            }

                        }
                    });
                    // Runs the listener just installed, so the very first tap already opens the
                    // dialog; later taps go straight to it.
                    holder3.merchantSelectText.performClick();
                }
            });

        }

    }
}
