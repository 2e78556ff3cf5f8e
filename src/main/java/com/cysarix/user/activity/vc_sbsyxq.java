/*
 * Shows income details for one device, identified by the "goods_name", "number" and "goods_id"
 * extras of the launching Intent. onCreate builds a ListView whose header holds the chart, the
 * period and type tabs and a start/end month pair that defaults to one year back, then calls
 * loadIncomeData. loadIncomeData posts dt, type, goods_id, st and et, built from the public
 * fields, together with the session's p_s_id and token. Its response callback fills the statistics
 * labels, orderList and incomeList. The adapter and the LineBarView work on those same two list
 * objects, so the callback refills them in place. The tab and month picker listeners are handed
 * this activity.
 */
package com.cysarix.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.utils.LineBarView;

import androidx.appcompat.app.AppCompatActivity;

import app.db.OnIndexSelectedListener;
import app.ui.FormPostActivity;
import app.core.user.R;
import app.merchant.ui.CloseClickListener;
import app.merchant.ui.EndMonthPickerListener;
import app.merchant.ui.MonthPickerListener;
import app.merchant.ui.RechargeRecordAdapter;
import app.merchant.ui.TabClickListener;
import app.merchant.ui.VcSbsyxqFirstTabClickListener;
import app.merchant.ui.VcSbsyxqSecondTabClickListener;
import app.merchant.ui.VcSbsyxqThirdTabClickListener;
import app.merchant.ui.VcSbsyxqSelectTypeOneListener;
import app.merchant.ui.VcSbsyxqSelectTypeTwoListener;
import app.merchant.ui.VcSbsyxqSelectTypeThreeListener;
import app.merchant.ui.VcSbsyxqSelectPairOneListener;

import session.AppContext;
import app.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class vc_sbsyxq extends AppCompatActivity {
    /**
     * goodsId comes from the launching Intent's "goods_id" extra; startDate and endDate are
     * "yyyy-MM" strings sent as "st" and "et" on every load.
     */
    public String goodsId,startDate;
    /**
     * Sent as the "dt" form field; onCreate starts it at 1.
     */
    public int dateMode;
    /**
     * Inflated once in onCreate and added as the ListView header; the chart, tabs, month boxes and
     * income labels are looked up inside it.
     */
    public View headerView;
    /**
     * Sent as the "type" form field; onCreate starts it at 1.
     */
    public int type;
    /**
     * Built over orderList, so refilling that same list and then calling notifyDataSetChanged is
     * how new records reach the screen.
     */
    public RechargeRecordAdapter adapter;
    public List<Map<String, String>> orderList; // 数据列表
    public LineBarView lineBarView;
    /**
     * The same list object is handed to the chart by setData, so clearing and refilling it changes
     * what the chart draws.
     */
    public List<UserFunsListBean.ItemBean> incomeList;
    public String endDate;

    /**
     * Posts the current fields as a form and, through a callback, fills the statistics labels,
     * orderList and the chart from the reply's "list" object; a reply whose status is not 1 only
     * shows its "msg" as a toast.
     */
    public void loadIncomeData() {
        String urlPath = "https://api.vendor.example/";
        String fun = "api/merchant/merchant_income_machine_useList";
        String url = urlPath + fun;
        String p_s_id = AppContext.getUserSession().getPSId();
        String tk = AppContext.getUserSession().getToken();

        FormBody.Builder builder1 = new FormBody.Builder();
        builder1.add("dt", String.valueOf(dateMode));
        builder1.add("p_s_id", p_s_id);
        builder1.add("tk",tk);
        builder1.add("goods_id",goodsId);
        builder1.add("type", String.valueOf(type));
        builder1.add("st",startDate);
        builder1.add("et",endDate);
        FormPostActivity formPostActivity = new FormPostActivity();
        formPostActivity.postForm(this, "vc_sbsyxq 设备使用详情",url, builder1);
        // The callback is kept in a static field of FormPostActivity rather than passed to
        // postForm, and each call to loadIncomeData replaces it with a new one bound to this
        // activity.
        FormPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String result) {
                // Any missing key or wrong type throws out of this block to the catch, which only
                // prints the error, and updates made before the throw stay; for example, a reply
                // without "orderList" still updates the four statistics labels but leaves the list
                // and chart unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        JSONObject list2 = jsonObject.getJSONObject("list");

                        JSONObject stats = list2.getJSONObject("statics");
                        // An empty "statics" object skips this block, leaving the four labels with
                        // whatever they showed before.
                        if (stats.length() > 0){
                            // 显示数据
                            TextView  vc_sbsyxq_zgz = findViewById(R.id.vc_sbsyxq_zgz);
                            TextView vc_sbsyxq_zdz = findViewById(R.id.vc_sbsyxq_zdz);
                            TextView vc_sbsyxq_pjz = findViewById(R.id.vc_sbsyxq_pjz);
                            TextView vc_sbsyxq_zsr = findViewById(R.id.vc_sbsyxq_zsr);

                            String maxOrderPrice = stats.getString("max");
                            String minOrderPrice = stats.getString("min");
                            String averageOrderPrice = stats.getString("ava");
                            String totalIncome = stats.getString("total");

                            vc_sbsyxq_zgz.setText(maxOrderPrice);
                            vc_sbsyxq_zdz.setText(minOrderPrice);
                            vc_sbsyxq_pjz.setText(averageOrderPrice);
                            // Only the total gets a label prefix; the "max", "min" and "ava"
                            // values are shown exactly as sent.
                            vc_sbsyxq_zsr.setText("总收入："+totalIncome);

                        }
                        // 处理orderList
                        JSONArray orderListArray = list2.getJSONArray("orderList");
                        // Cleared before refilling, so an empty array leaves the list empty rather
                        // than keeping old rows.
                        orderList.clear();
                        if (orderListArray.length() > 0){
                            for (int i = 0; i < orderListArray.length(); i++) {
                                Map<String, String> order = new HashMap<>();
                                // Each entry must carry recharge_title, order_price and pay_time;
                                // if one lacks any of them the loop throws, and the rows added so
                                // far stay in orderList without notifyDataSetChanged being called.
                                order.put("recharge_title", orderListArray.getJSONObject(i).getString("recharge_title"));
                                order.put("order_price", orderListArray.getJSONObject(i).getString("order_price"));
                                order.put("pay_time", orderListArray.getJSONObject(i).getString("pay_time"));
                                orderList.add(order);
                            }
                        }

                        // 通知适配器数据更新
                        adapter.notifyDataSetChanged();

                        // 处理list第二个数组
                        JSONArray listArray2 = list2.getJSONArray("list");
                        // Only the chart data is replaced here. The chart shares incomeList, so it
                        // is redrawn: with an empty "list" it shows no bars to tap, while the
                        // header labels keep their earlier contents.
                        incomeList.clear();
                        lineBarView.postInvalidate();
                        if (listArray2.length() > 0){
                            for (int i = 0; i < listArray2.length(); i++) {
                                JSONObject itemObj = listArray2.getJSONObject(i);
                                UserFunsListBean.ItemBean itemBean = new UserFunsListBean.ItemBean();

                                String day = itemObj.getString("day");
                                String money = itemObj.getString("money");

                                itemBean.setDay(day);
                                itemBean.setMoney(money);
                                incomeList.add(itemBean);
                            }

                            // The labels start at the last entry: with two entries, they show the
                            // second entry's money after "收入(元)：" and its day.
                            TextView incomeTextView = headerView.findViewById(R.id.vc_sbsyxq_sr);
                            TextView dateTextView = headerView.findViewById(R.id.vc_sbsyxq_date);
                            String lastMoney = incomeList.get(incomeList.size() - 1).getMoney();
                            incomeTextView.setText("收入(元)："+lastMoney);
                            String lastDay = incomeList.get(incomeList.size() - 1).getDay();
                            dateTextView.setText(lastDay);

                            // The listener reads incomeList at the tapped index, so it sees
                            // whatever the list holds at tap time, and rewrites the same two
                            // labels.
                            lineBarView.setData(incomeList, new OnIndexSelectedListener() {
                                @Override
                                public void onIndexSelected(int index) {
                                    // 获取点击的数据
                                    String date = incomeList.get(index).getDay();
                                    String money = incomeList.get(index).getMoney();

                                    incomeTextView.setText("收入(元)："+money);
                                    dateTextView.setText(date);
                                }
                            });

                        }
                    }else{
                        // A reply without "msg" throws here and ends in the catch, so no toast
                        // appears.
                        ToastUtil.makeText(jsonObject.getString("msg")).show();
                    }
                }catch (Exception e){
                    System.out.println("---------------vc_sysbxq 使用设备详情 解析失败：" + e);
                }
            }
        };
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the activity's findViewById calls for the back button and
        // ListView below.
        setContentView(R.layout.vc_sbsyxq);
        Window window = this.getWindow();
        window.setStatusBarColor(Color.parseColor("#0086FF"));
        this.getSupportActionBar().hide();

        // Inflated with no parent; it joins the view tree only once it is added to the ListView as
        // a header.
        headerView = View.inflate(this, R.layout.vc_sbsyxq_head, null);
        TextView deviceName = headerView.findViewById(R.id.vc_sbsyxq_sbmc);
        TextView deviceId = headerView.findViewById(R.id.vc_sbsyxqz_sbbh);
        lineBarView = headerView.findViewById(R.id.vc_sbsyxq_zxt);


        String goodsName = getIntent().getStringExtra("goods_name");
        String number = getIntent().getStringExtra("number");

        // Both lists are created before the adapter and before loadIncomeData, since the adapter
        // keeps orderList and the response callback fills both.
        orderList = new ArrayList<>();
        incomeList = new ArrayList<>();
        deviceName.setText("设备名称：" + goodsName);
        deviceId.setText("设备编号：" + number);

        goodsId = getIntent().getStringExtra("goods_id");
        type = 1;
        dateMode = 1;

        // 实例化返回按钮
        LinearLayout backBtn = findViewById(R.id.vc_sbsyxq_back);
        backBtn.setOnClickListener(new CloseClickListener(this));

        // 实例化ListView
        ListView listView = findViewById(R.id.vc_sbsyxq_listview);
        // Added before setAdapter; older Android releases accept ListView headers only before an
        // adapter is set.
        listView.addHeaderView(headerView);
        // 实例化适配器
        adapter = new RechargeRecordAdapter(orderList);
        listView.setAdapter(adapter);

        TextView year = headerView.findViewById(R.id.vc_sbsyxq_nianText);
        TextView month = headerView.findViewById(R.id.vc_sbsyxq_yueText);
        TextView day = headerView.findViewById(R.id.vc_sbsyxq_riText);

        // 实例化年月日下边的粗线
        LinearLayout nLine = headerView.findViewById(R.id.vc_sbsyxq_nLine);
        LinearLayout yLine = headerView.findViewById(R.id.vc_sbsyxq_yLine);
        LinearLayout rLine = headerView.findViewById(R.id.vc_sbsyxq_rLine);

        // 年、月、日点击事件
        year.setOnClickListener(new VcSbsyxqFirstTabClickListener(vc_sbsyxq.this, year, month, day, nLine, yLine, rLine));
        month.setOnClickListener(new VcSbsyxqSecondTabClickListener(vc_sbsyxq.this, year, month, day, nLine, yLine, rLine));
        day.setOnClickListener(new VcSbsyxqThirdTabClickListener(vc_sbsyxq.this, year, month, day, nLine, yLine, rLine));

        // jqr、ygy、sgy 的点击事件
        TextView textViewJqr = headerView.findViewById(R.id.vc_sbsyxq_jqr);
        TextView textViewYgy = headerView.findViewById(R.id.vc_sbsyxq_ygy);
        TextView textViewSgy = headerView.findViewById(R.id.vc_sbsyxq_sgy);
        textViewJqr.setOnClickListener(new VcSbsyxqSelectTypeOneListener(vc_sbsyxq.this, textViewJqr, textViewYgy, textViewSgy));
        textViewYgy.setOnClickListener(new VcSbsyxqSelectTypeTwoListener(vc_sbsyxq.this, textViewJqr, textViewYgy, textViewSgy));
        textViewSgy.setOnClickListener(new VcSbsyxqSelectTypeThreeListener(vc_sbsyxq.this, textViewJqr, textViewYgy, textViewSgy));

        // jsn、jln 的点击事件
        TextView textViewJsn = headerView.findViewById(R.id.vc_sbsyxq_jsn);
        TextView textViewJln = headerView.findViewById(R.id.vc_sbsyxq_jln);
        textViewJsn.setOnClickListener(new VcSbsyxqSelectPairOneListener(vc_sbsyxq.this, textViewJsn, textViewJln));
        textViewJln.setOnClickListener(new TabClickListener(vc_sbsyxq.this, textViewJsn, textViewJln));

        // 实例化起始年月日的格子
        TextView startDate = headerView.findViewById(R.id.vc_sbsyxq_startDate);
        TextView endDate = headerView.findViewById(R.id.vc_sbsyxq_endDate);

        // 日期处理
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date currentDate = new Date(System.currentTimeMillis());
        // With the pattern "yyyy-MM", endDate is the current month and startDate the same month
        // one year earlier, so the first request spans from that month last year up to the current
        // month.
        this.endDate = simpleDateFormat.format(currentDate);

        // 对这个日期减一年
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.YEAR, -1); // 减去1年
        this.startDate = simpleDateFormat2.format(calendar.getTime());

        // 设置到这个两个格子里面去
        startDate.setText(this.startDate);
        endDate.setText(this.endDate);

        startDate.setOnClickListener(new MonthPickerListener(this,startDate));
        endDate.setOnClickListener(new EndMonthPickerListener(this,endDate));

        // Runs once here, after the fields, both lists, the adapter and the chart are set up,
        // since the callback uses each of them.
        loadIncomeData();

    }
}
