/*
 * Shows a merchant income summary whose rows come from one AllAdapter built over this activity's
 * own lists. onCreate binds the views, sets a seven-day window and starts three asynchronous
 * loads: income particulars through IncomeParticularsPresenter, all-income totals posted to
 * OkApi.userAllIncome, and the order list posted to OkApi.userIncomeOrder. The fields dt, st, et
 * and merchantId are shared request state. The range buttons and the merchant picker in
 * onItemClick change them and then call loadIncomeData, so they must be set before that call. The
 * today/total buttons swap the shown amount between two values kept from the last
 * income-particulars response.
 */
package com.cysarix.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.cysarix.common.adapter.AllAdapter;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.IncomeParticularsBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserIncomeOrderBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;
import com.cysarix.common.config.OkApi;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;

import com.cysarix.common.listener.OnItemClickListener;
import app.db.UserDatabaseHelper;
import com.cysarix.common.presenter.IncomeParticularsPresenter;
import com.cysarix.common.presenter.UserChartPresenter;
import com.cysarix.common.presenter.view.IncomeParticularsView;
import com.cysarix.common.presenter.view.ProfitDetailsView;
import com.cysarix.common.presenter.view.UserChartView;
import com.cysarix.user.R;
import com.cysarix.user.callback.AllIncomeCallback;

import base.util.DateUtil;

import core.app.AppManager;
import kit.mvp.lifecycle.LifecycleCallback;
import app.base.net.RequestInfo;

import net.HttpCall;

import prefs.UserPrefs;

import toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 收入明细
 */
public class RevenueDetailsActivity extends HttpActivity implements View.OnClickListener, IncomeParticularsView, UserChartView, ProfitDetailsView, OnItemClickListener {

    public TextView todayBtText;
    public TextView monthBtText;
    public RecyclerView mangeRecycle;
    public LinearLayout linnerCard;
    public LinearLayout linnerRecharge;
    public LinearLayout linnerReservation;
    public TextView todayMoneyText;
    public LinearLayout item_wash_income;

    /**
     * This list, todayMoneyList, dataBeanList, orderList and staticBeanList are handed to
     * AllAdapter in onCreate and are never reassigned here, so clearing or appending to them and
     * then calling notifyDataSetChanged updates the rows.
     */
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList = new ArrayList<>();
    public ArrayList<String> todayMoneyList = new ArrayList<>();
    public UserChartPresenter presenter;
    public IncomeParticularsPresenter incomePresenter;
    public AllAdapter adapter;
    public Dialog merchantDialog;
    /**
     * Date-range code sent as "dt": "1" goes with the seven-day st/et window, "2" with the 30-day
     * one and "3" with the 90-day one, as set in onItemClick.
     */
    public String dt = "1";
    public List<UserIncomeOrderBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Start and end dates sent only by loadOrderList; they stay empty until onCreate fills them.
     */
    public String st = "";
    public String et = "";
    public UserDatabaseHelper merchantHelper;
    /**
     * Null until the first onIncomeParticulars call, which is why both amount toggles in onClick
     * check it.
     */
    public IncomeParticularsBean.DataBean incomeData;
    public List<UserIncomeOrderListBean.ListBean> orderList = new ArrayList<>();
    public UserIncomeOrderListBean orderListBean = null;
    //支付类型明细
    public List<UserIncomeOrderListBean.StaticBean> staticBeanList = new ArrayList<>();
    //查询merchant_id
    public String merchantId = "";
    //商户下拉框表格
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList = new ArrayList<>();
    public TextView userNameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check covers themes that provide no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_revenue_details);
        mangeRecycle = (RecyclerView) findViewById(R.id.manage_recycle_view);
        linnerCard = (LinearLayout) findViewById(R.id.linner_card);
        linnerRecharge = (LinearLayout) findViewById(R.id.linner_recharge);
        linnerReservation = (LinearLayout) findViewById(R.id.linner_reservation);
        todayMoneyText = (TextView) findViewById(R.id.item_text_3);
        todayBtText = (TextView) findViewById(R.id.check_today);
        monthBtText = (TextView) findViewById(R.id.check_total);
        userNameText = (TextView) findViewById(R.id.userName_textView);
        item_wash_income = (LinearLayout) findViewById(R.id.item_wash_income);
        linnerCard.setOnClickListener(this);
        linnerRecharge.setOnClickListener(this);
        linnerReservation.setOnClickListener(this);
        todayBtText.setOnClickListener(this);
        monthBtText.setOnClickListener(this);
        userNameText.setOnClickListener(this);
        item_wash_income.setOnClickListener(this);

        // Source of the merchant list that onItemClick reloads each time the picker opens.
        merchantHelper = new UserDatabaseHelper(this);

        //默认显示近七天
        et = DateUtil.getOffsetDate(0);
        st = DateUtil.getOffsetDate(-6);
        // Both presenters take this activity as their view, so their results come back through
        // onIncomeParticulars and onAllUserChartData.
        presenter = new UserChartPresenter(this);
        incomePresenter = new IncomeParticularsPresenter(this);

        mangeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //Space
        HashMap<String, Integer> spaceHash = new HashMap<>();
        // Sets a top spacing of 50 for each row, passed under the key the decoration reads.
        spaceHash.put("top_decoration", 50);
        mangeRecycle.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceHash));
        showLoading();
        adapter = new AllAdapter(staticBeanList, this, dataBeanList, profitList, this,
                todayMoneyList, orderList);
        mangeRecycle.setAdapter(adapter);
        showLoading();
        //默认显示近七天
        et = DateUtil.getOffsetDate(0);
        st = DateUtil.getOffsetDate(-6);
        // With et at offset 0 and st at offset -6, both days counted, the window is seven days,
        // which matches dt "1".
        dt = "1";
        // Income particulars are keyed only by p_s_id, so range or merchant changes never
        // re-request them.
        incomePresenter.getIncomeParticulars(UserPrefs.getInstance().getPsId());
        loadIncomeData();
    }

    /**
     * Reloads everything that depends on dt, st, et and merchantId: the order list, the all-income
     * totals and the chart. All three are asynchronous, so their responses may arrive in any
     * order.
     */
    public void loadIncomeData() {
        //订单列表
        loadOrderList();

        OkHttpClient client = new OkHttpClient();
        // The all-income request carries the window only as dt, unlike loadOrderList, which sends
        // st and et.
        RequestBody requestBody = new FormBody.Builder()
                .add("p_s_id", UserPrefs.getInstance().getPsId())
                .add("tk", UserPrefs.getInstance().getToken())
                .add("dt", dt)
                .add("merchant_id", merchantId)
                .build();
        Request request = new Request.Builder()
                .url(OkApi.userAllIncome)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        // AllIncomeCallback is given the activity so it can apply the response to this screen.
        call.enqueue(new AllIncomeCallback(this));

        // The chart uses the same dt and merchantId as the totals request, so both reflect one
        // selection.
        presenter.getUserChart(UserPrefs.getInstance().getPsId(), dt, merchantId);

    }

    @Override
    public void register(LifecycleCallback observer) {

    }

    @Override
    public void unregister(LifecycleCallback observer) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // linner_card and linner_reservation both open RevenueBaseActivity without extras;
        // item_wash_income opens RevenueRechangeActivity.
        if (v.getId() == R.id.item_wash_income) {
            intent = new Intent(RevenueDetailsActivity.this, RevenueRechangeActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.linner_card) {
            intent = new Intent(RevenueDetailsActivity.this, RevenueBaseActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.linner_reservation) {
            intent = new Intent(RevenueDetailsActivity.this, RevenueBaseActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.check_today) {
            // Before the first response the amount text is left as it is, but the colours still
            // switch.
            if (incomeData != null) {
                todayMoneyText.setText(incomeData.getToday_money());
            }
            // White background with blue33 text marks the chosen button, and the other button
            // takes the inverse.
            todayBtText.setTextColor(getResources().getColor(R.color.blue33));
            todayBtText.setBackgroundColor(getResources().getColor(R.color.white));
            monthBtText.setTextColor(getResources().getColor(R.color.white));
            monthBtText.setBackgroundColor(getResources().getColor(R.color.blue33));
        } else if (v.getId() == R.id.check_total) {
            todayBtText.setTextColor(getResources().getColor(R.color.white));
            todayBtText.setBackgroundColor(getResources().getColor(R.color.blue33));
            if (incomeData != null) {
                todayMoneyText.setText(incomeData.getTotoal_money());
            }
            monthBtText.setTextColor(getResources().getColor(R.color.blue33));
            monthBtText.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (v.getId() == R.id.userName_textView) {
            finish();
        }
    }

    @Override
    public void onSuccess(HttpCall<BaseData> call, RequestInfo request, BaseData data) {

    }

    @Override
    public void onError(HttpCall<BaseData> call, RequestInfo request, String message) {

    }

    @Override
    public void onFailure(HttpCall<BaseData> call, RequestInfo request, Throwable throwable) {

    }

    public void onItemLongClick(View v) {

    }

    @Override
    public void endEvent() {

    }

    @Override
    public void onIncomeParticulars(IncomeParticularsBean.DataBean dataBean) {
        // Kept so the today/total toggles can switch the amount later without another request.
        incomeData = dataBean;
        dismissLoading();
        // Each response appends one entry, so the list grows by one per call rather than being
        // replaced.
        todayMoneyList.add(dataBean.getToday_money());
        adapter.notifyDataSetChanged();
        todayMoneyText.setText(dataBean.getToday_money());
        String lawful = dataBean.getLawful();
        // A lawful value of "0" ends the session: it shows a login-expired toast, clears is_login,
        // finishes every activity and routes to "/test8/MainActivity". Any other value leaves the
        // screen as it is.
        switch (lawful) {
            case "0":
                ToastUtils.make("登录过期，请重新登录！").show();
                UserPrefs.getInstance().setValue("is_login", false);
                AppManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProfitDetails(ProfitDetailsBean.DataBean dataBean) {
    }

    @Override
    public void onAllUserChartData(AllUserChartDataBean.DataBean dataBean) {

    }

    @Override
    public void onItemClick(View v, int position) {
        // The merchant button reloads the merchant list from the local database each time, so the
        // dialog reflects the current stored merchants.
        if (v.getId() == R.id.sh_type_bt_tv) {
            merchantDialog = new Dialog(this, R.style.custom_dialog);
            // Logs the size from before the reload below.
            Log.d("商户列表是", merchantList.size() + "");
            merchantList.clear();
            merchantList.addAll(merchantHelper.getMerchantList());
            // The listener captures v, the clicked button, and writes the chosen merchant's name
            // into it.
            DateUtil.showMerchantDialog(merchantDialog, this, merchantList, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ((TextView) v).setText(merchantList.get(position).getMerchant_name());
                    // Only merchantId changes; dt, st and et keep the current window for the
                    // reload.
                    merchantId = merchantList.get(position).getMerchant_id();
                    merchantDialog.dismiss();
                    // 点击记载点击的商户信息
                    loadIncomeData();
                }

                @Override
                public void onItemChildClick(View view, int x, int y) {

                }
            });
            // With an empty merchant list no dialog appears and nothing else happens.
            if (merchantList.size() > 0) {
                merchantDialog.show();
            }
        } else if (v.getId() == R.id.six_month_text) {
            // dt "3" with st 89 days before et gives a 90-day window, counting both ends.
            dt = "3";
            et = DateUtil.getOffsetDate(0);
            st = DateUtil.getOffsetDate(-89);

            loadIncomeData();

            // loadIncomeData has already requested the order list with these st/et, so this sends
            // a second identical request, and whichever response arrives last fills dataBeanList.
            loadOrderList();
            Log.d("开始时间", st);
            Log.d("结束时间", et);
        } else if (v.getId() == R.id.one_month_text) {
            // dt "2" with st 29 days before et gives a 30-day window, counting both ends.
            dt = "2";
            et = DateUtil.getOffsetDate(0);
            st = DateUtil.getOffsetDate(-29);
            loadIncomeData();
            loadOrderList();
        } else if (v.getId() == R.id.seven_day_text) {
            et = DateUtil.getOffsetDate(0);
            st = DateUtil.getOffsetDate(-6);
            dt = "1";
            loadIncomeData();
            loadOrderList();
        }
    }

    @Override
    public void onItemChildClick(View v, int x, int y) {

    }

    /**
     * Posts st, et and merchantId to OkApi.userIncomeOrder and puts the parsed data into
     * dataBeanList, which the adapter shows.
     */
    public final void loadOrderList() {
        //订单列表
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("p_s_id", UserPrefs.getInstance().getPsId())
                .add("tk", UserPrefs.getInstance().getToken())
                .add("st", st)
                .add("et", et)
                .add("merchant_id", merchantId)
                .build();
        Request request = new Request.Builder()
                .url(OkApi.userIncomeOrder)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the loading state is dismissed, and dataBeanList keeps
                // its previous rows.
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                // An OkHttp response body can be read only once, so it is kept as a string for
                // both the log and Gson.
                String string = response.body().string();
                Log.d("洗衣功能列表返回", string);
                Gson gson = new Gson();
                // Gson returns null for an empty body, which the check below handles.
                UserIncomeOrderBean userIncomeOrderBean = gson.fromJson(string, UserIncomeOrderBean.class);
                // OkHttp runs this callback on a background thread, so the list is refilled and
                // the adapter notified on the UI thread.
                runOnUiThread(() -> {
                    // When the bean or its data is missing the old rows stay, but the adapter is
                    // still notified.
                    if (userIncomeOrderBean != null && userIncomeOrderBean.getData() != null) {
                        dataBeanList.clear();
                        dataBeanList.addAll(userIncomeOrderBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

}
