/*
 * Shows a merchant's member statistics and a merchant picker. onCreate loads merchant names from
 * the local SQLite `merchant` table and builds one RecyclerView adapter over chartData, trendData,
 * memberData and those names. loadMemberData then sends three requests, and the show* callbacks
 * refill those same lists in place and notify the adapter. A merchant list stored as JSON in
 * SharedPreferences, with an "all" entry placed first, fills an expandable panel whose clicks go
 * to separate listener classes that receive this activity. onItemClick changes the period and
 * reloads, or reopens the panel.
 */
package com.cysarix.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserMemberBean;
import com.cysarix.common.bean.UserMemberTrendBean;

import fjyj.merchant.R;
import app.adapter.OnItemSelectListener;
import app.adapter.UserInfoAdapter;
import app.db.UserDatabaseHelper;
import app.presenter.MemberActivePresenter;
import app.presenter.MemberPresenter;
import app.presenter.MemberTrendPresenter;
import app.presenter.contract.MemberTrendListCallback;
import app.presenter.contract.MemberTrendPageCallback;
import app.presenter.contract.UserMemberCallback;
import app.ui.MerchantExpandableAdapter;
import app.merchant.ui.UserInfoChildClickListener;
import app.merchant.ui.UserInfoGroupClickListener;
import app.merchant.ui.UserInfoHintCloseListener;
import app.merchant.ui.UserInfoSearchListener;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/item3/UserInfoDetailActivity")
public class UserInfoDetailActivity extends MHttpActivity implements OnItemSelectListener, MemberTrendListCallback, UserMemberCallback, MemberTrendPageCallback {
    public UserDatabaseHelper merchantDbHelper;
    public MemberActivePresenter trendPresenter;
    public MemberPresenter memberPresenter;
    public MemberTrendPresenter chartPresenter;
    public String startDate;
    public String endDate;
    public EditText searchEditText;
    /**
     * Merchant groups currently bound to merchantAdapter; onItemClick points it back at
     * allMerchantList before showing the panel.
     */
    public ArrayList merchantList;
    /**
     * Assigned from merchantList in onCreate, so both fields start out as the same list object.
     */
    public ArrayList allMerchantList;
    public MerchantExpandableAdapter merchantAdapter;
    public ExpandableListView merchantListView;
    public LinearLayout merchantPanel;

    //商户列表选择参数
    public String selectedMerchant;
    /**
     * Period code sent with the trend requests: onItemClick sets "1" for seven days, "2" for one
     * month and "3" for half a year, so the default matches the seven-day view.
     */
    public String period = "1";
    // Adapter与填充数据
    public RecyclerView recyclerView;
    public UserInfoAdapter memberAdapter;
    /**
     * These lists are refilled in place by the callbacks with clear and addAll, so the objects
     * handed to the adapter in onCreate stay the ones that get updated.
     */
    public List<UserMemberTrendBean.DataBean> trendData = new ArrayList<>();
    public List<UserMemberBean> memberData = new ArrayList<>();
    public List<UserMemberTrendBean.DataBean> chartData = new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_detail);
        addTitleName("用户详情");
        //获取组件
        recyclerView = findViewById(R.id.user_info_recycleView);
        // Both dates are sent unchanged in every request that loadMemberData and onItemClick make.
        startDate="0";
        endDate="0";
        selectedMerchant="全部";
        //初始化DAO
        merchantDbHelper = new UserDatabaseHelper(this);
        //初始化Presenter
        trendPresenter = new MemberActivePresenter(this);
        memberPresenter = new MemberPresenter(this);
        chartPresenter = new MemberTrendPresenter(this);
        //设置RecycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //显示加载条
        showLoading();
        //获取本地数据库数据
        SQLiteDatabase db = merchantDbHelper.getReadableDatabase();
        // Each row becomes one name bean from its merchant_name and merchant_id columns; an empty
        // table leaves the adapter with an empty name list.
        Cursor cursor = db.rawQuery("SELECT * FROM merchant", new String[]{});
        //获取商户列表数据
        ArrayList<AllUserChartDataBean.DataBean.NameListBean> _mNames = new ArrayList<>();
        while (cursor.moveToNext()) {
            AllUserChartDataBean.DataBean.NameListBean nameListBean = new AllUserChartDataBean.DataBean.NameListBean();
            nameListBean.setMerchant_name(cursor.getString(cursor.getColumnIndex("merchant_name")));
            nameListBean.setMerchant_id(cursor.getString(cursor.getColumnIndex("merchant_id")));
            _mNames.add(nameListBean);
        }
        cursor.close();
        // The adapter is built after the name list is loaded, and loadMemberData runs after
        // setAdapter so the callbacks have memberAdapter to notify.
        merchantNames = _mNames;
        memberAdapter = new UserInfoAdapter(this, this, chartData, trendData, memberData, merchantNames);
        recyclerView.setAdapter(memberAdapter);

        //刷洗会员列表讯息
        loadMemberData();

        //获取存储商家信息
        SharedPreferences vcMySh = getSharedPreferences("myUser", Context.MODE_PRIVATE);
        // An empty default is not valid JSON, so the constructor throws, the catch below prints
        // the error and merchantList stays empty.
        String _myShJson = vcMySh.getString("myShJson", "");
        merchantList = new ArrayList<>();
        try {
            JSONObject resultVcMySh = new JSONObject(_myShJson);
            //获取返回码
            int _k = resultVcMySh.getInt("status");
            // Only status 1 adds anything; any other status leaves the panel with no groups, not
            // even the "all" entry.
            if (_k == 1) {
                //1（返回成功）
                //获取所有商户信息
                JSONArray myShAr = resultVcMySh.getJSONArray("data");
                // Synthetic "all" group with id 0 and no merchants. It is added before the stored
                // ones, so on success it is always group 0.
                String _allMerchantStr = "{  \"id\":0,  \"master_name\":\"全部\",  \"merchants\":[]}";//加入全部选项
                JSONObject _allMchtJSon = new JSONObject(_allMerchantStr);
                merchantList.add(_allMchtJSon);//加入全部选项

                if (myShAr.length() > 0) {
                    //加入所有商家信息
                    for (int i = 0; i < myShAr.length(); i++) {
                        merchantList.add(myShAr.get(i));
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("---------------UserInfoDetailActivity vcMySh 解析失败："+e);
        }
        allMerchantList=merchantList;//初始化“全部商户列表”信息
        //初始化
        merchantPanel = findViewById(R.id.my_expandableLine);
        merchantListView = findViewById(R.id.my_expandableListView);
        searchEditText = findViewById(R.id.my_expandable_EditText);
        TextView searctText = findViewById(R.id.my_expandable_searctText);
        merchantAdapter = new MerchantExpandableAdapter(this, merchantList);
        merchantListView.setAdapter(merchantAdapter);

        //关闭商户选择框
        merchantPanel.setOnClickListener(new UserInfoHintCloseListener(this));
        //群组展开
        if (merchantList.size() > 0) {
            for (int i = 0; i < merchantList.size(); i++) {
                merchantListView.expandGroup(i);
            }
        }
        merchantListView.setOnGroupClickListener(new UserInfoGroupClickListener(this));
        merchantListView.setOnChildClickListener(new UserInfoChildClickListener(this));
        searctText.setOnClickListener(new UserInfoSearchListener(this));
    }

    /**
     * Sends three requests with the same shop id, token and dates. The member request is posted
     * straight through the presenter's model and carries no period, while the two presenter calls
     * also pass period. Each reply is delivered to one of the show* callbacks.
     */
    public void loadMemberData() {
        //显示加载条
        showLoading();
        memberPresenter.model.doPost(com.cysarix.common.base.MHttpModel.netApi().getMemBerBean(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),startDate,endDate));
        chartPresenter.loadMemberTrend(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),period,startDate,endDate);
        trendPresenter.loadMemberActive(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),period,startDate,endDate);
    }

    /*接口更新内容*/
    @Override
    public void showMemberTrend(List<UserMemberTrendBean.DataBean> datas) {
        // A null reply keeps the previous chart data on screen.
        if (datas == null) {
            return;
        }
        chartData.clear();
        chartData.addAll(datas);
        memberAdapter.notifyDataSetChanged();
    }

    public void back_to(View v){
        finish();
    }
    @Override
    public void onItemClick(View v,int pos){
        System.out.println("------------------UserInfoDetailActivity 按钮点击 position : "+pos);
        // Each period button sets period and shows loading. If pos matches that button's index (1,
        // 2 or 3), only the chart presenter reloads. Otherwise control falls through to
        // loadMemberActive at the end. For example, tapping seven days with pos 0 sets period to
        // "1" and reloads through trendPresenter instead.
        if (v.getId()==R.id.seven_day_text){
            //七天
            period = "1";
            showLoading();
            if(pos==1){
                chartPresenter.loadMemberTrend(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),period,startDate,endDate);
                return;
            }
        }else if (v.getId()==R.id.one_month_text){
            //一个月
            period = "2";
            showLoading();
            if(pos==2){
                chartPresenter.loadMemberTrend(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),period,startDate,endDate);
                return;
            }
        }else if (v.getId()==R.id.six_month_text){
            //半年
            period = "3";
            showLoading();
            if(pos==3){
                chartPresenter.loadMemberTrend(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),period,startDate,endDate);
                return;
            }
        }else if(v.getId()==R.id.sh_type_bt_tv||v.getId()==R.id.merchant_select_text){
            //商户点击
            System.out.println("----------------UserInfoDetailActivity 商户点击");
            // Opening the panel clears the search text, rebinds the full merchant list and
            // re-expands every group; no request is made.
            merchantPanel.setVisibility(View.VISIBLE);
            //重置为全部商户信息
            merchantList=allMerchantList;
            searchEditText.setText("");
            merchantAdapter.refreshData(merchantList);
            if (merchantList.size() > 0) {
                for (int i = 0; i < merchantList.size(); i++) {
                    merchantListView.expandGroup(i);
                }
            }
            return;
        }else{
            // Taps on any other view change nothing.
            return;
        }
        // Reached only from a period branch whose pos did not match its button index.
        trendPresenter.loadMemberActive(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(),period,startDate,endDate);
    }

    @Override
    public void onItemClick2(View v, int pos1, int pos2) {

    }

    public void onItemLongClick(View v) {

    }

    @Override
    public void showMemberTrendPage(List<UserMemberTrendBean.DataBean> datas) {
        if (datas == null) {
            return;
        }
        trendData.clear();
        trendData.addAll(datas);
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserMember(UserMemberBean userMemberBean) {
        if (userMemberBean == null) {
            return;
        }
        memberData.clear();
        // memberData holds at most one bean; a sum of 0 or less leaves it empty after the clear.
        if(userMemberBean.getData().getSum()>0) {
            memberData.add(userMemberBean);
        }
        memberAdapter.notifyDataSetChanged();
    }
}
