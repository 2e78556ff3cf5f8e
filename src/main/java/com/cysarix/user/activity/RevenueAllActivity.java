/*
 * Runs the income overview screen. onCreate requests the income line for the last seven days and
 * the today/total summary, and builds a merchant picker from a JSON list cached in shared
 * preferences. Taps arrive through onClick for the header cards and through onItemClick, the
 * OnItemSelectListener handed to IncomeAdapter. Each tap either switches the range and reloads
 * through loadIncomeData, loadMonthData or loadYearData, or opens a detail screen. Every request
 * and detail intent reads the shared childId, mainId and shopName fields. Responses come back
 * through showIncomeOrders and showIncomeStatic, which refill lists the adapter already holds.
 */
package com.cysarix.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.IncomeStaticBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;

import base.util.DateUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.adapter.IncomeAdapter;
import app.adapter.OnItemSelectListener;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import app.db.UserDatabaseHelper;
import app.merchant.ui.MerchantExpandableAdapter;
import app.merchant.ui.RevenueAllChildClickListener;
import app.merchant.ui.RevenueAllDismissClickListener;
import app.merchant.ui.RevenueAllGroupClickListener;
import app.merchant.ui.RevenueAllSearchClickListener;
import app.presenter.IncomeStaticPresenter;
import app.presenter.UserIncomeOrderPresenter;
import app.presenter.contract.IncomeOrderListCallback;
import app.presenter.contract.IncomeStaticCallback;
import app.presenter.contract.MBaseNoopCallback;
import app.res3.ColorRes;
import fjyj.merchant.R;
import app.toast.ToastUtil;
import session.AppContext;
import retrofit2.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/item20/RevenueAllActivity")
public class RevenueAllActivity extends MHttpActivity implements IncomeOrderListCallback, MBaseNoopCallback, IncomeStaticCallback, View.OnClickListener, OnItemSelectListener {
    public LinearLayout cardLayout, rechargeLayout, reservationLayout, washLayout;
    public TextView incomeText, todayText, totalText;

    public RecyclerView recyclerView;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> lists = new ArrayList<>();
    public IncomeAdapter adapter;

    public String shopName;
    public String childId;
    public String mainId;

    /**
     * Null until showIncomeStatic runs, and set back to null if a null response arrives. Every
     * read below checks it first, so detail screens opened before then get no amount extras.
     */
    public IncomeStaticBean staticBean;
    public LinearLayout backLayout;

    public UserIncomeOrderPresenter incomeOrderPresenter;
    public IncomeStaticPresenter staticPresenter;
    /**
     * After each showIncomeOrders call, this list and staticList each hold exactly one element, a
     * placeholder bean when the response lacks that part.
     */
    public List<UserIncomeOrderListBean.TypeBean> typeList = new ArrayList<>();
    //  1 七天、2 一个月、3 六个月
    public String timeType = "1";
    /**
     * These are rewritten with each range change in onItemClick, using DateUtil day offsets from
     * today.
     */
    public String startDate = "", endDate = "";
    //订单数据
    public List<UserIncomeOrderListBean.ListBean> orderList = new ArrayList<>();
    //实时营收图标数据
    public List<UserIncomeOrderListBean.StaticBean> staticList = new ArrayList<>();

    /**
     * Set to "1" or "2" by the ysxq_jsn and ysxq_jln items and sent only with loadYearData.
     */
    public String yearType = "1";
    public int rangeType;//1 日 2 月 3 年

    //商户选择相关
    public EditText searchEdit;
    public LinearLayout expandLayout;
    public ExpandableListView expandableListView;
    public MerchantExpandableAdapter expandAdapter;

    /**
     * Raw list: index 0 is the synthetic "全部" group, followed by the elements of the cached "data"
     * array as parsed.
     */
    public ArrayList shList;
    /**
     * Starts as the same object as shList, so in-place edits to one show in the other. onItemClick
     * restores shList from it when the picker is reopened.
     */
    public ArrayList allShList;
    /**
     * Holds the last view passed to onItemClick, including the tapped merchant button.
     */
    public View selectedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_revenue_details);
        recyclerView = findViewById(R.id.manage_recycle_view);
        cardLayout = findViewById(R.id.linner_card);
        rechargeLayout = findViewById(R.id.linner_recharge);
        reservationLayout = findViewById(R.id.linner_reservation);
        incomeText = findViewById(R.id.item_text_3);
        todayText = findViewById(R.id.check_today);
        totalText = findViewById(R.id.check_total);
        TextView userName = findViewById(R.id.userName_textView);
        washLayout = findViewById(R.id.item_wash_income);
        backLayout = findViewById(R.id.back_layout);
        cardLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        reservationLayout.setOnClickListener(this);
        todayText.setOnClickListener(this);
        totalText.setOnClickListener(this);
        washLayout.setOnClickListener(this);
        UserDatabaseHelper userDatabaseHelper;
        System.out.println("-----------------RevenueAllActivity 营收详情");
        userDatabaseHelper = new UserDatabaseHelper(this);

        incomeOrderPresenter = new UserIncomeOrderPresenter(this);
        staticPresenter = new IncomeStaticPresenter(this);
        endDate = DateUtil.getDateByOffset(0);
        startDate = DateUtil.getDateByOffset(-6);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> sizeMap = new HashMap<>();
        sizeMap.put("top_decoration", 50);//top间隔
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(sizeMap));
        showLoading();
        // "0", "0" and "全部" stand for all merchants and match the id 0 of the synthetic group
        // added to shList below.
        childId = "0";
        mainId = "0";
        shopName = "全部";
        // The adapter is given the three list instances, which is why showIncomeOrders mutates
        // them in place.
        recyclerView.setAdapter(adapter = new IncomeAdapter(staticList, this, this.typeList, this, this.orderList));
        ((RecyclerViewHeader) findViewById(R.id.ysxq_header)).attachTo(recyclerView, true);
        endDate = DateUtil.getDateByOffset(0);
        startDate = DateUtil.getDateByOffset(-6);
        timeType = "1";
        loadIncomeData();
        IncomeStaticPresenter incomeStaticPresenter = staticPresenter;
        String userId = AppContext.getInstance().getUserId();
        String token = AppContext.getInstance().getToken();
        Call<IncomeStaticBean> request = MHttpModel.netApi().getIncomeStatic(userId, token);
        incomeStaticPresenter.model.doPost(request);

        //默认按日，月份区间为近一年
        rangeType = 1;
        // Builds a twelve-month default month range ending at the current month, with the month
        // zero-padded. For example, month 3 of year Y gives endMonth "Y-03" and startMonth
        // "(Y-1)-03".
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        String dateStr = month < 10 ? "0" + month : "" + month;
        endMonth = year + "-" + dateStr;
        startMonth = (year - 1) + "-" + dateStr;

        // Falls back to "" when nothing is cached. Parsing "" throws, the catch logs it, and
        // shList stays empty, with no "全部" group either. A status other than 1 also leaves it
        // empty.
        String shJson = getSharedPreferences("myUser", Context.MODE_PRIVATE).getString("myShJson", "");
        shList = new ArrayList();
        try {
            JSONObject obj = new JSONObject(shJson);
            if (obj.getInt("status") == 1) {
                JSONArray arr = obj.getJSONArray("data");
                // The all-merchants entry always goes first, so index 0 of the picker always means
                // every merchant.
                JSONObject allObject = new JSONObject("{" +
                        "  \"id\":0," +
                        "  \"master_name\":\"全部\"," +
                        "  \"merchants\":[]" +
                        "}");
                shList.add(allObject);
                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        Object jsonObject = arr.get(i);
                        shList.add(jsonObject);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("---------------RevenueAllActivity vcMySh 解析失败：" + e);
        }
        // The full parsed list is kept so the picker can be restored after a search narrows
        // shList.
        allShList = shList;
        expandLayout = findViewById(R.id.my_expandableLine);
        expandableListView = findViewById(R.id.my_expandableListView);
        searchEdit = findViewById(R.id.my_expandable_EditText);
        TextView searchText = findViewById(R.id.my_expandable_searctText);
        expandAdapter = new MerchantExpandableAdapter(this, shList);
        expandableListView.setAdapter(expandAdapter);
        expandLayout.setOnClickListener(new RevenueAllDismissClickListener(this));
        // Each group is expanded so its merchants are visible without an extra tap.
        if (shList.size() > 0) {
            for (int i = 0; i < shList.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
        expandableListView.setOnGroupClickListener(new RevenueAllGroupClickListener(this));
        expandableListView.setOnChildClickListener(new RevenueAllChildClickListener(this));
        searchText.setOnClickListener(new RevenueAllSearchClickListener(this));
    }

    /**
     * Month strings in "year-MM" form. pickDate parses them back by splitting on "-", so they must
     * keep that shape.
     */
    public String startMonth, endMonth;

    /**
     * Opens a year-and-month picker. type 1 edits startMonth and type 2 edits endMonth. On an
     * accepted choice, the new month is written into view, which must be a TextView, and the month
     * range reloads.
     */
    public void pickDate(final int type, final View view) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Calendar month index 1 is the second month of the year, so that month is the earliest
        // the picker allows.
        startCalendar.set(2016, 1, 1);
        // Calendar 的月份从 0 开始
        if (type == 1) {
            // The picker opens on the month currently stored for the edited end of the range.
            String[] arr = startMonth.split("-");
            today.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, 1);
        }
        if (type == 2) {
            String[] arr = endMonth.split("-");
            today.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, 1);
        }
        System.out.println("----------------RevenueAllActivity.java today:" + today);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH) + 1;
                String dateStr = month < 10 ? "0" + month : "" + month;
                if (type == 1) {//选的开始日期
                    String sDateStr = year + "-" + dateStr;
                    String[] arr = sDateStr.split("-");
                    String[] arrEnd = endMonth.split("-");
                    // Each month is mapped to year*365 + month*30. Since month*30 is at most 360,
                    // which is under 365, a later year always ranks higher. For example, month 12
                    // of year Y gives 365Y+360, while month 1 of Y+1 gives 365Y+395.
                    int starT = Integer.parseInt(arr[0]) * 365 + Integer.parseInt(arr[1]) * 30;
                    int endT = Integer.parseInt(arrEnd[0]) * 365 + Integer.parseInt(arrEnd[1]) * 30;
                    // Equal months are rejected too, so the start must fall strictly before the
                    // end or nothing changes.
                    if (starT > endT || starT == endT) {
                        ToastUtil.make("结束日期不能小于开始日期！").show();
                        System.out.println("---------------RevenueAllActivity.java 结束日期不能小于开始日期！");
                    } else {
                        startMonth = year + "-" + dateStr;
                        ((TextView) view).setText(startMonth);
                        loadMonthData();
                    }
                }
                if (type == 2) {//选的结束日期
                    String eDateStr = year + "-" + dateStr;
                    String[] arr = startMonth.split("-");
                    String[] arrEnd = eDateStr.split("-");
                    int starT = Integer.parseInt(arr[0]) * 365 + Integer.parseInt(arr[1]) * 30;
                    int endT = Integer.parseInt(arrEnd[0]) * 365 + Integer.parseInt(arrEnd[1]) * 30;
                    // Same check as for the start month, but comparing the newly picked end
                    // against the stored startMonth.
                    if (starT > endT || starT == endT) {
                        ToastUtil.make("结束日期不能小于开始日期！").show();
                    } else {
                        endMonth = year + "-" + dateStr;
                        ((TextView) view).setText(endMonth);
                        loadMonthData();
                    }
                }
            }
        };
        PickerOptions builder = new PickerOptions(2);
        builder.context = this;
        builder.timeSelectListener = listener;
        builder.date = today;
        builder.startDate = startCalendar;
        // endCalendar is left at the current time, so no future month can be picked.
        builder.endDate = endCalendar;
        // Only the year and month columns are shown, matching the "year-MM" strings built in
        // onTimeSelect.
        builder.type = new boolean[]{true, true, false, false, false, false};
        TimePickerView popup = new TimePickerView(builder);
        popup.show();
    }

    /**
     * Reloads the day-range income line for the current timeType and merchant, passing childId in
     * the vcMainID slot, then refreshes the today/total summary. Only this loader calls
     * showLoading.
     */
    public void loadIncomeData() {
        showLoading();
        UserIncomeOrderPresenter userIncomeOrderPresenter = this.incomeOrderPresenter;
        String userId = AppContext.getInstance().getUserId();
        String token = AppContext.getInstance().getToken();
        String vcMainID = this.childId;
        String str = this.timeType;
        String mainId = this.mainId;
        if (userIncomeOrderPresenter != null) {
            Call<UserIncomeOrderListBean> request = MHttpModel.netApi().getAllIncomeLine(userId, token, vcMainID, str, mainId);
            userIncomeOrderPresenter.model.doPost(request);
        } else {
            throw null;
        }
        IncomeStaticPresenter incomeStaticPresenter = this.staticPresenter;
        Call<IncomeStaticBean> staticRequest = MHttpModel.netApi().getIncomeStatic(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken());
        incomeStaticPresenter.model.doPost(staticRequest);
    }

    public void loadMonthData() {
        UserIncomeOrderPresenter userIncomeOrderPresenter = this.incomeOrderPresenter;
        String userId = AppContext.getInstance().getUserId();
        String token = AppContext.getInstance().getToken();
        // Sends the stored month range. pickDate only stores ranges whose start comes before their
        // end.
        Call<UserIncomeOrderListBean> request = MHttpModel.netApi().getAllIncomeLineMonth(userId, token, this.childId, this.startMonth, this.endMonth, this.mainId);
        userIncomeOrderPresenter.model.doPost(request);
    }

    public void loadYearData() {
        UserIncomeOrderPresenter userIncomeOrderPresenter = this.incomeOrderPresenter;
        String userId = AppContext.getInstance().getUserId();
        String token = AppContext.getInstance().getToken();
        // The year view is chosen by yearType alone. No start or end value is sent.
        Call<UserIncomeOrderListBean> request = MHttpModel.netApi().getAllIncomeLineYear(userId, token, this.childId, this.yearType, this.mainId);
        userIncomeOrderPresenter.model.doPost(request);
    }

    @Override
    public void onItemClick2(View view, int i, int i2) {
    }

    @Override
    public void showIncomeOrders(UserIncomeOrderListBean data) {
        orderList.clear();
        staticList.clear();
        this.typeList.clear();
        if (data != null && data.getList() != null && data.getList().getList() != null) {
            orderList.addAll(data.getList().getList());
        }
        if (data != null && data.getList() != null && data.getList().getType() != null) {
            this.typeList.add(data.getList().getType());
        } else {
            this.typeList.add(new UserIncomeOrderListBean.TypeBean());
        }
        if (data != null && data.getList() != null && data.getList().getStatics() != null) {
            staticList.add(data.getList().getStatics());
        } else {
            staticList.add(new UserIncomeOrderListBean.StaticBean());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showIncomeStatic(IncomeStaticBean data) {
        this.staticBean = data;
        // A null response keeps the old figure on screen, even though staticBean has just been
        // cleared.
        if (data != null) {
            this.incomeText.setText("" + DateUtil.formatMoney(new BigDecimal(this.staticBean.getData().getToday().getTotal())));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // The card and recharge items both open the recharge screen, carrying cash amounts and the
        // current merchant selection.
        if (v.getId() == R.id.linner_card || v.getId() == R.id.linner_recharge) {
            intent = new Intent(this, RevenueRechargeActivity.class);
            if (staticBean != null) {
                intent.putExtra("todayMoney", "" + DateUtil.formatMoney(new BigDecimal(staticBean.getData().getToday().getCash())));
                intent.putExtra("allMoney", DateUtil.formatMoney(new BigDecimal(staticBean.getData().getTotal().getCash())) + "");
            }

            intent.putExtra("vcMainID", mainId);
            intent.putExtra("vcChildID", childId);
            intent.putExtra("vcShName", shopName);


        } else if (v.getId() == R.id.linner_reservation) {
            intent = new Intent(this, RevenueRechargeActivity.class);
            if (staticBean != null) {
                intent.putExtra("todayMoney", "" + DateUtil.formatMoney(new BigDecimal(staticBean.getData().getToday().getCash())));
                intent.putExtra("allMoney", "" + DateUtil.formatMoney(new BigDecimal(staticBean.getData().getTotal().getCash())));
            }
        } else if (v.getId() == R.id.check_today) {
            // Shows today's total and swaps colors so the today tab looks selected. The
            // check_total branch below is its mirror image.
            if (staticBean != null) {
                this.incomeText.setText("" + DateUtil.formatMoney(new BigDecimal(this.staticBean.getData().getToday().getTotal())));
            }
            this.todayText.setTextColor(getResources().getColor(ColorRes.blue33));
            this.todayText.setBackgroundColor(getResources().getColor(ColorRes.white));
            this.totalText.setTextColor(getResources().getColor(ColorRes.white));
            this.totalText.setBackgroundColor(getResources().getColor(ColorRes.blue33));
            return;
        } else if (v.getId() == R.id.check_total) {
            this.todayText.setTextColor(getResources().getColor(ColorRes.white));
            this.todayText.setBackgroundColor(getResources().getColor(ColorRes.blue33));
            if (this.staticBean != null) {
                this.incomeText.setText("" + DateUtil.formatMoney(new BigDecimal(this.staticBean.getData().getTotal().getTotal())));
            }
            this.totalText.setTextColor(getResources().getColor(ColorRes.blue33));
            this.totalText.setBackgroundColor(getResources().getColor(ColorRes.white));
            return;
        } else if (v.getId() == R.id.item_wash_income) {
            intent = new Intent(this, RevenueWashActivity.class);
            if (staticBean != null) {
                intent.putExtra("todayMoney", "" + DateUtil.formatMoney(new BigDecimal(staticBean.getData().getToday().getWash())));
                intent.putExtra("allMoney", DateUtil.formatMoney(new BigDecimal(staticBean.getData().getTotal().getWash())) + "");
            }
            intent.putExtra("vcMainID", mainId);
            intent.putExtra("vcChildID", childId);
            intent.putExtra("vcShName", shopName);
        } else if (v.getId() == R.id.back_layout) {
            finish();
            return;
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Dispatches by the id of the tapped adapter view. Only the three range items fall through
        // to the loadIncomeData call at the end. Every other branch returns early.
        selectedView = view;
        // Reopens the merchant picker with the full list, an empty search box and every group
        // expanded.
        if (view.getId() == R.id.sh_type_bt_tv) {//选商户
            expandLayout.setVisibility(View.VISIBLE);
            shList = allShList;
            searchEdit.setText("");
            expandAdapter.updateGroups(shList);
            if (shList.size() > 0) {
                for (int i = 0; i < shList.size(); i++) {
                    expandableListView.expandGroup(i);
                }
            }
            return;
        }

        // Each range item sets timeType plus a matching window ending today. For example,
        // one_month_text gives timeType "2" and a start 29 days back, so 30 days including today.
        if (view.getId() == R.id.six_month_text) {
            timeType = "3";
            endDate = DateUtil.getDateByOffset(0);
            startDate = DateUtil.getDateByOffset(-89);
        } else if (view.getId() == R.id.one_month_text) {
            timeType = "2";
            endDate = DateUtil.getDateByOffset(0);
            startDate = DateUtil.getDateByOffset(-29);
        } else if (view.getId() == R.id.seven_day_text) {
            timeType = "1";
            endDate = DateUtil.getDateByOffset(0);
            startDate = DateUtil.getDateByOffset(-6);
        } else if (view.getId() == R.id.income_detailed) {
            Intent intent = new Intent(this, EarningsDetailActivity.class);
            intent.putExtra("vcMainID", mainId);
            intent.putExtra("vcShName", shopName);
            intent.putExtra("vcChildID", childId);
            startActivity(intent);
            return;
        } else if (view.getId() == R.id.income_detail) {
            Intent intent = new Intent(this, InquireFacilityActivity.class);
            intent.putExtra("vcMainID", mainId);
            intent.putExtra("vcShName", shopName);
            intent.putExtra("vcChildID", childId);
            startActivity(intent);
            return;
        } else if (view.getId() == R.id.ysxq_day) {
            rangeType = 1;
            loadIncomeData();
            return;
        } else if (view.getId() == R.id.ysxq_month) {
            rangeType = 2;
            loadMonthData();
            return;
        } else if (view.getId() == R.id.ysxq_year) {
            rangeType = 3;
            loadYearData();
            return;
        } else if (view.getId() == R.id.ysxq_jsn) {
            yearType = "1";
            loadYearData();
            return;
        } else if (view.getId() == R.id.ysxq_jln) {
            yearType = "2";
            loadYearData();
            return;
        } else if (view.getId() == R.id.ysxq_ks) {
            pickDate(1, view);
            return;
        } else if (view.getId() == R.id.ysxq_js) {
            pickDate(2, view);
            return;
        } else {
            return;
        }
        loadIncomeData();
    }

    public void onItemLongClick(View view) {
    }
}
