package com.cysarix.user.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceInfoAdapter;
import app.db.DateAxisFormatter;
import app.model.LineChartHolder;
import app.presenter.DeviceInfoPresenter;
import app.presenter.contract.DeviceInfoCallback;
import com.app.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.DeviceInfoBean;

import core.AppContext;

import j.f.a.a.e.f_2;
import j.f.a.a.e.h_2;
import j.f.a.a.e.i_2;
import j.f.a.a.e.j_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// 设备收入 收入明细
public class DeviceIncomeInfoActivity extends HttpActivity implements DeviceInfoCallback,
        j.k.a.a.k.d, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * Chart entries are rebuilt on every showDeviceInfo call; each x is the entry's list index (0,
     * 1, 2 …), so it lines up with xVals by position.
     */
    public LineChart mChart;
    public ArrayList<h_2> yVals = new ArrayList<>();
    public List<String> xVals = new ArrayList<>();
    public DeviceInfoPresenter infoPresenter;
    public SmartRefreshLayout smartrefreshlayout;
    public RecyclerView recycleview;
    public List<DeviceInfoBean.DataBean.ListBean> infoList = new ArrayList<>();
    public DeviceInfoAdapter adapter;
    public TextView timetv, totalMoneyTv, tvUseTimeText, tvUseTimes, tvDateTime, tvHintText;
    public TextView sbNumber, sbName;
    public LineChartHolder lineChartHolder;
    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    /**
     * Stays empty until a month is picked in the date dialog, so the first load and any refresh
     * before that send an empty month.
     */
    public String currentMonth = "";
    public String goodsId;
    public LinearLayout llPop, threeDateLayout;
    public String goodsName, number;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_income_info);
        timetv = (TextView) findViewById(R.id.time_tv);
        sbNumber = (TextView) findViewById(R.id.sb_number_tv);
        sbName = (TextView) findViewById(R.id.sb_name_tv);
        recycleview = (RecyclerView) findViewById(R.id.recycler_view);
        smartrefreshlayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshlayout);
        mChart = (LineChart) findViewById(R.id.line_chart);
        tvUseTimeText = (TextView) findViewById(R.id.tvUseTimeText);
        tvHintText = (TextView) findViewById(R.id.tvHintText);
        tvUseTimes = (TextView) findViewById(R.id.tvUseTimes);
        tvDateTime = (TextView) findViewById(R.id.tvDate);

        llPop = findViewById(R.id.llPop);
        threeDateLayout =  findViewById(R.id.three_date_layout);
        totalMoneyTv = findViewById(R.id.total_money);

        // Setting the click listener here makes the month label open the date picker.
        timetv = (TextView) findViewById(R.id.time_tv);
        timetv.setOnClickListener(this);
        addTitleName("设备使用情况");
        // These extras are read without a null check; a missing goods_id is passed as null to
        // every load, and a missing name or number shows as "null" in the labels.
        goodsId = getIntent().getStringExtra("goods_id");
        goodsName = getIntent().getStringExtra("goods_name");
        number = getIntent().getStringExtra("number");
        sbNumber.setText("设备编号: "+number);
        sbName.setText("设备名称: "+goodsName);
        smartrefreshlayout.a(this);
        infoPresenter = new DeviceInfoPresenter(this);
        showLoading();
        // The first load starts before the adapter is attached; showDeviceList only touches
        // adapter after a response, which follows onCreate.
        infoPresenter.loadDevices(goodsId, currentMonth, true);
        adapter = new DeviceInfoAdapter(infoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setAdapter(adapter);
        initTime();

        // The income screen never shows this block; only the monthly total, the chart and the list
        // are used.
        threeDateLayout.setVisibility(View.GONE);
        mChart.setNoDataText("图表数据加载不到");
        tvUseTimeText.setText("设备收入：");
        tvHintText.setText("手指移至曲线上，可查看设备收入");
        lineChartHolder = new LineChartHolder(this, mChart);
        // 空的选中监听
        mChart.setOnChartValueSelectedListener(new j.f.a.a.i.d() {});

        mChart.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0;
            public float downY = 0;

            @Override
            public boolean onTouch(View v,  MotionEvent event) {
                switch (event.getAction()) {
                    // No break here: a move falls through into ACTION_DOWN so the stored position
                    // follows the finger. Returning false leaves the chart's own touch handling in
                    // place.
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getX();
                        float moveY = event.getY();
                        float dx = Math.abs(moveX - downX);
                        float dy = Math.abs(moveY - downY);
                        // 继续记录当前位置

                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();

                        break;

                    default:
                        break;
                }
                return false;
            }
        });
    }


    public void back_to(View v) {
        finish();
    }

    @SuppressLint("SimpleDateFormat")
    private void initTime() {
        calendar = Calendar.getInstance();
        // The trailing space matches the label text onDateSet writes, so the label looks the same
        // before and after a pick.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM ");
        Date date = new Date(System.currentTimeMillis());
        // Only the label shows the current month; currentMonth stays empty, so the server's
        // default month is used until the user picks one.
        timetv.setText(formatter.format(date));
    }

    @Override
    public void clearDeviceInfo() {
        smartrefreshlayout.b(false);
    }

    @Override
    public void showDeviceList(List<DeviceInfoBean.DataBean.ListBean> dataBeans) {
        // Replaces the list in place; the adapter holds this same list instance, so it must not be
        // reassigned.
        infoList.clear();
        infoList.addAll(dataBeans);
        adapter.notifyDataSetChanged();
        smartrefreshlayout.b(true);
    }

    @Override
    public void endEvent() {
        smartrefreshlayout.k();
        smartrefreshlayout.j();
    }

    @Override
    public void a(j.k.a.a.e.h_2 refreshlayout) {
        // A refresh reloads the same goods and month, passing false where the first load and a
        // month change pass true.
        infoPresenter.loadDevices(goodsId, currentMonth, false);
    }

    @Override
    public void b(j.k.a.a.e.h_2 refreshlayout) {
        DeviceInfoPresenter presenter = this.infoPresenter;
        String id = this.goodsId;
        String month = currentMonth;
        // Sends the presenter's current page counter as a string; this method does not change it.
        int page = presenter.page;
        t.d<DeviceInfoBean> call = HttpModel.netApi().machineIcom(AppContext.getInstance().getToken(), id, month, "" + page);
        presenter.view.doPost(call);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_tv:
                // The dialog is built once and reused, so the hidden day column stays hidden on
                // later shows.
                if (datePickerDialog != null)
                    datePickerDialog.show();
                else {
                    // Starts at the date the calendar held when initTime ran; later picks don't
                    // move this starting point.
                    datePickerDialog = new DatePickerDialog(this, R.style.custom_dialog, this,
                            calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                    DatePicker datePicker = f.w.t_2.a((ViewGroup)
                            datePickerDialog.getWindow().getDecorView());
                    if (datePicker != null) {
                        // Walks the spinner layout by child index; a different DatePicker layout
                        // makes these casts or indexes fail with an exception.
                        ViewGroup mSpinners = (ViewGroup) datePicker.getChildAt(0);
                        ViewGroup llView = (ViewGroup) mSpinners.getChildAt(0);
                        llView.getChildAt(2).setVisibility(View.GONE);// 隐藏天数
                    }
                }
                break;

        }
    }



    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so 1 is added and single digits are zero-padded: index 2
        // gives "-03", index 10 gives "-11".
        if (month +1 < 10){
            timetv.setText(year + "-0" + (month + 1) + " ");
            currentMonth = year + "-" + "0" + (month + 1);
        }else{
            timetv.setText(year + "-" + (month + 1) + " ");
            currentMonth = year + "-" + (month + 1);
        }

        // Only the month is sent; the day picked is ignored.
        showLoading();
        infoPresenter.loadDevices(goodsId, currentMonth, true);
    }

    @Override
    public void showDeviceInfo(DeviceInfoBean.DataBean devices) {
        llPop.setVisibility(View.GONE);
        tvHintText.setVisibility(View.VISIBLE);
        dismissLoading();
        totalMoneyTv.setText(new StringBuilder("当月总收入：").append(devices.getTotal_money()).append("元").toString());
        xVals.clear();
        xVals.addAll(devices.getX_line());
        yVals.clear();
        // Float.parseFloat throws NumberFormatException on a non-numeric value, which aborts the
        // chart update.
        for (int i = 0; i < devices.getY_line_value().size(); i++) {
            yVals.add(new h_2(i, Float.parseFloat(devices.getY_line_value().get(i))));
        }
        // An empty series hides the drag hint, since there is no curve to touch.
        if (yVals == null || yVals.size() <= 0) {
            tvHintText.setVisibility(View.GONE);
        }
        LineChartHolder holder = lineChartHolder;
        ArrayList<h_2> entries = yVals;
        List<String> labels = xVals;
        int lineColor = R.color.color_4fa0f7;
        if (entries == null || entries.size() <= 0) {
            holder.chart.setNoDataText("图标数据加载不到");
        }
        // 重置图表
        LineChart chart = holder.chart;
        // Clears the previous data and selection state before the new data set is attached.
        chart.e = null;
        chart.C = false;
        chart.D = null;
        chart.q.f = null;
        chart.invalidate();
        holder.chart.removeAllViews();
        holder.chart.f();
        holder.chart.setDrawBorders(true);
        holder.chart.setScaleEnabled(false);
        holder.chart.setScaleXEnabled(false);
        holder.chart.setScaleYEnabled(false);
        holder.chart.setDoubleTapToZoomEnabled(false);
        holder.chart.setDragDecelerationEnabled(true);
        // Drag deceleration friction runs from 0 to 1; 0.9 lets a fling coast for a while.
        holder.chart.setDragDecelerationFrictionCoef(0.9F);
        holder.chart.getDescription().a_4 = false;
        holder.chart.setDrawGridBackground(false);
        holder.chart.setDrawBorders(false);
        holder.chart.setBorderColor(-1);
        holder.chart.setTouchEnabled(true);
        holder.chart.setDragEnabled(true);
        holder.chart.getAxisRight().a_4 = false;
        holder.chart.getAxisLeft().u = false;
        holder.chart.getXAxis().u = true;
        holder.chart.getXAxis().t = true;
        holder.chart.getLegend().a_4 = false;
        // 配置X轴
        DateAxisFormatter formatter = new DateAxisFormatter(labels);
        j.f.a.a.d.h_2 xAxis = holder.chart.getXAxis();
        xAxis.u = false;
        xAxis.t = false;
        xAxis.O = j.f.a.a.d.h_2.a.BOTTOM;
        xAxis.p = 3;
        xAxis.s = false;
        xAxis.s = true;
        xAxis.g = formatter;
        xAxis.q = 1.0F;
        xAxis.r = true;
        xAxis.r = true;
        xAxis.N = true;
        xAxis.f = holder.context.getResources().getColor(com.app.common.R.color.bg_row_border);
        // 折线数据集
        j_2 dataSet = new j_2(entries, "");
        dataSet.D = true;
        dataSet.M = false;
        dataSet.C = j.f.a.a.k.h_2.a(1.8F);
        // The faded gradient fill is only set on API 18 and above; older devices get no fill
        // drawable.
        if (Build.VERSION.SDK_INT >= 18) {
            dataSet.A = f.h.e.a.c(holder.context, com.app.common.R.drawable.fade_light_blue);
        } else {
            dataSet.z = -1;
            dataSet.A = null;
        }
        int color = holder.context.getResources().getColor(lineColor);
        // Clears any default colors so the line uses exactly one color.
        if (dataSet.a_4 == null) {
            dataSet.a_4 = new ArrayList<>();
        }
        dataSet.a_4.clear();
        dataSet.a_4.add(Integer.valueOf(color));
        f_2 lineData = new i_2(dataSet);
        for (Iterator iterator = lineData.i.iterator(); iterator.hasNext();) {
            j.f.a.a.h.b.d set = (j.f.a.a.h.b.d) iterator.next();
            set.a(false);
        }
        holder.chart.setData(lineData);
        holder.chart.invalidate();
        holder.chart.getAxisLeft().f = holder.context.getResources().getColor(com.app.common.R.color.bg_row_border);
        j.f.a.a.d.a axisLeft = holder.chart.getAxisLeft();
        axisLeft.D = true;
        // Pins the left axis minimum to 0 so income always plots from zero.
        axisLeft.G = 0.0F;
        axisLeft.H = Math.abs(axisLeft.F - 0.0F);
        j.f.a.a.d.a leftAxis = holder.chart.getAxisLeft();
        leftAxis.D = true;
        leftAxis.G = 0.0F;
        leftAxis.H = Math.abs(leftAxis.F - 0.0F);
        // 播放XY动画
        j.f.a.a.a.a chartAnimator = holder.chart.x;
        // Both phases go from 0 to 1 over 1800 ms, drawing the curve in from the left and up from
        // the bottom.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0F, 1.0F});
        long duration = 1800;
        animatorY.setDuration(duration);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", new float[]{0.0F, 1.0F});
        animatorX.setDuration(duration);
        animatorY.addUpdateListener(chartAnimator.a);
        animatorX.start();
        animatorY.start();
    }
}
