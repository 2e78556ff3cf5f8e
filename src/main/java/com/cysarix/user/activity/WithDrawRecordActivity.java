/*
 * Builds a year-and-month picker and sets queryDate to the current month. loadRecords posts a form
 * request with OkHttp. The reply is parsed with Gson on OkHttp's thread, then records is replaced
 * on the UI thread and the adapter is notified. queryDate is the only request field that varies
 * between calls.
 */
package com.cysarix.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.UserWithDrawListBean;
import com.cysarix.common.config.OkApi;

import app.adapter.WithdrawListAdapter;
import app.presenter.contract.MBaseEmptyCallback;
import fjyj.merchant.R;
import app.merchant.ui.WithDrawDateSelectListener;
import app.merchant.ui.WithDrawRecordCloseListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.toast.ToastUtil;
import session.AppContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Withdrawal records for one month, fetched directly with OkHttp. The month is chosen through TimePickerView.
 */
public class WithDrawRecordActivity extends MHttpActivity implements MBaseEmptyCallback {
    public TextView dateText;
    public RecyclerView recordListView;
    /**
     * Format is year-month without zero padding: Calendar month index 2 plus 1 gives "<year>-3".
     */
    public String queryDate="";
    public List<UserWithDrawListBean.DataBean> records=new ArrayList<>();
    public WithdrawListAdapter recordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_record);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so this is 10 November 1000. It is passed to builder.date
        // below.
        calendar.set(1000, 10, 10);
        Calendar startDate = Calendar.getInstance();//开始日期
        Calendar endDate = Calendar.getInstance();//结束日期
        // Picker range runs from the start of 2000 to the end of 2050, because month 11 is
        // December in zero-based Calendar months.
        startDate.set(2000, 0, 1);//2000年1月1日～2050年12月31日
        endDate.set(2050,11,31);
        //设置日期点击监听
        WithDrawDateSelectListener dateSelectListener=new WithDrawDateSelectListener(this);
        // 弹出日期选择框初始化
        com.bigkoo.pickerview.configure.PickerOptions builder = new com.bigkoo.pickerview.configure.PickerOptions(2);
        builder.context = this;
        builder.timeSelectListener = dateSelectListener;
        // The flags follow the order year, month, day, hour, minute, second, so only the year and
        // month wheels are shown. This matches the labels set below, where only year and month get
        // text.
        builder.type = new boolean[]{true,true,false,false,false,false};
        builder.textContentCancel = "取消";
        builder.textContentConfirm = "确认";
        builder.textSizeTitle = 20;
        builder.textContentTitle = "";
        builder.bgColorWheel = -1;
        builder.isCenterLabel = false;
        builder.cyclic = true;
        builder.textColorTitle = Color.BLACK;
        builder.textColorConfirm = Color.BLACK;
        builder.textColorCancel = Color.BLACK;
        builder.bgColorTitle = Color.WHITE;
        // bgColorWheel was already set to -1 above; only this later value, Color.WHITE, remains.
        builder.bgColorWheel = Color.WHITE;
        builder.date = calendar;
        builder.startDate = startDate;
        builder.endDate = endDate;
        builder.label_year = "年";
        builder.label_month = "月";
        builder.label_day = "";
        builder.label_hours = "";
        builder.label_minutes = "";
        builder.label_seconds = "";
        builder.isDialog = false;
        builder.cancelable = true;
        TimePickerView dateDialog = new TimePickerView(builder);
        Calendar nowCalendar = Calendar.getInstance();
        int year= nowCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added before building queryDate and the label.
        int month= nowCalendar.get(Calendar.MONTH)+1;
        queryDate=year+"-"+month;
        //设置控件
        recordListView=findViewById(R.id.HBTxjlListView);
        dateText=findViewById(R.id.HBTxjlDate);
        dateText.setText(year+"年"+month+"月");
        // Tapping the month label hands control to WithDrawRecordCloseListener together with the
        // picker built above.
        dateText.setOnClickListener(new WithDrawRecordCloseListener(this,dateDialog));
        //设置ListViewManager
        recordListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter=new WithdrawListAdapter(this,records);
        recordListView.setAdapter(recordAdapter);
        //刷新列表
        showLoading();
        loadRecords();
    }

    public WithDrawRecordActivity() {
        new ArrayList<>();
    }

    /**
     * Each call builds a new client and posts shop id, token, act=withdrawList and
     * d_time=queryDate. Both callbacks run off the UI thread, so the toast and the list update are
     * posted with runOnUiThread.
     */
    public final void loadRecords() {
        // 1. 创建 OkHttpClient 实例
        OkHttpClient client = new OkHttpClient();
        // 2. 构造请求体
        FormBody formBody = new FormBody.Builder()
                .add("p_s_id", AppContext.getInstance().getShopId())
                .add("tk", AppContext.getInstance().getToken())
                .add("act", "withdrawList")
                .add("d_time",queryDate)
                .build();

        // 3. 构造请求
        Request request = new Request.Builder()
                .url(OkApi.userWithDrawInfo)
                .method("POST", formBody)
                .build();

        // 4. 异步发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败回调
                dismissLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.make("网络请求失败").show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功回调
                dismissLoading();
                // string() reads the whole body at once; the body can be consumed only once.
                String responseBody = response.body().string();
                // 解析数据
                Gson gson = new Gson();
                // The list is replaced with the parsed result, so a parse error leaves it empty instead of
                // showing the previous month.
                final List<UserWithDrawListBean.DataBean> loaded = new ArrayList<>();
                try {
                    UserWithDrawListBean chartObject = gson.fromJson(responseBody, UserWithDrawListBean.class);
                    // A null data field also throws inside this try, so loaded stays empty and the
                    // list is cleared.
                    loaded.addAll(chartObject.getData());
                }catch (Exception e){
                    ToastUtil.make("解析数据出错").show();
                }
                //刷新列表
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is mutated on the UI thread, where the adapter reads it; clear
                        // then addAll keeps the same object that was passed to the adapter.
                        records.clear();//清空数据
                        records.addAll(loaded);
                        recordAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void back(View v){
        finish();
    }
}
