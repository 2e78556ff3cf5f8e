/*
 * Shows income detail for one shop and month, using vcChildID, vcMainID and vcShName from the
 * Intent. Loads go through ProfitDetailsPresenter2.loadDetails, and results arrive in
 * showAdminHome, which fills a daily list and two totals and stores dataBean. Picking a month
 * stores it in selectedDate as "yyyy-MM" and reloads. Tapping a day row opens
 * EveryDayIncomeDetailActivity with that day's date and both ids. A merchant panel is built from
 * JSON saved in the "myUser" preferences, with an extra "all" group placed before the saved
 * entries, and its clicks go to listener classes constructed with this activity.
 */
package com.cysarix.user.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProfitDetailAdapter;
import app.presenter.ProfitDetailsPresenter2;
import app.presenter.contract.ProfitDetailsCallback;
import com.app.user.R;
import app.merchant.ui.ChildClickListener;
import app.merchant.ui.GroupClickListener;
import app.merchant.ui.HidePanelClickListener;
import app.merchant.ui.MerchantExpandableAdapter;
import app.merchant.ui.SearchClickListener;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.ProfitDetailsBean;

import session.AppContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 收入明细
public class EarningsDetailActivity extends HttpActivity implements ProfitDetailsCallback, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    public ProfitDetailsPresenter2 detailsPresenter;
    public TextView allMoneyTv, yearsBtTv, allIncomeBt, divideTv;
    public RecyclerView recyclerView;
    public List<ProfitDetailsBean.DataBean.DayListBean> dayList = new ArrayList<>();
    public ProfitDetailAdapter adapter;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    /**
     * Empty until onDateSet runs, so the first load sends an empty date.
     */
    public String selectedDate = "";
    /**
     * Null until the first response; onClick ignores the shop buttons until then.
     */
    public ProfitDetailsBean.DataBean dataBean;
    public LinearLayout incomeBtLayout, yearsBtLayout, incomeTypeLayout;

    public String childId;
    public String mainId;
    public String shopName;


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings_detail);
        allMoneyTv = findViewById(R.id.all_money_tv);
        TextView monthTv = findViewById(R.id.month_tv);
        yearsBtTv = findViewById(R.id.years_bt_tv);
        recyclerView = findViewById(R.id.recycler_view);
        allIncomeBt = findViewById(R.id.all_income_bt);
        divideTv = findViewById(R.id.divide_tv);
        incomeBtLayout = findViewById(R.id.all_income_bt_layout);
        yearsBtLayout = findViewById(R.id.years_bt_tv_layout);
        incomeTypeLayout = findViewById(R.id.income_type_layout);

        allIncomeBt.setOnClickListener(this);
        yearsBtTv.setOnClickListener(this);
        incomeBtLayout.setOnClickListener(this);
        incomeTypeLayout.setOnClickListener(this);
        yearsBtLayout.setOnClickListener(this);
        addTitleName("收入明细");

        childId = getIntent().getStringExtra("vcChildID");
        mainId = getIntent().getStringExtra("vcMainID");
        shopName = getIntent().getStringExtra("vcShName");
        allIncomeBt.setText(shopName);

        // Puts the down-arrow icon on the right of both buttons.
        allIncomeBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more_down, 0);
        yearsBtTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more_down, 0);

        initCalendar();
        detailsPresenter = new ProfitDetailsPresenter2(this);
        showLoading();
        // The fourth argument is empty in both calls made from this class.
        detailsPresenter.loadDetails(AppContext.getInstance().getToken(),childId,selectedDate, "",mainId);
        adapter = new ProfitDetailAdapter(dayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Shows the current month on yearsBtTv, while selectedDate stays empty until a pick.
        initTime();

        //获取保存的商户信息
        String vcJson = getSharedPreferences("myUser", 0).getString("myShJson", "");
        // If the saved string is missing or does not parse, the exception is caught and logged,
        // and shList stays empty, giving an empty panel.
        shList = new ArrayList<>();
        try {
            JSONObject jsonObject2 = new JSONObject(vcJson);
            // Entries are added only when status is 1; any other status leaves the list empty,
            // without even the "all" group.
            int code = jsonObject2.getInt("status");
            if (code == 1) {
                JSONArray jsonArr2 = jsonObject2.getJSONArray("data");
                // Extra group with id 0 and an empty merchants array, added ahead of the saved
                // merchant entries.
                String allMany = "{  \"id\":0,  \"master_name\":\"全部\",  \"merchants\":[]}";
                JSONObject shaModel = new JSONObject(allMany);

                shList.add(shaModel);
                if (jsonArr2.length()>0){
                    for (int i=0;i<jsonArr2.length();i++){
                        shList.add( jsonArr2.get(i));
                    }
                }
            }
        }catch (Exception e){
            System.out.println("---------------EarningsDetailActivity vcMySh 解析失败：" + e);
        }
        // Both fields point to the same list object, not a copy, until onClick or other code
        // reassigns shList.
        allShList = shList;

        expandLayout = findViewById(R.id.my_expandableLine);
        expandableListView = findViewById(R.id.my_expandableListView);
        editSearch = findViewById(R.id.my_expandable_EditText);
        TextView searchTv = findViewById(R.id.my_expandable_searctText);
        expandAdapter = new MerchantExpandableAdapter(this, shList);
        expandableListView.setAdapter(expandAdapter);

        expandLayout.setOnClickListener(new HidePanelClickListener(this));
        // Every group is expanded so its merchants show without a tap; the panel's groups are
        // built from this same list.
        if (shList.size() > 0) {
            for (int i = 0; i < shList.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
        expandableListView.setOnGroupClickListener(new GroupClickListener(this));
        expandableListView.setOnChildClickListener(new ChildClickListener(this));
        searchTv.setOnClickListener(new SearchClickListener(this));


        // tag is used directly as an index into dayList, so it must be a valid position in the
        // list the adapter shows.
        adapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void itemClick(View cell, int tag) {
                System.out.println("----------------cell 点击 tag:" + tag);

                String day_date = dayList.get(tag).getDay_date();

                Intent intent = new Intent(EarningsDetailActivity.this, EveryDayIncomeDetailActivity.class);
                intent.putExtra("vcDate", day_date);
                intent.putExtra("vcChildID", childId);
                intent.putExtra("vcMainID", mainId);

                startActivity(intent);
            }
        });


    }

    @Override
    public void showAdminHome(ProfitDetailsBean.DataBean data) {
        // Storing dataBean signals to onClick that data has arrived; the day list is replaced in
        // place because the adapter holds that list.
        dataBean = data;
        dayList.clear();
        dayList.addAll(data.getDay_list());
        adapter.notifyDataSetChanged();
        // Both totals come from getList(), using the getter names as spelled in the bean.
        allMoneyTv.setText(data.getList().getTotoal_money());
        divideTv.setText(data.getList().getTotoal_divide());
    }

    public void back_to(View v) {
        finish();
    }


    @SuppressLint("SimpleDateFormat")
    private void initTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM ");
        Date date = new Date(System.currentTimeMillis());
        yearsBtTv.setText(formatter.format(date));
    }

    @Override
    public void immersion(com.readystatesoftware.systembartint.SystemBarTintManager compatImmersionBar) {
        // Tints the status bar with the blue title drawable.
        compatImmersionBar.setStatusBarTintDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.title_blue_style));
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With data loaded, this tap only logs and does not open the panel.
            case R.id.all_income_bt_layout:
                if (dataBean == null) {
                    return;
                }
                System.out.println("----------------EarninggsDetailActivity 全部点击2");

                break;
            case R.id.all_income_bt:
                if (dataBean == null) {
                    return;
                }
                System.out.println("----------------EarninggsDetailActivity 全部点击1");

                // Shows the merchant panel with the full list, an empty search box and every group
                // expanded; it returns rather than breaks, so nothing else runs.
                expandLayout.setVisibility(View.VISIBLE);
                shList = allShList;
                editSearch.setText("");
                expandAdapter.updateGroups(shList);
                if (shList.size() > 0) {
                    for (int i = 0; i < shList.size(); i++) {
                        expandableListView.expandGroup(i);
                    }
                }

                return;
            case R.id.years_bt_tv:
                System.out.println("----------------EarninggsDetailActivity 日期点击");
                // 继续弹出日期选择
            case R.id.years_bt_tv_layout:
                showDatePicker();

                break;
            default:
                break;
        }
    }



    /**
     * Builds the dialog once at the date held in calendar and hides its day column after the first
     * show; later calls reshow the same dialog.
     */
    public final void showDatePicker() {
        if (datePickerDialog != null)
            datePickerDialog.show();
        else {
            datePickerDialog = new DatePickerDialog(this, R.style.custom_dialog, this,
                    calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            DatePicker datePicker = base.util.DateUtil.findDatePicker((ViewGroup)
                    datePickerDialog.getWindow().getDecorView());
            if (datePicker != null) {
                ViewGroup mSpinners = (ViewGroup) datePicker.getChildAt(0);
                ViewGroup llView = (ViewGroup) mSpinners.getChildAt(0);
                llView.getChildAt(2).setVisibility(View.GONE);// 隐藏天数
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is 0-based: month 2 gives "-03" and month 10 gives "-11". The button text ends
        // with a space, selectedDate does not, and the day is ignored before the reload.
        if (month + 1< 10){
            yearsBtTv.setText(year + "-0" + (month + 1) + " ");
            selectedDate = year + "-" + "0" + (month + 1);
        }else{
            yearsBtTv.setText(year + "-" + (month + 1) + " ");
            selectedDate = year + "-" + (month + 1);
        }

        showLoading();
        detailsPresenter.loadDetails(AppContext.getInstance().getToken(),childId, selectedDate, "",mainId);
    }

    /**
     * These panel fields are set in onCreate and read again by onClick.
     */
    public ExpandableListView expandableListView;
    public MerchantExpandableAdapter expandAdapter;

    /**
     * Raw lists holding the "all" JSONObject and the values read from the saved data array; shList
     * is what the panel shows.
     */
    public ArrayList shList;
    public ArrayList allShList;

    public LinearLayout expandLayout;
    public EditText editSearch;
}
