/*
 * Shows recharge income for the signed-in user, with a today/total amount toggle, a list of
 * recharge details and a panel for picking a merchant. onCreate reads the amounts and merchant ids
 * from the Intent, builds the list adapter over shared lists and starts the first request.
 * loadRechargeData sends the current dateType and merchant ids through FundsListPresenter, and the
 * result comes back in showFunsList, which refills those same lists in place. onItemClick changes
 * the date range and reloads, or opens the merchant panel, whose groups are parsed from JSON
 * stored in SharedPreferences.
 */
package com.cysarix.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeBean;

import base.util.DateUtil;

import app.util.ListUtils;
import app.adapter.OnItemSelectListener;
import app.adapter.ProfitStatsAdapter;
import app.db.UserDatabaseHelper;
import app.presenter.FundsListPresenter;
import app.presenter.UserIncomePresenter;
import app.presenter.contract.FunsListCallback;
import app.presenter.contract.IncomeCallback;
import module.shop.user.R;
import app.merchant.ui.MerchantExpandableAdapter;
import app.merchant.ui.RevenueRechargeChildClickListener;
import app.merchant.ui.RevenueRechargeGroupClickListener;
import app.merchant.ui.RevenueRechargeHideClickListener;
import app.merchant.ui.RevenueRechargeSearchListener;

import session.AppContext;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RevenueRechargeActivity extends MHttpActivity implements FunsListCallback, IncomeCallback, View.OnClickListener, OnItemSelectListener {
    public RecyclerView recyclerView;
    public TextView todayProfitText, allProfitText, moneyText, userNameText;
    public ProfitStatsAdapter rechargeAdapter;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList = new ArrayList<>();
    public FundsListPresenter presenter;
    /**
     * Holds "1", "2" or "3", set by the date buttons in onItemClick, and is the range value the
     * request sends.
     */
    public String dateType = "1";//默认7天
    public ArrayList<String> dateTypes = new ArrayList<>();
    public List<UserFunsListBean.FunListBean> funList = new ArrayList<>();

    /**
     * These are recomputed on every range change, but loadRechargeData sends only dateType, not
     * these dates.
     */
    public String startDate = "", endDate = "";//开始日期、结束日期
    public List<UserFunsListBean.StaticBean> staticList = new ArrayList<>();
    public String todayMoney = "", allMoney = "";
    /**
     * Read from the vcMainID, vcChildID and vcShName extras in onCreate; they stay null when an
     * extra is missing and are passed to the request as they are.
     */
    public String mainId, shopName, childId;
    public LinearLayout searchLayout;
    public ExpandableListView shopListView;
    /**
     * Raw lists of merchant group objects from the stored JSON, with a synthetic first group ahead
     * of the real ones.
     */
    public ArrayList shopList, allShopList;
    public MerchantExpandableAdapter shopAdapter;
    public EditText searchEdit;
    /**
     * Remembers the merchant button that opened the panel, so the panel's listeners can reach it.
     */
    public View selectedView;
    /**
     * Shows the loading state, then posts the request with the session user id and token plus
     * childId, dateType and mainId; showFunsList receives the result and dismisses the loading
     * state.
     */
    public final void loadRechargeData() {
        showLoading();
        String userId = AppContext.getInstance().getUserId();
        String token = AppContext.getInstance().getToken();
        Call<UserFunsListBean> call = MHttpModel.netApi().getRechageIncomeLine(
                userId,
                token,
                childId,
                dateType,
                mainId
        );
        // presenter must already exist here: onCreate creates it before the first call, and
        // calling this any earlier would throw a NullPointerException.
        presenter.fundsListModel.doPost(call);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_revenue_base);
        todayProfitText = findViewById(R.id.today_profit_text);
        allProfitText = findViewById(R.id.all_profit_text);
        recyclerView = findViewById(R.id.charge_recycle_view);
        moneyText = findViewById(R.id.item_text_3);
        userNameText = findViewById(R.id.userName_textView);
        userNameText.setOnClickListener(this);
        todayProfitText.setOnClickListener(this);
        allProfitText.setOnClickListener(this);
        addTitleName("充值收入");//添加标题名称

        // Missing extras leave the amounts as empty strings, so the text views never get null.
        if (getIntent().getStringExtra("todayMoney") != null) {
            todayMoney = getIntent().getStringExtra("todayMoney");
        }
        if (getIntent().getStringExtra("allMoney") != null) {
            allMoney = getIntent().getStringExtra("allMoney");
        }

        mainId = getIntent().getStringExtra("vcMainID");
        childId = getIntent().getStringExtra("vcChildID");
        shopName = getIntent().getStringExtra("vcShName");

        // The today tab is the initial state, so the big amount starts as todayMoney.
        moneyText.setText(todayMoney);

        new UserDatabaseHelper(this);
        presenter = new FundsListPresenter(this);
        new UserIncomePresenter(this);

        // The offsets 0 and -6 span seven days, matching the default dateType "1".
        endDate = DateUtil.getDateOffset(0);//结束日期
        startDate = DateUtil.getDateOffset(-6);//开始日期

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration", 50);
        ListUtils.setDecoration(hashMap, recyclerView);

        // itemList is declared further down but is set when the field is initialized, so it is
        // non-null here. The adapter keeps these list references, which is why showFunsList
        // refills them in place instead of replacing them.
        rechargeAdapter = new ProfitStatsAdapter(staticList, this, funList, profitList, this, dateTypes, itemList);
        recyclerView.setAdapter(rechargeAdapter);
        loadRechargeData();//初始化充值收入数据

        // 将RecyclerView设置为可滑动的内容
        RecyclerViewHeader header = findViewById(R.id.xysr_header);
        header.attachTo(recyclerView, true);

        // With no stored value the text is empty, so the JSONObject constructor throws, the catch
        // logs it and shopList stays empty.
        String myVcSh = getSharedPreferences("myUser", 0).getString("myShJson", "");

        shopList = new ArrayList();
        try {
            JSONObject obj = new JSONObject(myVcSh);
            // Groups are added only when status is 1; any other status leaves the panel with no
            // groups.
            if (obj.getInt("status") == 1) {
                JSONArray data = obj.getJSONArray("data");
                // A synthetic "全部" group with id 0 and no merchants always goes first. For
                // example, three stored merchants give four groups, at indices 0 to 3.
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
            // A missing status or data key, or text that does not parse, also lands here, leaving
            // whatever groups were added so far.
            ListUtils.logError("---------------RevenueRechargeActivity vcMySh 解析失败：", e , System.out);
        }

        // Both names point to the same list object, so later code can reassign shopList (for
        // example to search results) and still restore the full list from allShopList.
        allShopList = shopList;
        searchLayout = findViewById(R.id.my_expandableLine);
        shopListView = findViewById(R.id.my_expandableListView);
        searchEdit = findViewById(R.id.my_expandable_EditText);
        TextView tvSearch = findViewById(R.id.my_expandable_searctText);

        shopAdapter = new MerchantExpandableAdapter(this, shopList);
        shopListView.setAdapter(shopAdapter);
        searchLayout.setOnClickListener(new RevenueRechargeHideClickListener(this));
        // Every group is expanded so its merchants show without tapping the header.
        if (shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                shopListView.expandGroup(i);
            }
        }
        shopListView.setOnGroupClickListener(new RevenueRechargeGroupClickListener(this));
        shopListView.setOnChildClickListener(new RevenueRechargeChildClickListener(this));
        tvSearch.setOnClickListener(new RevenueRechargeSearchListener(this));
    }

    @Override
    public void showFunsList(final UserFunsListBean userList) { //充值详情
        dismissLoading();

        itemList.clear();
        itemList.addAll(userList.getList().getList());//充值明细

        staticList.clear();
        staticList.add(userList.getList().getStatics());//统计数据

        rechargeAdapter.notifyDataSetChanged();

        funList.clear();
        funList.addAll(userList.getList().getTypelist());//充值类型
    }

    @Override
    public void showIncome(UserIncomeBean incomeBean) { }//获取收入详情！

    public List<UserFunsListBean.ItemBean> itemList = new ArrayList<>();

    @Override
    public void onItemClick2(View view, int type, int position) {

    }

    public void backPressed(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The first three buttons start a new instance of this same activity carrying type 1, 2 or
        // 3. The user-name text closes the screen, and the two tabs swap highlight colours and the
        // amount shown.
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
            todayProfitText.setBackgroundColor(getResources().getColor(R.color.gray));
            todayProfitText.setTextColor(getResources().getColor(R.color.black));
            allProfitText.setBackgroundColor(getResources().getColor(R.color.white));
            allProfitText.setTextColor(Color.GRAY);
            moneyText.setText(todayMoney);
        } else if (v.getId() == R.id.all_profit_text) {//总收益切换
            allProfitText.setBackgroundColor(getResources().getColor(R.color.gray));
            allProfitText.setTextColor(getResources().getColor(R.color.black));
            todayProfitText.setBackgroundColor(getResources().getColor(R.color.white));
            todayProfitText.setTextColor(Color.GRAY);
            moneyText.setText(allMoney);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.seven_day_text) {//7天数据
            dateType = "1";
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-6);
        } else if (view.getId() == R.id.one_month_text) {//一个月数据
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-29);
            dateType = "2";
        } else if (view.getId() == R.id.six_month_text) {//6个月数据
            dateType = "3";
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-89);
        }  else if ( view.getId() == R.id.sh_type_bt_tv) {//选择商户
            selectedView = view;
            System.out.println("----------------RevenueRechargeActivity 商户点击");
            searchLayout.setVisibility(View.VISIBLE);
            // Restores the full group list and clears the search text, so a filter from an earlier
            // search does not carry over when the panel reopens.
            shopList = allShopList;
            searchEdit.setText("");
            shopAdapter.updateGroups(shopList);
            if (shopList.size() > 0) {
                for (int i = 0; i < shopList.size(); i++) {
                    shopListView.expandGroup(i);
                }
            }
            // Picking a merchant happens through the panel's listeners, so nothing is loaded here.
            return;
        } else {
            return;
        }
        loadRechargeData();
    }

    public void onItemLongClick(View view) {

    }
}
