/*
 * Shows an income detail screen (title set through addTitleName) whose FunsAdapter reads this
 * activity's lists. onCreate sets a seven-day window and starts the income-particulars, funs-chart
 * and user-chart requests through presenters. It also starts two direct OkHttp POSTs:
 * loadFunsIncome fills dataBeans using st/et, and loadPayTypes fills itemList and staticBeanList
 * using dateType. onProfitDetails turns the chart response into series, xLabels, profitList and
 * funcList. The range buttons in onItemClick reset dateType, st and et and reload the chart, pay
 * types and funs income. Picking a merchant reloads only the pay types and funs income.
 */
package com.cysarix.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.cysarix.common.adapter.FunsAdapter;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.IncomeParticularsBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeFunsBean;
import com.cysarix.common.bean.UserPayTypeListBean;
import com.cysarix.common.config.OkApi;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;

import com.cysarix.common.listener.OnItemClickListener;
import app.db.UserDatabaseHelper;
import com.cysarix.common.presenter.FunsChartPresenter;
import com.cysarix.common.presenter.IncomeParticularsPresenter;
import com.cysarix.common.presenter.UserChartPresenter;
import com.cysarix.common.presenter.view.IncomeParticularsView;
import com.cysarix.common.presenter.view.ProfitDetailsView;
import com.cysarix.common.presenter.view.UserChartView;
import com.cysarix.user.R;

import com.github.mikephil.charting.data.Entry;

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
 * 收入明细收入详情
 */
public class RevenueRechangeActivity extends HttpActivity implements View.OnClickListener, ProfitDetailsView, IncomeParticularsView, UserChartView, OnItemClickListener {

    public RecyclerView chargeRecycle;
    public ConstraintLayout manageLayout1;
    public TextView todayMoneyText;
    public FunsAdapter adapter;
    /**
     * Chart points: x is the index into y_line_value and y is that string parsed as a float.
     */
    public ArrayList<Entry> series = new ArrayList<>();
    /**
     * Raw list of x-axis labels, refilled from x_line on each onProfitDetails call.
     */
    public ArrayList xLabels = new ArrayList<>();
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList = new ArrayList<>();
    public UserChartPresenter presenter;
    /**
     * Range code: "1" is seven days, "2" is 30 days and "3" is 90 days, matching st/et in
     * onItemClick.
     */
    public String dateType = "1";
    public IncomeParticularsPresenter incomePresenter;
    public ArrayList<String> todayMoneyList = new ArrayList<>();
    public UserDatabaseHelper merchantHelper;
    public FunsChartPresenter funsPresenter;
    public Dialog merchantDialog;
    public List<ProfitDetailsBean.DataBean.FuncListBean> funcList = new ArrayList<>();
    public String tag_list_id = "";
    //拿到今日收入和总收入金额值
    public IncomeParticularsBean.DataBean incomeData;
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList = new ArrayList<>();
    public List<UserIncomeFunsBean.DataBean> dataBeans = new ArrayList<>();
    public List<UserFunsListBean.ItemBean> itemList = new ArrayList<>();
    public String st = "";
    public String et = "";
    public TextView userNameText;
    public TextView todayProfitText;
    public TextView allProfitText;
    /**
     * Sent as "merchant_id" by loadFunsIncome, loadPayTypes, loadFunsChart and the user chart
     * request until a merchant is picked.
     */
    public String merchantId = "0";
    /**
     * Holds at most one element, because loadPayTypes clears it and then adds a single statics
     * object.
     */
    public List<UserPayTypeListBean.StaticBean> staticBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_revenue_base);
        todayProfitText = (TextView) findViewById(R.id.today_profit_text);
        allProfitText = (TextView) findViewById(R.id.all_profit_text);
        chargeRecycle = (RecyclerView) findViewById(R.id.charge_recycle_view);
        todayMoneyText = (TextView) findViewById(R.id.item_text_3);
        userNameText = (TextView) findViewById(R.id.userName_textView);
        userNameText.setOnClickListener(this);
        manageLayout1 = (ConstraintLayout) findViewById(R.id.manage_layout_1);
        todayProfitText.setOnClickListener(this);
        allProfitText.setOnClickListener(this);
        addTitleName("洗衣收入");
        manageLayout1.setBackgroundResource(R.drawable.icon_manage_head_bg);

        //商户列表
        merchantHelper = new UserDatabaseHelper(this);
        presenter = new UserChartPresenter(this);
        // et at offset 0 and st at offset -6 give the default seven-day window, counting both
        // ends, to match dateType "1".
        et = DateUtil.getOffsetDate(0);
        st = DateUtil.getOffsetDate(-6);
        chargeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //Space
        HashMap<String, Integer> spaceHash = new HashMap<>();
        spaceHash.put("top_decoration", 50);
        chargeRecycle.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceHash));
        incomePresenter = new IncomeParticularsPresenter(this);
        showLoading();
        // Income particulars are requested here and again below, and each response appends one
        // entry to todayMoneyList.
        incomePresenter.getIncomeParticulars(UserPrefs.getInstance().getPsId());
        showLoading();
        funsPresenter = new FunsChartPresenter(this);
        // This first chart request passes empty strings for the merchant and the following
        // argument; later requests through loadFunsChart pass merchantId.
        funsPresenter.getFunsChart(UserPrefs.getInstance().getPsId(), "", "", dateType);
        // The adapter holds these lists by reference, so the clear/addAll calls in the callbacks
        // together with notifyDataSetChanged update its rows.
        chargeRecycle.setAdapter(adapter = new FunsAdapter(staticBeanList, this, dataBeans, profitList, this, todayMoneyList,
                itemList));
        incomePresenter.getIncomeParticulars(UserPrefs.getInstance().getPsId());
        // The user chart is requested with the default merchantId "0" and dateType "1".
        presenter.getUserChart(UserPrefs.getInstance().getPsId(), dateType, merchantId);

        loadFunsIncome();

        loadPayTypes();
    }

    /**
     * Rebuilds the chart data in place. For example, y_line_value ["12.5","0"] becomes entries (0,
     * 12.5) and (1, 0.0). Float.parseFloat throws on any value that is not numeric.
     */
    @Override
    public void onProfitDetails(ProfitDetailsBean.DataBean dataBean) {
        funcList.clear();
        funcList.addAll(dataBean.getFunc_list());
        dismissLoading();
        profitList.clear();
        xLabels.clear();
        xLabels.addAll(dataBean.getX_line());
        series.clear();
        // profitList is cleared first, so it holds exactly the one list object from this response.
        profitList.add(dataBean.getList());
        for (int j = 0; j < dataBean.getY_line_value().size(); j++) {
            series.add(new Entry(j, Float.parseFloat(dataBean.getY_line_value().get(j))));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAllUserChartData(AllUserChartDataBean.DataBean dataBean) {
    }

    @Override
    public void onItemClick(View v, int position) {
        // Each range button sets et, st and dateType together and then reloads the funs chart, pay
        // types and funs income. All three therefore use the same window: pay types reads
        // dateType, and funs income reads st/et.
        if (v.getId() == R.id.seven_day_text) {
            dateType = "1";
            et = DateUtil.getOffsetDate(0);
            st = DateUtil.getOffsetDate(-6);
            loadFunsChart(dateType);
            loadPayTypes();
            loadFunsIncome();
        } else if (v.getId() == R.id.one_month_text) {
            et = DateUtil.getOffsetDate(0);
            st = DateUtil.getOffsetDate(-29);
            dateType = "2";
            loadFunsChart(dateType);
            loadPayTypes();
            loadFunsIncome();
        } else if (v.getId() == R.id.six_month_text) {
            et = DateUtil.getOffsetDate(0);
            // st 89 days before et gives a 90-day window, counting both ends.
            st = DateUtil.getOffsetDate(-89);
            dateType = "3";
            loadFunsChart(dateType);
            loadPayTypes();
            loadFunsIncome();
        } else if (v.getId() == R.id.sh_type_bt_tv) {
            // The merchant list is reloaded from the local database each time the picker opens,
            // and the dialog is shown only when that list is not empty.
            merchantDialog = new Dialog(this, R.style.custom_dialog);
            merchantList.clear();
            merchantList.addAll(merchantHelper.getMerchantList());
            DateUtil.showMerchantDialog(merchantDialog, this, merchantList, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ((TextView) v).setText(merchantList.get(position).getMerchant_name());
                    // The captured v is the clicked button, which shows the chosen merchant's
                    // name. The new merchantId reaches pay types and funs income now, but reaches
                    // the chart only on the next range selection.
                    merchantId = merchantList.get(position).getMerchant_id();
                    Log.d("商户id是", merchantId);
                    merchantDialog.dismiss();
                    //点击事件
                    loadPayTypes();
                    loadFunsIncome();
                }

                @Override
                public void onItemChildClick(View view, int x, int y) {

                }
            });
            if (merchantList.size() > 0) {
                merchantDialog.show();
            }
        }

    }

    @Override
    public void onItemChildClick(View v, int x, int y) {

    }

    /**
     * Posts merchantId, st and et to OkApi.userIncomeFuns and refills dataBeans from the parsed
     * response.
     */
    public final void loadFunsIncome() {
        OkHttpClient client = new OkHttpClient();
        RequestBody body = new FormBody.Builder()
                .add("p_s_id", UserPrefs.getInstance().getPsId())
                .add("tk", UserPrefs.getInstance().getToken())
                .add("merchant_id", merchantId)
                .add("st", st)
                .add("et", et)
                .build();
        Request request = new Request.Builder()
                .url(OkApi.userIncomeFuns)
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the loading state is dismissed, and dataBeans keeps
                // its previous rows.
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                String string = response.body().string();
                Log.d("response", string);
                Gson gson = new Gson();
                // Gson returns null for an empty body, so the bean is checked before it is used.
                UserIncomeFunsBean userIncomeFunsBean = gson.fromJson(string, UserIncomeFunsBean.class);
                if (userIncomeFunsBean != null && userIncomeFunsBean.getData() != null) {
                    // runOnUiThread called from OkHttp's background thread queues both runnables
                    // in order, so the refill runs before the notify below.
                    runOnUiThread(() -> {
                        dataBeans.clear();
                        dataBeans.addAll(userIncomeFunsBean.getData());
                    });
                }
                // The adapter is notified even when no data came back, and it then shows the old
                // rows.
                runOnUiThread(() -> adapter.notifyDataSetChanged());

            }
        });
    }

    /**
     * A public method taking a View, which is the form Android requires for a layout click
     * attribute; it closes this screen.
     */
    public void backPressed(View view) {
        finish();
    }

    @Override
    public void endEvent() {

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
    public void register(LifecycleCallback observer) {

    }

    @Override
    public void unregister(LifecycleCallback observer) {

    }


    public void loadPayTypes() {
        //订单列表
        OkHttpClient client = new OkHttpClient();
        // Pay types use the dateType code rather than st/et, so they follow the same range only
        // because onItemClick sets both.
        RequestBody requestBody = new FormBody.Builder()
                .add("p_s_id", UserPrefs.getInstance().getPsId())
                .add("tk", UserPrefs.getInstance().getToken())
                .add("dt", dateType)
                .add("merchant_id", merchantId)
                .build();
        Request request = new Request.Builder()
                .url(OkApi.userFunsIncome)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                String string = response.body().string();
                Log.d("返回数据是:", string);
                Gson gson = new Gson();
                UserPayTypeListBean userPayTypeListBean = gson.fromJson(string, UserPayTypeListBean.class);
                // The response nests the rows and the statics under getList(); both are replaced
                // together on the UI thread.
                if (userPayTypeListBean != null && userPayTypeListBean.getList() != null) {
                    runOnUiThread(() -> {
                        itemList.clear();
                        itemList.addAll(userPayTypeListBean.getList().getList());
                        staticBeanList.clear();
                        staticBeanList.add(userPayTypeListBean.getList().getStatics());
                    });
                }
                Log.d("订单数据是", String.valueOf(userPayTypeListBean));
                // This notify is queued after the refill above, so the adapter sees the new
                // itemList and staticBeanList.
                runOnUiThread(() -> adapter.notifyDataSetChanged());
            }
        });
    }

    @Override
    public void onIncomeParticulars(IncomeParticularsBean.DataBean dataBean) {
        // Stored for the today/total toggles in onClick.
        incomeData = dataBean;
        dismissLoading();
        // Appends rather than replaces, so the two requests in onCreate add two entries.
        todayMoneyList.add(dataBean.getToday_money());
        adapter.notifyDataSetChanged();
        todayMoneyText.setText(dataBean.getToday_money());
        String lawful = dataBean.getLawful();
        // A lawful value of "0" ends the session: it shows a login-expired toast, clears is_login,
        // finishes every activity and routes to "/test8/MainActivity". Any other value continues
        // normally.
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

    /**
     * Unlike the first request in onCreate, this passes the current merchantId, so range changes
     * chart the selected merchant.
     */
    public final void loadFunsChart(String type) {
        funsPresenter.getFunsChart(UserPrefs.getInstance().getPsId(), merchantId, "", type);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // The three cards open RevenueBaseActivity with the "type" extra set to 1, 2 or 3 to tell
        // that screen which entry was chosen.
        if (v.getId() == R.id.linner_card) {
            intent = new Intent(RevenueRechangeActivity.this, RevenueBaseActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.linner_recharge) {
            intent = new Intent(RevenueRechangeActivity.this, RevenueBaseActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (v.getId() == R.id.linner_reservation) {
            intent = new Intent(RevenueRechangeActivity.this, RevenueBaseActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        } else if (v.getId() == R.id.userName_textView) {
            finish();
        } else if (v.getId() == R.id.all_profit_text) {
            // A gray background with black text marks the chosen toggle, and the other toggle goes
            // to a white background with gray text.
            allProfitText.setBackgroundColor(getResources().getColor(R.color.gray));
            allProfitText.setTextColor(getResources().getColor(R.color.black));
            todayProfitText.setBackgroundColor(getResources().getColor(R.color.white));
            todayProfitText.setTextColor(Color.GRAY);
            if (incomeData != null) {
                todayMoneyText.setText(incomeData.getTotoal_money());
            }
        } else if (v.getId() == R.id.today_profit_text) {
            todayProfitText.setBackgroundColor(getResources().getColor(R.color.gray));
            todayProfitText.setTextColor(getResources().getColor(R.color.black));
            allProfitText.setBackgroundColor(getResources().getColor(R.color.white));
            allProfitText.setTextColor(Color.GRAY);
            if (incomeData != null) {
                todayMoneyText.setText(incomeData.getToday_money());
            }
        }
    }
}
