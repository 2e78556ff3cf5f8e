/*
 * Shows laundry income for the signed-in user in the same shared layout the recharge screen uses,
 * with a today/total toggle, a details list and a merchant picker. onCreate reads the amounts and
 * merchant ids from the Intent, wires the adapter to shared lists and calls loadWashData. That
 * method posts the current dateType and merchant ids through PayTypePresenter, and showPayTypes
 * refills the shared lists from the reply while skipping any part that is null. onItemClick
 * changes dateType and reloads, or opens the merchant panel built from JSON stored in
 * SharedPreferences.
 */
package com.cysarix.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeFunsBean;
import com.cysarix.common.bean.UserPayTypeListBean;

import base.util.DateUtil;

import app.util.ListUtils;
import app.adapter.OnItemSelectListener;
import app.adapter.ProfitAdapter;
import app.db.UserDatabaseHelper;
import app.presenter.IncomeFunsPresenter;
import app.presenter.PayTypePresenter;
import app.presenter.contract.IncomeFunsCallback;
import app.presenter.contract.PayTypeListCallback;
import module.shop.user.R;
import app.merchant.ui.MerchantExpandableAdapter;
import app.merchant.ui.RevenueWashChildClickListener;
import app.merchant.ui.RevenueWashGroupClickListener;
import app.merchant.ui.RevenueWashHintCloseListener;
import app.merchant.ui.RevenueWashSearchListener;

import session.AppContext;

import retrofit2.Call;

import kit.mvp.lifecycle.LifecycleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//洗衣收入
public class RevenueWashActivity extends MHttpActivity implements View.OnClickListener, PayTypeListCallback, IncomeFunsCallback, OnItemSelectListener {
    public RecyclerView recyclerView;
    /**
     * todayProfitText is the large amount display (item_text_3), while todayProfitText2 is the
     * today tab itself.
     */
    public TextView todayProfitText, allProfitText, userNameText,todayProfitText2;
    public ProfitAdapter washAdapter;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList = new ArrayList<>();
    public PayTypePresenter presenter;
    /**
     * Holds "1", "2" or "3", set in onItemClick, and is the only range value the request carries.
     */
    public String dateType = "1";//默认7天
    public ArrayList<String> dateTypes = new ArrayList<>();
    public List<UserPayTypeListBean.TypeBean> funList = new ArrayList<>();

    /**
     * These are recomputed on range changes, but loadWashData does not send them.
     */
    public String startDate = "", endDate = "";//开始日期、结束日期
    public List<UserPayTypeListBean.StaticBean> staticList = new ArrayList<>();

    /**
     * This is the header layout that gets the background drawable in onCreate; the merchant panel
     * is searchLayout2.
     */
    public ConstraintLayout searchLayout;
    public String todayMoney = "", allMoney = "";
    /**
     * These come from the vcMainID, vcChildID and vcShName extras and stay null when an extra is
     * absent.
     */
    public String mainId, shopName, childId;

    public LinearLayout searchLayout2;
    public ExpandableListView shopListView;
    /**
     * Merchant groups parsed from the stored JSON; a synthetic first group comes before the real
     * ones.
     */
    public ArrayList shopList, allShopList;
    public MerchantExpandableAdapter shopAdapter;
    public EditText searchEdit;
    /**
     * Keeps the merchant button that opened the panel so the panel's listeners can reach it.
     */
    public View selectedView;

    /**
     * Shows the loading state and posts the wash income request with the session user id and
     * token, childId, dateType and mainId; showPayTypes gets the reply and dismisses the loading
     * state.
     */
    public final void loadWashData() {
        showLoading();
        String userId = AppContext.getInstance().getUserId();
        String token = AppContext.getInstance().getToken();
        Call<UserPayTypeListBean> call = MHttpModel.netApi().getWashIncomeLine(
                userId,
                token,
                childId,
                dateType,
                mainId
        );
        // presenter is created in onCreate before the first call; calling this any earlier would
        // throw a NullPointerException.
        presenter.model.doPost(call);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_revenue_base);
        todayProfitText2 = findViewById(R.id.today_profit_text);
        allProfitText = findViewById(R.id.all_profit_text);
        recyclerView = findViewById(R.id.charge_recycle_view);
        todayProfitText = findViewById(R.id.item_text_3);
        userNameText = findViewById(R.id.userName_textView);
        userNameText.setOnClickListener(this);
        searchLayout = findViewById(R.id.manage_layout_1);
        todayProfitText2.setOnClickListener(this);
        allProfitText.setOnClickListener(this);
        addTitleName("洗衣收入");//添加标题名称

        searchLayout.setBackgroundResource(R.drawable.icon_manage_head_bg);

        // Missing extras leave the amounts as empty strings rather than null.
        if (getIntent().getStringExtra("todayMoney") != null) {
            todayMoney = getIntent().getStringExtra("todayMoney");
        }
        if (getIntent().getStringExtra("allMoney") != null) {
            allMoney = getIntent().getStringExtra("allMoney");
        }

        mainId = getIntent().getStringExtra("vcMainID");
        childId = getIntent().getStringExtra("vcChildID");
        shopName = getIntent().getStringExtra("vcShName");

        // The today tab starts selected, so the amount view opens on todayMoney.
        todayProfitText.setText(todayMoney);

        new UserDatabaseHelper(this);
        new IncomeFunsPresenter(this);
        // Only this presenter is kept, because loadWashData posts through its model; the
        // IncomeFunsPresenter instance is not stored.
        presenter = new PayTypePresenter(this);

        endDate = DateUtil.getDateOffset(0);//结束日期
        startDate = DateUtil.getDateOffset(-6);//开始日期

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration", 50);
        ListUtils.setDecoration(hashMap, recyclerView);

        // itemList is a field initialized when the object is built, so it is already non-null here
        // even though it is declared lower down. The adapter holds these list references, and
        // showPayTypes refills them in place.
        washAdapter = new ProfitAdapter(staticList, this, profitList, this, dateTypes, itemList, funList);
        recyclerView.setAdapter(washAdapter);

        loadWashData();//初始化数据

        // 将RecyclerView设置为可滑动的内容
        RecyclerViewHeader header = findViewById(R.id.xysr_header);
        header.attachTo(recyclerView, true);

        //加载商户列表
        String myVcSh = getSharedPreferences("myUser", 0).getString("myShJson", "");

        shopList = new ArrayList();

        try {
            JSONObject obj = new JSONObject(myVcSh);
            // Only status 1 fills the list; any other status leaves it empty.
            if (obj.getInt("status") == 1) {
                JSONArray data = obj.getJSONArray("data");
                // A "全部" group with id 0 and an empty merchants array always leads. For example,
                // two stored merchants make three groups.
                JSONObject all = new JSONObject("{" +
                        "  \"id\":0," +
                        "  \"master_name\":\"全部\"," +
                        "  \"merchants\":[]" +
                        "}");
                shopList.add(all);

                if (data.length() > 0) {
                    for(int i=0; i<data.length(); i++) {
                        shopList.add(data.get(i));
                    }
                }
            }
        } catch (Exception e) {
            // A missing status or data key also lands here, after any groups already added.
            ListUtils.logError("---------------RevenueWashActivity vcMySh 解析失败：", e , System.out);
        }

        // The same list object goes under both names, so reassigning shopList later still leaves
        // the full list reachable through allShopList.
        allShopList = shopList;
        searchLayout2 = findViewById(R.id.my_expandableLine);
        shopListView = findViewById(R.id.my_expandableListView);
        searchEdit = findViewById(R.id.my_expandable_EditText);
        TextView tvSearch = findViewById(R.id.my_expandable_searctText);

        shopAdapter = new MerchantExpandableAdapter(this, shopList);
        shopListView.setAdapter(shopAdapter);
        searchLayout2.setOnClickListener(new RevenueWashHintCloseListener(this));
        // Each group is expanded so its merchants are visible at once.
        if (shopList.size() > 0) {
            for (int i = 0; i<shopList.size(); i++) {
                shopListView.expandGroup(i);
            }
        }
        shopListView.setOnGroupClickListener(new RevenueWashGroupClickListener(this));
        shopListView.setOnChildClickListener(new RevenueWashChildClickListener(this));
        tvSearch.setOnClickListener(new RevenueWashSearchListener(this));
    }


    @Override
    public void showIncomeFuns(UserIncomeFunsBean userIncomeFunsBean) {

    }


    @Override
    public void showPayTypes(final UserPayTypeListBean payTypeListBean) {
        dismissLoading();
        itemList.clear();
        // Writes the whole reply to the debug log via its toString.
        Log.d("洗衣数据是",payTypeListBean.toString());
        if (payTypeListBean.getList()!=null&&payTypeListBean.getList().getList()!=null){
            itemList.addAll(payTypeListBean.getList().getList());
        }


        staticList.clear();
        if(payTypeListBean.getList()!=null&&payTypeListBean.getList().getStatics()!=null){
            staticList.add(payTypeListBean.getList().getStatics());
        }
        washAdapter.notifyDataSetChanged();

        funList.clear();
        if(payTypeListBean.getList()!=null&&payTypeListBean.getList().getFunlist()!=null) {
            funList.addAll(payTypeListBean.getList().getFunlist());
        }
    }

    /**
     * Filled with the funds-list item type taken from the pay-type reply.
     */
    public List<UserFunsListBean.ItemBean> itemList = new ArrayList<>();
    @Override
    public void onItemClick2(View view, int type, int position) {

    }

    public void backPressed(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The card, recharge and reservation buttons each open RevenueRechargeActivity with type
        // 1, 2 or 3. The user-name text closes this screen, and the two tabs swap highlight
        // colours and switch the amount text.
        if (v.getId() == R.id.linner_card) {
            Intent toIntent = new Intent(this, RevenueRechargeActivity.class);
            toIntent.putExtra("type", 1);//会员卡
            startActivity(toIntent);
        } else if (v.getId() == R.id.linner_recharge) {
            Intent toIntent = new Intent(this, RevenueRechargeActivity.class);
            toIntent.putExtra("type", 2);//充值
            startActivity(toIntent);
        } else if (v.getId() == R.id.linner_reservation) {
            Intent toIntent = new Intent(this, RevenueRechargeActivity.class);
            toIntent.putExtra("type", 3);//预约
            startActivity(toIntent);
        } else if (v.getId() == R.id.userName_textView) {
            finish();
        }else if (v.getId() == R.id.today_profit_text) {//今日收益切换收益
            todayProfitText2.setBackgroundColor(getResources().getColor(R.color.gray));
            todayProfitText2.setTextColor(getResources().getColor(R.color.black));
            allProfitText.setBackgroundColor(getResources().getColor(R.color.white));
            allProfitText.setTextColor(Color.GRAY);
            todayProfitText.setText(todayMoney);
        } else if (v.getId() == R.id.all_profit_text) {//总收益切换
            allProfitText.setBackgroundColor(getResources().getColor(R.color.gray));
            allProfitText.setTextColor(getResources().getColor(R.color.black));
            todayProfitText2.setBackgroundColor(getResources().getColor(R.color.white));
            todayProfitText2.setTextColor(Color.GRAY);
            todayProfitText.setText(allMoney);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.seven_day_text) {//7天数据
            dateType = "1";
            endDate = DateUtil.getDateOffset(0);//结束日期
            startDate = DateUtil.getDateOffset(-89);//开始日期
        } else if (view.getId() == R.id.one_month_text) {//一个月数据
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-29);
            dateType = "2";
        } else if (view.getId() == R.id.six_month_text) {//6个月数据
            dateType = "3";
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-6);
        } else if ( view.getId() == R.id.sh_type_bt_tv) {//选择商户
            selectedView = view;
            System.out.println("---------------RevenueWashActivity 商户点击！");
            searchLayout2.setVisibility(View.VISIBLE);
            // Restores the full group list and clears the search box, so an earlier filter is gone
            // when the panel reopens.
            shopList = allShopList;
            searchEdit.setText("");
            shopAdapter.updateGroups(shopList);
            if (shopList.size() > 0) {
                for (int i = 0; i<shopList.size(); i++) {
                    shopListView.expandGroup(i);
                }
            }
            // Choosing a merchant is handled by the panel listeners, so no request is sent from
            // here.
            return;
        } else {
            return;
        }
        loadWashData();
    }


    public void onItemLongClick(View view) {

    }

    @Override
    public void register(LifecycleCallback observer) {

    }

    @Override
    public void unregister(LifecycleCallback observer) {

    }

    @Override
    public void endEvent() {

    }
}
