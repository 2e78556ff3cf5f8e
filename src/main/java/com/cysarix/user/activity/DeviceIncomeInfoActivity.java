/*
 * Shows one device's income for a month as a total, a line chart and a list. It reads goods_id,
 * goods_name and number from the launching Intent, asks DeviceInfoPresenter for data, and receives
 * results through the DeviceInfoCallback methods: showDeviceInfo rebuilds the total and chart,
 * showDeviceList replaces the list rows, and endEvent stops the refresh and load-more spinners. A
 * month picked in the DatePickerDialog is kept in currentMonth, and the date-change reload,
 * refresh and load-more requests all send it; it starts empty, so the first request carries an
 * empty month. Pull-to-refresh goes through the presenter, while load-more builds the machineIcom
 * call itself from the presenter's pageIndex and model.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.DeviceInfoBean;

import session.AppContext;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// 设备收入 收入明细
public class DeviceIncomeInfoActivity extends HttpActivity implements DeviceInfoCallback,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    public LineChart mChart;
    /**
     * One Entry per y_line_value, refilled by showDeviceInfo; the x of each point is its list
     * position, not a value from x_line.
     */
    public ArrayList<Entry> yVals = new ArrayList<>();
    /**
     * Labels from x_line, cleared and refilled in showDeviceInfo and handed to DateAxisFormatter
     * for the X axis.
     */
    public List<String> xVals = new ArrayList<>();
    public DeviceInfoPresenter infoPresenter;
    public SmartRefreshLayout smartrefreshlayout;
    public RecyclerView recycleview;
    /**
     * This same list instance is given to the adapter, so it is changed in place (clear plus
     * addAll) rather than replaced; assigning a new list here would leave the adapter showing the
     * old one.
     */
    public List<DeviceInfoBean.DataBean.ListBean> infoList = new ArrayList<>();
    public DeviceInfoAdapter adapter;
    public TextView timetv, totalMoneyTv, tvUseTimeText, tvUseTimes, tvDateTime, tvHintText;
    public TextView sbNumber, sbName;
    /**
     * Pairs mChart with this activity; showDeviceInfo uses its chart and its context for
     * resources.
     */
    public LineChartHolder lineChartHolder;
    /**
     * Created on the first tap of timetv and reused afterwards, so the day column is hidden only
     * when it is built.
     */
    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    /**
     * Month sent with every request after a pick, as "yyyy-MM" with a zero-padded month; empty
     * until onDateSet runs.
     */
    public String currentMonth = "";
    public String goodsId;
    public LinearLayout llPop, threeDateLayout;
    public String goodsName, number;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_income_info);
        timetv = findViewById(R.id.time_tv);
        sbNumber = findViewById(R.id.sb_number_tv);
        sbName = findViewById(R.id.sb_name_tv);
        recycleview = findViewById(R.id.recycler_view);
        smartrefreshlayout = findViewById(R.id.smartrefreshlayout);
        mChart = findViewById(R.id.line_chart);
        tvUseTimeText = findViewById(R.id.tvUseTimeText);
        tvHintText = findViewById(R.id.tvHintText);
        tvUseTimes = findViewById(R.id.tvUseTimes);
        tvDateTime = findViewById(R.id.tvDate);

        llPop = findViewById(R.id.llPop);
        threeDateLayout =  findViewById(R.id.three_date_layout);
        totalMoneyTv = findViewById(R.id.total_money);

        timetv = findViewById(R.id.time_tv);
        timetv.setOnClickListener(this);
        addTitleName("设备使用情况");
        goodsId = getIntent().getStringExtra("goods_id");
        goodsName = getIntent().getStringExtra("goods_name");
        number = getIntent().getStringExtra("number");
        sbNumber.setText("设备编号: "+number);
        sbName.setText("设备名称: "+goodsName);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        infoPresenter = new DeviceInfoPresenter(this);
        showLoading();
        // The flag is true for this first load and in onDateSet, where showLoading runs first, and
        // false in onRefresh, where the pull-to-refresh header is the progress indicator.
        infoPresenter.loadDevices(goodsId, currentMonth, true);
        adapter = new DeviceInfoAdapter(infoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setAdapter(adapter);
        // Shows the current month in timetv, but currentMonth stays empty until the user picks a
        // date. It also sets calendar, which onClick needs before opening the picker.
        initTime();

        // Hides the three-date row and sets the texts this income view uses.
        threeDateLayout.setVisibility(View.GONE);
        mChart.setNoDataText("图表数据加载不到");
        tvUseTimeText.setText("设备收入：");
        tvHintText.setText("手指移至曲线上，可查看设备收入");
        lineChartHolder = new LineChartHolder(this, mChart);
        // 空的选中监听
        mChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {});

        mChart.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0;
            public float downY = 0;

            @Override
            public boolean onTouch(View v,  MotionEvent event) {
                // ACTION_MOVE has no break, so after computing dx and dy it falls into the
                // ACTION_DOWN branch, and downX/downY are updated on every move as well as on the
                // press.
                switch (event.getAction()) {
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
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // (dragging, highlighting) still runs.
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
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM ");
        Date date = new Date(System.currentTimeMillis());
        timetv.setText(formatter.format(date));
    }

    @Override
    public void clearDeviceInfo() {
        // Turns load-more off; showDeviceList turns it back on when rows arrive.
        smartrefreshlayout.setEnableLoadMore(false);
    }

    @Override
    public void showDeviceList(List<DeviceInfoBean.DataBean.ListBean> dataBeans) {
        // Clearing before addAll means whatever the presenter passes becomes the whole list shown;
        // nothing is appended here.
        infoList.clear();
        infoList.addAll(dataBeans);
        adapter.notifyDataSetChanged();
        smartrefreshlayout.setEnableLoadMore(true);
    }

    @Override
    public void endEvent() {
        // Both are finished because this one callback ends whichever gesture, refresh or
        // load-more, started the request.
        smartrefreshlayout.finishRefresh();
        smartrefreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        infoPresenter.loadDevices(goodsId, currentMonth, false);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Sends the same token, goodsId and currentMonth as other requests, with the presenter's
        // current pageIndex as a string, through the presenter's model; pageIndex is not changed
        // here.
        DeviceInfoPresenter presenter = this.infoPresenter;
        String id = this.goodsId;
        String month = currentMonth;
        int page = presenter.pageIndex;
        retrofit2.Call<DeviceInfoBean> call = HttpModel.netApi().machineIcom(AppContext.getInstance().getToken(), id, month, "" + page);
        presenter.model.doPost(call);
    }

    @Override
    public void onClick(View v) {
        // Only time_tv is handled; other views registered with this listener do nothing.
        switch (v.getId()) {
            case R.id.time_tv:
                if (datePickerDialog != null)
                    datePickerDialog.show();
                else {
                    // The picker opens at the date held in calendar, which initTime set when the
                    // activity was created.
                    datePickerDialog = new DatePickerDialog(this, R.style.custom_dialog, this,
                            calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                    // Done after show() so the dialog's views exist. If no DatePicker is found,
                    // the dialog still works with the day column visible.
                    DatePicker datePicker = base.util.DateUtil.findDatePicker((ViewGroup)
                            datePickerDialog.getWindow().getDecorView());
                    if (datePicker != null) {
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
        // month is 0-based, so 1 is added and single digits are padded: month 2 gives "-03", month
        // 9 gives "-10". timetv gets a trailing space while currentMonth does not, and the picked
        // day is ignored.
        if (month +1 < 10){
            timetv.setText(year + "-0" + (month + 1) + " ");
            currentMonth = year + "-" + "0" + (month + 1);
        }else{
            timetv.setText(year + "-" + (month + 1) + " ");
            currentMonth = year + "-" + (month + 1);
        }

        showLoading();
        infoPresenter.loadDevices(goodsId, currentMonth, true);
    }

    @Override
    public void showDeviceInfo(DeviceInfoBean.DataBean devices) {
        // Runs after each successful data load: it hides llPop, shows the hint and closes the
        // loading indicator opened by onCreate or onDateSet.
        llPop.setVisibility(View.GONE);
        tvHintText.setVisibility(View.VISIBLE);
        dismissLoading();
        totalMoneyTv.setText(new StringBuilder("当月总收入：").append(devices.getTotal_money()).append("元").toString());
        xVals.clear();
        xVals.addAll(devices.getX_line());
        yVals.clear();
        // Each y value is parsed with Float.parseFloat, so a non-numeric string throws
        // NumberFormatException and a null throws NullPointerException, leaving the chart
        // unchanged.
        for (int i = 0; i < devices.getY_line_value().size(); i++) {
            yVals.add(new Entry(i, Float.parseFloat(devices.getY_line_value().get(i))));
        }
        // yVals is never null here; the check effectively hides the hint when the month has no
        // points.
        if (yVals == null || yVals.size() <= 0) {
            tvHintText.setVisibility(View.GONE);
        }
        LineChartHolder holder = lineChartHolder;
        ArrayList<Entry> entries = yVals;
        List<String> labels = xVals;
        // A colour resource id, resolved into an ARGB value where the data set colour is set.
        int lineColor = R.color.color_4fa0f7;
        if (entries == null || entries.size() <= 0) {
            holder.chart.setNoDataText("图标数据加载不到");
        }
        // 重置图表
        LineChart chart = holder.chart;
        // Clears the previous month's data before the chart is reconfigured and filled again.
        chart.clear();
        chart.invalidate();
        holder.chart.removeAllViews();
        holder.chart.notifyDataSetChanged();
        holder.chart.setDrawBorders(true);
        holder.chart.setScaleEnabled(false);
        holder.chart.setScaleXEnabled(false);
        holder.chart.setScaleYEnabled(false);
        holder.chart.setDoubleTapToZoomEnabled(false);
        holder.chart.setDragDecelerationEnabled(true);
        holder.chart.setDragDecelerationFrictionCoef(0.9F);
        holder.chart.getDescription().setEnabled(false);
        holder.chart.setDrawGridBackground(false);
        // Later calls win: borders end up off, and the X axis settings below also turn off the
        // axis line and grid lines enabled just above.
        holder.chart.setDrawBorders(false);
        holder.chart.setBorderColor(-1);
        holder.chart.setTouchEnabled(true);
        holder.chart.setDragEnabled(true);
        holder.chart.getAxisRight().setEnabled(false);
        holder.chart.getAxisLeft().setDrawAxisLine(false);
        holder.chart.getXAxis().setDrawAxisLine(true);
        holder.chart.getXAxis().setDrawGridLines(true);
        holder.chart.getLegend().setEnabled(false);
        // 配置X轴
        DateAxisFormatter formatter = new DateAxisFormatter(labels);
        com.github.mikephil.charting.components.XAxis xAxis = holder.chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        // Forces exactly three X labels; granularity 1 keeps the axis interval in whole index
        // steps, so the formatter is asked for positions that match the labels list.
        xAxis.setLabelCount(3, true);
        xAxis.setValueFormatter(formatter);
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(holder.context.getResources().getColor(com.app.common.R.color.bg_row_border));
        // 折线数据集
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1.8F);
        // On API 18 and above the area under the line is filled with a drawable; below that a
        // solid fill of -1 is used, which as an ARGB int is opaque white.
        if (Build.VERSION.SDK_INT >= 18) {
            dataSet.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(holder.context, com.app.common.R.drawable.fade_light_blue));
        } else {
            dataSet.setFillColor(-1);
        }
        int color = holder.context.getResources().getColor(lineColor);
        dataSet.setColor(color);
        LineData lineData = new LineData(dataSet);
        // Turns off the numbers drawn at each point for every data set; this data holds only the
        // one set built above.
        for (Iterator iterator = lineData.getDataSets().iterator(); iterator.hasNext();) {
            ILineDataSet set = (ILineDataSet) iterator.next();
            set.setDrawValues(false);
        }
        holder.chart.setData(lineData);
        holder.chart.invalidate();
        holder.chart.getAxisLeft().setTextColor(holder.context.getResources().getColor(com.app.common.R.color.bg_row_border));
        com.github.mikephil.charting.components.YAxis axisLeft = holder.chart.getAxisLeft();
        // The left axis starts at 0, so all income values are drawn from a zero baseline.
        axisLeft.setAxisMinimum(0.0F);
        com.github.mikephil.charting.components.YAxis leftAxis = holder.chart.getAxisLeft();
        leftAxis.setAxisMinimum(0.0F);
        // 播放XY动画
        com.github.mikephil.charting.animation.ChartAnimator chartAnimator = holder.chart.getAnimator();
        // Both phases run from 0 to 1 over 1800 ms. Only animatorY has the chart's update
        // listener, so the chart is redrawn on Y frames, and those frames also pick up the X phase
        // because both animators run for the same time.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0F, 1.0F});
        long duration = 1800;
        animatorY.setDuration(duration);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", new float[]{0.0F, 1.0F});
        animatorX.setDuration(duration);
        animatorY.addUpdateListener(chartAnimator.mListener);
        animatorX.start();
        animatorY.start();
    }
}
