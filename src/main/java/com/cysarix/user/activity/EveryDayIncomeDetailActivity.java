/*
 * Shows one day's orders for a merchant as a paged list. onCreate reads the day, merchant id and
 * master id from the launching Intent, binds orderList to the adapter, and wires pull-to-refresh
 * and load-more listeners that receive this activity. It then calls loadOrders for page 1.
 * loadOrders posts those ids with the session credentials and the current page, appends each
 * returned row to orderList and redraws the list. The public fields are the state those listeners
 * share with the activity: page, the list and the adapter.
 */
package com.cysarix.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.HttpActivity;

import app.ui.FormPostActivity;
import fjyj.merchant.R;
import app.merchant.ui.EveryDayIncomeLoadMoreListener;
import app.merchant.ui.EveryDayIncomeRefreshListener;
import app.merchant.ui.IncomeDetailAdapter;
import app.merchant.ui.IncomeItemClickListener;
import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class EveryDayIncomeDetailActivity extends HttpActivity {
    public ListView listView;
    public IncomeDetailAdapter adapter;
    /**
     * The same instance is passed to IncomeDetailAdapter, so rows added here appear after
     * notifyDataSetChanged without rebinding the adapter.
     */
    public List<Map<String, String>> orderList;
    public String merchantId;
    public String masterId;
    public String dayDate;
    /**
     * Page number is kept as a String because it goes straight into the form body as the p field.
     */
    public String page;

    public SmartRefreshLayout refreshLayout;

    public EveryDayIncomeDetailActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day_income_detail);
        addTitleName("每日订单详情");

        getWindow().setStatusBarColor(Color.parseColor("#0086FF"));

        listView = findViewById(R.id.vcmrddxq_listview);

        refreshLayout = findViewById(R.id.smartRefreshLayout);

        // Page is set before loadOrders runs so that the first request asks for page 1.
        page = "1";

        Intent intent = this.getIntent();

        // These three extras, with the session values and page, are the only inputs to the
        // request.
        dayDate = intent.getStringExtra("vcDate");
        merchantId = intent.getStringExtra("vcChildID");
        masterId = intent.getStringExtra("vcMainID");

        // orderList must exist before the adapter is built and before loadOrders runs, because the
        // response callback appends into it.
        orderList = new ArrayList<>();
        adapter = new IncomeDetailAdapter(orderList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IncomeItemClickListener(this));

        refreshLayout.setOnLoadMoreListener(new EveryDayIncomeLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new EveryDayIncomeRefreshListener(this));

        loadOrders();

    }
    public void back_to(View v) {
        finish();
    }
    public void loadOrders() {
        // The loading dialog shown here is dismissed first thing in the response callback.
        showLoading();

        String url = "https://appapi.merchantpay.example/" + "api/merchant/merchant_daily_orders";

        String pSId = AppContext.getInstance().getPsId();
        String token = AppContext.getInstance().getToken();

        FormBody.Builder paramBuilder = new FormBody.Builder();
        paramBuilder.add("p_s_id", pSId);
        paramBuilder.add("day_date", dayDate);
        paramBuilder.add("merchant_id", merchantId);
        paramBuilder.add("p", page);
        paramBuilder.add("tk", token);
        paramBuilder.add("master_id", masterId);

        FormPostActivity formPostActivity = new FormPostActivity();
        formPostActivity.postForm(this,"EveryDayIncomeDetailActivity 每日订单详情",url,paramBuilder);
        formPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonStr) {

                // The dialog is dismissed and both the refresh and load-more states are ended
                // before parsing, so the spinners stop even if parsing throws.
                dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                try {

                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int status = jsonObject.getInt("status");
                    // Status 1 means rows are in data. Any other status shows the server's msg
                    // text as a toast and leaves the list unchanged.
                    if (status ==1) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // Rows are appended and never cleared here: after page 1 returns 10 rows
                        // and page 2 returns 5, orderList holds 15.
                        if (dataArray.length() > 0)
                            for (int i=0; i<dataArray.length(); i++) {
                                JSONObject infoJson = dataArray.getJSONObject(i);
                                // Each row copies six fields as strings. A row missing any of them
                                // throws, which ends the loop before the notify below; the catch
                                // then redraws the earlier rows of that page already in the list.
                                Map<String, String> infoMap = new HashMap<>();
                                infoMap.put("create_time", infoJson.getString("create_time"));
                                infoMap.put("recharge_title", infoJson.getString("recharge_title"));
                                infoMap.put("order_price", infoJson.getString("order_price"));
                                infoMap.put("goods_id", infoJson.getString("goods_id"));
                                infoMap.put("goods_name", infoJson.getString("goods_name"));
                                infoMap.put("number", infoJson.getString("number"));
                                orderList.add(infoMap);
                            }
                    }
                    else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.makeText(msg).show();
                    }
                    // The redraw runs after either status branch.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    adapter.notifyDataSetChanged();
                    System.out.println("-----------------EveryDayIncomeDetailActivity 每日订单详情解析失败 error:" + e);
                }

            }
        };


    }

}
