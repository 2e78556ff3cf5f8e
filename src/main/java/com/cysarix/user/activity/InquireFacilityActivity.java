/*
 * Shows per-device income for a merchant over a date range, with a header row of filters above the
 * list and an expandable merchant picker built from cached JSON. onCreate reads merchant, master
 * and shop name from the Intent and defaults the range to the last month. It attaches filter,
 * date, sort and paging listeners that receive this activity, then requests the first page.
 * loadFacilityIncome sends the range, search text, page and sort order and appends each returned
 * item to facilityList. The picker lists a leading catch-all group, then the groups saved under
 * myShJson, all expanded on open.
 */
package com.cysarix.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.HttpActivity;

import app.ui.FormPostActivity;
import fjyj.merchant.R;
import app.merchant.ui.GoodsListAdapter;
import app.merchant.ui.InquireFacilityChildClickListener;
import app.merchant.ui.InquireFacilityEndDatePickListener;
import app.merchant.ui.InquireFacilityGroupClickListener;
import app.merchant.ui.InquireFacilityHideClickListener;
import app.merchant.ui.InquireFacilityItemClickListener;
import app.merchant.ui.InquireFacilityLoadMoreListener;
import app.merchant.ui.InquireFacilityMerchantClickListener;
import app.merchant.ui.InquireFacilityRefreshListener;
import app.merchant.ui.InquireFacilityResetListener;
import app.merchant.ui.InquireFacilitySearchClickListener;
import app.merchant.ui.InquireFacilitySortToggleListener;
import app.merchant.ui.InquireFacilityStartDatePickListener;
import app.merchant.ui.InquireFacilityStatusToggleListener;
import app.merchant.ui.MerchantExpandableAdapter;
import session.AppContext;
import app.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class InquireFacilityActivity extends HttpActivity {
    public ListView listView;
    /**
     * Raw list holding the elements returned by JSONArray.get; the adapter reads this same
     * instance.
     */
    public ArrayList facilityList;
    public GoodsListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public TextView allText;
    public String shopName;

    public TextView queryText;

    public EditText searchEdit;
    public ImageView sortImage;
    public ImageView incomeImage;

    public View headView;

    public TextView startDateText;
    public TextView endDateText;

    /**
     * These are "yyyy-MM-dd" strings sent as st and et; onCreate also writes them into the header
     * TextViews.
     */
    public String startDate;
    public String endDate;
    public String merchantId;
    public String masterId;
    /**
     * Both page and order are sent as form strings; onCreate starts both at "1".
     */
    public String page;
    public String order;

    public Boolean initFlag;
    public Boolean initFlagCopy;

    public LinearLayout expandableLine;
    public ExpandableListView expandableListView;
    public EditText expandableEdit;

    /**
     * Holds the picker groups as JSONObjects: the synthetic first group, then the cached ones.
     */
    public ArrayList groupList;
    /**
     * Set to the same list object as groupList in onCreate, not a copy, so until it is reassigned
     * a change to one shows in the other.
     */
    public ArrayList filteredGroupList;

    public MerchantExpandableAdapter expandableAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_facility);

        getWindow().setStatusBarColor(Color.parseColor("#0086FF"));

        addTitleName("设备收入详情");

        // Inflated without a parent and added as a list header before setAdapter, so its filter
        // views scroll with the rows.
        headView = View.inflate(this,R.layout.vc_sbsrxq_head,null);

        refreshLayout = findViewById(R.id.vc_sbsrxq_refreshlayout);

        listView = findViewById(R.id.vc_sbsrxq_listview);

        // These lookups go through headView, not the activity, because the views live in the
        // inflated header layout.
        allText = headView.findViewById(R.id.vc_sbsrxq_allText);
        sortImage = headView.findViewById(R.id.vc_sbsrxq_sycsImg);
        searchEdit = headView.findViewById(R.id.vc_sbsrxq_cxEdit1);
        queryText = headView.findViewById(R.id.vc_sbsrxq_cxText);
        incomeImage = headView.findViewById(R.id.vc_sbsrxq_srImg);
        startDateText = headView.findViewById(R.id.vc_sbsrxq_ksText);
        endDateText = headView.findViewById(R.id.vc_sbsrxq_jsText);

        facilityList = new ArrayList();

        adapter = new GoodsListAdapter(facilityList);
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);

        Intent intent = this.getIntent();
        merchantId = intent.getStringExtra("vcChildID");
        masterId = intent.getStringExtra("vcMainID");
        shopName = intent.getStringExtra("vcShName");
        allText.setText(shopName);

        page = "1";
        order = "1";
        initFlagCopy = initFlag = true;

        // The end date is today in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());

        endDate = sdf.format(date);

        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The start date is one calendar month before today. Calendar.add keeps the day of month
        // and clamps it to the last day when the earlier month is shorter, so the 31st maps to the
        // 30th or to the end of February.
        calendar.add(Calendar.MONTH, -1);
        startDate = sdf.format(calendar.getTime());

        startDateText.setText(startDate);
        endDateText.setText(endDate);

        queryText.setOnClickListener(new InquireFacilityResetListener(this));

        headView.findViewById(R.id.vc_sbsrxq_sycsLin).setOnClickListener(new InquireFacilitySortToggleListener(this));
        headView.findViewById(R.id.vc_sbsrxq_srLin).setOnClickListener(new InquireFacilityStatusToggleListener(this));

        startDateText.setOnClickListener(new InquireFacilityStartDatePickListener(this));
        endDateText.setOnClickListener(new InquireFacilityEndDatePickListener(this));

        TextView allText = headView.findViewById(R.id.vc_sbsrxq_allText);
        allText.setOnClickListener(new InquireFacilityMerchantClickListener(this, allText));

        refreshLayout = findViewById(R.id.vc_sbsrxq_refreshlayout);

        //控件设定事件
        refreshLayout.setOnRefreshListener(new InquireFacilityRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new InquireFacilityLoadMoreListener(this));

        listView.setOnItemClickListener(new InquireFacilityItemClickListener(this));

        // The first page is requested before the picker is built; its callback touches only the
        // refresh layout, facilityList and the adapter.
        loadFacilityIncome();

        //读取本地保存的商户信息
        String vcMySh = getSharedPreferences("myUser",Context.MODE_PRIVATE).getString("myShJson", "");

        // groupList starts empty, so a missing cache, or one that fails to parse and lands in the
        // catch, leaves the picker with no groups.
        groupList = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(vcMySh);
            int status = jsonObject.getInt("status");
            // With any status other than 1 nothing is added, not even the catch-all group.
            if (status == 1) {
                JSONArray json_save = jsonObject.getJSONArray("data");
                // The synthetic group has id 0 and an empty merchants array and sits ahead of the
                // saved groups, so saved group i ends up at index i+1.
                JSONObject json_new = new JSONObject("{  \"id\":0,  \"master_name\":\"全部\",  \"merchants\":[]}");
                groupList.add(json_new);
                if (json_save.length() > 0)
                    for (int i=0; i<json_save.length(); i++) {
                        groupList.add(json_save.get(i));
                    }
            }

        } catch (Exception e) {
            System.out.println("---------------InquireFacilityActivity vcMySh 解析失败：" + e);
        }

        filteredGroupList = groupList;

        expandableLine = findViewById(R.id.my_expandableLine);
        expandableListView = findViewById(R.id.my_expandableListView);
        expandableEdit = findViewById(R.id.my_expandable_EditText);
        TextView expandableText = findViewById(R.id.my_expandable_searctText);

        // The adapter is given groupList itself, so it sees any in-place change to that list.
        expandableAdapter = new MerchantExpandableAdapter(this, groupList);
        expandableListView.setAdapter(expandableAdapter);

        expandableLine.setOnClickListener(new InquireFacilityHideClickListener(this));

        // Every group is expanded on open, including the catch-all; with no groups the loop does
        // nothing.
        if (groupList.size() > 0) {
            for (int i=0; i<groupList.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
        //为群组设置点击事件
        expandableListView.setOnGroupClickListener(new InquireFacilityGroupClickListener(this));
        //为群组子项设置点击事件
        expandableListView.setOnChildClickListener(new InquireFacilityChildClickListener(this));

        expandableText.setOnClickListener(new InquireFacilitySearchClickListener(this));

    }
    public void back_to(View v) {
        finish();
    }

    /**
     * Reads startDate, endDate, page, order and the search box at call time, so any change made to
     * them before a call shapes that request.
     */
    public void loadFacilityIncome() {
        //获取设备收入详情
        String url = "https://appapi.merchantpay.example/" + "api/merchant/merchant_income_machine_statics";
        String pSId = AppContext.getInstance().getPsId();
        String token = AppContext.getInstance().getToken();

        FormBody.Builder paramBuilder = new FormBody.Builder();
        paramBuilder.add("p_s_id", pSId);
        paramBuilder.add("tk", token);
        paramBuilder.add("st", startDate);
        paramBuilder.add("et", endDate);
        paramBuilder.add("merchant_id", merchantId);
        // An empty search box sends an empty goods_name.
        paramBuilder.add("goods_name", searchEdit.getText().toString());
        paramBuilder.add("p", page);
        paramBuilder.add("order", order);
        paramBuilder.add("master_id", masterId);

        FormPostActivity formPostActivity = new FormPostActivity();
        formPostActivity.postForm(this,"InquireFacilityActivity 设备收入详情",url,paramBuilder);
        formPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonStr) {

                // Paging and refresh indicators are ended before parsing, so they stop even if the
                // body is not valid JSON.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                try {

                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int status = jsonObject.getInt("status");
                    // Items are appended to facilityList without clearing it. Other statuses show
                    // the server's msg as a toast.
                    if (status ==1) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        if (dataArray.length() > 0)
                            for (int i=0; i<dataArray.length(); i++) {
                                facilityList.add(dataArray.get(i));
                            }
                    }
                    else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.makeText(msg).show();
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // On a parse failure the adapter is not notified, so items added earlier in
                    // the loop stay undrawn until the next notify.
                    System.out.println("--------------InquireFacilityActivity 设备收入详情解析失败 error:" + e);
                }
            }
        };
    }
}
