/*
 * Runs the recharge income screen: onCreate binds the views, sets a seven-day range and starts
 * loads through three presenters and two direct OkHttp posts, whose replies fill lists shared by
 * reference with one RecycleAdapter. loadUserIncome sends the start and end dates, while
 * loadRechargeIncome sends the date type. Both reply on a background thread and change the lists
 * through runOnUiThread before notifying the adapter. onItemClick changes the range or the
 * merchant and reloads both, and the today and all toggles switch the total between the two
 * amounts kept from the last income particulars reply.
 */
package com.cysarix.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.common.listener.OnItemClickListener;
import app.db.UserDatabaseHelper;
import com.app.common.presenter.RechargePresenter;
import com.app.common.presenter.UserFunsPresenter;
import com.app.common.presenter.UserIncomePresenter;
import com.app.common.presenter.view.AllUserChartCallback;
import com.app.common.presenter.view.ProfitDetailsCallback;
import com.app.common.presenter.view.UserFunsCallback;
import com.app.user.Colors;
import com.app.user.Ids;
import com.app.user.Layouts;
import com.app.user.Styles;
import com.google.gson.Gson;
import com.cysarix.common.adapter.RecycleAdapter;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.IncomeParticularsBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeBean;
import com.cysarix.common.config.OkApi;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;

import base.util.DateUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kit.mvp.lifecycle.LifecycleCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passed to its presenters and twice to RecycleAdapter, so their replies and clicks come back
 * through the interface methods here.
 */
public class RevenueBaseActivity extends HttpActivity implements View.OnClickListener,
        UserFunsCallback, ProfitDetailsCallback, AllUserChartCallback, OnItemClickListener {

    public TextView userNameView;
    public TextView allProfitText, todayProfitText;
    public ArrayList<ProfitDetailsBean.DataBean.ListBean> profitList = new ArrayList<>();
    public RecyclerView chargeRecycleView;
    public RecycleAdapter recycleAdapter;
    /**
     * dateType "1", "2" and "3" go with startDate offsets -6, -29 and -89 passed to DateUtil.getDateOffset, with
     * endDate from DateUtil.getDateOffset(0). The initial values match type "1".
     */
    public String dateType = "1";
    /**
     * Gains one entry per onIncomeParticulars reply; nothing in this class clears it.
     */
    public ArrayList<String> todayMoneyList = new ArrayList<>();
    public TextView totalText;
    public Dialog dialog;
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList =
            new ArrayList<>();
    /**
     * This list and the other lists handed to RecycleAdapter are only changed in place with clear,
     * add and addAll, because the adapter holds these same objects; assigning a new list would
     * leave it showing the old one.
     */
    public List<UserIncomeBean.DataBean> incomeList = new ArrayList<>();
    public UserFunsPresenter userFunsPresenter;
    public UserIncomePresenter userIncomePresenter;
    public List<UserFunsListBean.ItemBean> funsList = new ArrayList<>();
    /**
     * Both stay empty until onCreate sets them; loadUserIncome sends them as "st" and "et".
     */
    public String startDate = "", endDate = "";
    public List<UserFunsListBean.StaticBean> staticsList = new ArrayList<>();
    /**
     * Empty until a merchant is chosen in the dialog, and sent as the "merchant_id" field in that
     * state.
     */
    public String merchantId = "";
    public RechargePresenter rechargePresenter;
    /**
     * Null until the first income particulars reply; the toggles in onClick leave the total
     * untouched until then.
     */
    public IncomeParticularsBean.DataBean incomeData;
    public UserDatabaseHelper merchantPresenter;


    @Override
    public void onIncomeParticulars(IncomeParticularsBean.DataBean data) {
        incomeData = data;
        dismissLoading();
        todayMoneyList.add(data.getToday_money());
        recycleAdapter.notifyDataSetChanged();
        // The total shows today's amount, the same value the today toggle shows.
        totalText.setText(data.getToday_money());
        // "0" means the login has expired: log out and go back to the main page
        switch (data.getLawful()) {
            case "0":
                r.a.a("登录过期，请重新登录！").c();
                n.a.f().setValue("is_login", false);
                k.a.a.b().a();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
                break;
        }
    }


    public void backPressed(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is hidden only when the theme provides one; otherwise getSupportActionBar
        // returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(Layouts.activity_revenue_base);
        todayProfitText = findViewById(Ids.today_profit_text);
        allProfitText = findViewById(Ids.all_profit_text);
        chargeRecycleView = findViewById(Ids.charge_recycle_view);
        totalText = findViewById(Ids.item_text_3);
        userNameView = findViewById(Ids.userName_textView);

        userNameView.setOnClickListener(this);
        ConstraintLayout constraintLayout = findViewById(Ids.manage_layout_1);
        todayProfitText.setOnClickListener(this);
        allProfitText.setOnClickListener(this);
        addTitleName("充值收入");


        merchantPresenter = new UserDatabaseHelper(this);
        Log.d("psid是", n.a.f().b());
        endDate = DateUtil.getDateOffset(0);
        startDate = DateUtil.getDateOffset(-6);
        chargeRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration", 50);
        chargeRecycleView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));


        userFunsPresenter = new UserFunsPresenter(this);
        showLoading();
        userFunsPresenter.getUserFuns(n.a.f().b());

        showLoading();
        userIncomePresenter = new UserIncomePresenter(this);
        userIncomePresenter.getUserIncome(n.a.f().b(), "", "", dateType);


        // The adapter is created after the first presenter calls start, from the same list objects
        // the loaders fill.
        recycleAdapter = new RecycleAdapter(staticsList, this, incomeList, profitList,
                this, todayMoneyList, funsList);
        chargeRecycleView.setAdapter(recycleAdapter);

        userFunsPresenter.getUserFuns(n.a.f().b());

        rechargePresenter = new RechargePresenter(this);
        rechargePresenter.getRecharge(n.a.f().b(), dateType, merchantId);


        // Both direct loads use the seven-day range and the empty merchant set above.
        loadUserIncome();
        loadRechargeIncome();


    }


    public void onItemLongClick(View view) {

    }


    @Override
    public void onSuccess(q.d_2<BaseData> call, k.a.h.a callback, BaseData data) {

    }

    @Override
    public void register(LifecycleCallback mHttpListener) {

    }

    @Override
    public void unregister(LifecycleCallback mHttpListener) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent;
        // Each of these three ids starts another instance of this activity, passing "type" 1, 2 or
        // 3 in the intent.
        if (id == Ids.linner_card) {
            intent = new Intent(this, RevenueBaseActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == Ids.linner_recharge) {
            intent = new Intent(this, RevenueBaseActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (id == Ids.linner_reservation) {
            intent = new Intent(this, RevenueBaseActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        } else if (id == Ids.userName_textView) {
            // Tapping the user name closes the screen, like backPressed.
            finish();
        } else if (id == Ids.all_profit_text) {

            // The chosen toggle gets a gray background with black text and the other goes white
            // with gray text; the total then shows the total amount from incomeData.
            allProfitText.setBackgroundColor(getResources().getColor(Colors.gray));
            allProfitText.setTextColor(getResources().getColor(Colors.black));
            todayProfitText.setBackgroundColor(getResources().getColor(Colors.white));
            todayProfitText.setTextColor(Color.GRAY);
            if (incomeData != null) {
                totalText.setText(incomeData.getTotoal_money());
            }
        } else if (id == Ids.today_profit_text) {

            todayProfitText.setBackgroundColor(getResources().getColor(Colors.gray));
            todayProfitText.setTextColor(getResources().getColor(Colors.black));
            allProfitText.setBackgroundColor(getResources().getColor(Colors.white));
            allProfitText.setTextColor(Color.GRAY);
            if (incomeData != null) {
                totalText.setText(incomeData.getToday_money());
            }

        }

    }

    @Override
    public void onProfitDetails(ProfitDetailsBean.DataBean bean) {

    }

    @Override
    public void onAllUserChartData(AllUserChartDataBean.DataBean bean) {

    }

    @Override
    public void onItemClick(View view, int position) {

        // Each range choice sets dateType and the matching start and end dates together, then
        // falls through to the reload at the end of the method.
        if (view.getId() == Ids.seven_day_text) {
            dateType = "1";
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-6);
        } else if (view.getId() == Ids.one_month_text) {
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-29);
            dateType = "2";
        } else if (view.getId() == Ids.six_month_text) {
            dateType = "3";
            endDate = DateUtil.getDateOffset(0);
            startDate = DateUtil.getDateOffset(-89);
        } else if (view.getId() == Ids.sh_type_bt_tv) {
            // The merchant picker refills merchantList from merchantPresenter each time, clearing
            // first so repeated opens do not add duplicates.
            dialog = new Dialog(this, Styles.custom_dialog);
            merchantList.clear();
            merchantList.addAll(merchantPresenter.getMerchantList());
            DateUtil.showListDialog(dialog, this, merchantList, new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // The chosen merchant name is shown on the clicked selector
                    ((TextView) view).setText(merchantList.get(position).getMerchant_name());
                    merchantId = merchantList.get(position).getMerchant_id();
                    Log.d("商户id是", merchantId);
                    dialog.dismiss();
                    // Both loads rerun with the new merchantId and the current range.
                    loadRechargeIncome();
                    loadUserIncome();

                }

                @Override
                public void onItemChildClick(View itemView, int position, int flag) {

                }
            });


            // With no stored merchants the dialog is never shown, so nothing changes and nothing
            // reloads.
            if (merchantList.size() > 0) {
                dialog.show();
            }
            // Returns early because the reload happens only after a merchant is picked; any other
            // view id also returns without reloading.
            return;
        } else {
            return;
        }
        // The two posts are asynchronous and independent, so their replies can arrive in either
        // order.
        loadRechargeIncome();
        loadUserIncome();


    }

    @Override
    public void onItemChildClick(View view, int position, int flag) {

    }

    @Override
    public void endEvent() {


    }

    /**
     * Posts the start and end dates and the merchant to the user income endpoint on a new
     * OkHttpClient, then replaces incomeList with the parsed data.
     */
    public final void loadUserIncome() {

        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("p_s_id", n.a.f().b())
                .add("tk", n.a.f().c())
                .add("st", startDate)
                .add("et", endDate)
                .add("merchant_id", merchantId)
                .build();


        Request request = new Request.Builder()
                .url(OkApi.userIncome)
                .post(body)
                .build();


        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("errordata", e.toString());
                // A network failure only hides the loading indicator; incomeList keeps its
                // previous contents.
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                // OkHttp delivers non-success status codes here too, and the body can be read only
                // once, so it is kept as a string for logging and parsing.
                String responseData = response.body().string();
                Log.d("response", responseData);
                Gson gson = new Gson();

                // Gson returns null for an empty body, a case the null check below covers.
                UserIncomeBean bean = gson.fromJson(responseData, UserIncomeBean.class);

                // OkHttp callbacks run off the main thread, so the list change and the adapter
                // refresh are posted through runOnUiThread. A failed reply, with no data, keeps
                // the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && bean.getData() != null) {
                            incomeList.clear();
                            incomeList.addAll(bean.getData());
                        }
                        recycleAdapter.notifyDataSetChanged();
                    }
                });


            }
        });


    }


    /**
     * Sends the date type instead of explicit dates, with the merchant, to the recharge income
     * endpoint, and fills funsList and staticsList from the reply.
     */
    public void loadRechargeIncome() {
        OkHttpClient client = new OkHttpClient();

        FormBody body = new FormBody.Builder()
                .add("p_s_id", n.a.f().b())
                .add("tk", n.a.f().c())
                .add("dt", dateType)
                .add("merchant_id", merchantId)
                .build();


        Request request = new Request.Builder()
                .url(OkApi.userRechangeIncome)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure only hides the loading indicator; both lists keep their contents.
                dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                String responseData = response.body().string();

                Gson gson = new Gson();
                UserFunsListBean userFunsListBean = gson.fromJson(responseData, UserFunsListBean.class);
                // The lists change on the UI thread, where the adapter reads them. A null bean or
                // list leaves funsList empty and keeps staticsList from the previous response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        funsList.clear();
                        if (userFunsListBean != null) {
                            if (userFunsListBean.getList() != null) {
                                funsList.addAll(userFunsListBean.getList().getList());
                                staticsList.clear();
                                // staticsList holds at most one entry, the statistics block of the
                                // latest reply that has a list.
                                staticsList.add(userFunsListBean.getList().getStatics());
                            }
                        }
                        recycleAdapter.notifyDataSetChanged();
                    }
                });

            }
        });


    }

}
