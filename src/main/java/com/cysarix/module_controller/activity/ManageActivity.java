/*
 * Admin home screen. It builds five menu groups from paired title and icon arrays, shows them in a
 * RecyclerView with an attached header, and fills the summary counters from network replies.
 * onCreate starts a version check and a fault-data request and creates the presenters. onStart,
 * which runs after onCreate and again each time the screen becomes visible, reloads member info,
 * home income, role display and the merchant level list. Replies come back through the callback
 * interfaces this class implements and through listener objects built with this activity. All
 * display callbacks except the profit-details one call dismissLoading.
 */
package com.cysarix.module_controller.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.cysarix.common.Util.CircleImageView;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.AdminHomeBean;
import com.cysarix.common.bean.AdminIncomeBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.common.bean.forceUpdateBean;
import com.cysarix.common.config.OkApi;

import androidx.recyclerview.widget.DefaultItemAnimator;
import base.util.DateUtil;

import com.dialog.base.ConfirmDialog;

import app.ui.FormPostActivity;
import app.presenter.AdminHomePresenter;
import app.presenter.ProfitDetailsPresenter2;
import app.presenter.RoleShowPresenter;
import app.presenter.contract.AdminHomeIncomeCallback;
import app.presenter.contract.ForceUpdateCallback;
import app.presenter.contract.ProfitDetailsCallback;
import app.db.DividerItemDecoration;
import app.db.UserDatabaseHelper;
import app.res2.DrawableRes;
import fjyj.merchant.R;
import app.res2.LayoutRes;
import app.toast.ToastUtil;
import session.AppContext;
import app.controller.manage.adapter.ManageAdapter;
import app.controller.manage.listener.MyActivityClickListener;
import app.controller.manage.listener.ServerFaultCallback;
import app.controller.manage.listener.SettingClickListener;
import app.controller.manage.listener.ShJsonSaver;
import app.controller.manage.listener.UserInfoCallback;
import app.controller.manage.model.ManageItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.xutils.http.RequestParams;

/**
 * Registers this activity under a router path so it can be opened by that path rather than by
 * class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/test/ManageActivity")
public class ManageActivity extends HttpActivity
        implements AdminHomeIncomeCallback, ForceUpdateCallback, ProfitDetailsCallback
{
    public CircleImageView headPicView;
    public TextView userNameView;
    public ImageView settingButton;
    public ManageAdapter adapter;
    public RecyclerView recyclerView;

    public List<ManageItem> menuGroups = new ArrayList<>();
    public String[] customerNames;
    /**
     * Each icon array pairs by index with its group's titles. customerIcons has five entries to go
     * with the customer string array, and the other groups pair 3 with 3, 3 with 3, 1 with 1 and 1
     * with 1.
     */
    public int[] customerIcons = new int[]{
            DrawableRes.icon_profit_detail,
            DrawableRes.icon_machine_statues,
            DrawableRes.icon_account_info ,
            DrawableRes.icon_user_withdraw,
            DrawableRes.img_cloudcard };
    public int[] repairIcons = new int[]{
            DrawableRes.icon_machine_manage,
            DrawableRes.icon_repair_machine,
            DrawableRes.icon_take_camrea };
    public  int[] serviceIcons = new int[]{
            DrawableRes.icon_order_research,
            DrawableRes.icon_repair_machine,
            DrawableRes.icon_machine_research };
    public int[] marketIcons = new int[]{
            DrawableRes.icon_factory_mode };
    public int[] factoryIcons = new int[]{
            DrawableRes.icon_machine_manage
    };

    public String[] repairTitles = {"设备管理", "故障维护", "照片上报"};
    public String[] serviceTitles = { "订单查询", "故障管理", "设备查询"};

    public String[] marketTitles = { "项目管理"};
    public String[] factoryTitles = {"设备管理"};

    public TextView moneyView;

    public ServerFaultDataBean faultData;
    public UserDatabaseHelper permissionHelper;

    public TextView machineNumView;
    public TextView bindingTextView;
    public TextView dayProfitView;

    public RoleShowPresenter dataPresenter;
    public AdminHomePresenter homePresenter;
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_manage);

        headPicView = findViewById(R.id.head_pic_imageView);
        userNameView = findViewById(R.id.userName_textView);
        settingButton = findViewById(R.id.setting_button);
        recyclerView = findViewById(R.id.manage_recycle_view);
        machineNumView = findViewById(R.id.machine_num_text);
        bindingTextView = findViewById(R.id.binding_text);
        dayProfitView = findViewById(R.id.text_day_profit);
        moneyView = findViewById(R.id.content_money_textView);
        customerNames = getResources().getStringArray(LayoutRes.customer);

        ManageItem customer = new ManageItem("商户管理",
                new ManageItem.ManageItemResources(customerNames,
                        customerIcons));
        ManageItem repair = new ManageItem("后勤管理",
                new ManageItem.ManageItemResources(repairTitles,
                        repairIcons));
        ManageItem service = new ManageItem("客服管理",
                new ManageItem.ManageItemResources(serviceTitles,
                        serviceIcons));
        ManageItem market = new ManageItem("市场管理",
                new ManageItem.ManageItemResources(marketTitles,
                        marketIcons));
        ManageItem factory = new ManageItem("工厂模式",
                new ManageItem.ManageItemResources(factoryTitles,
                        factoryIcons));
        // menuGroups is handed to ManageAdapter in this insertion order.
        menuGroups.add(customer);
        menuGroups.add(repair);
        menuGroups.add(service);
        menuGroups.add(market);
        menuGroups.add(factory);

        // Only the constructor runs here. The instance is given this activity, which implements
        // ProfitDetailsCallback.
        new ProfitDetailsPresenter2(this);
        dataPresenter = new RoleShowPresenter(this);
        // 升级检测，结果由 showAdminHome(forceUpdateBean.DataBean) 处理
        dataPresenter.forceUpdateModel.doPost(HttpModel.netApi().forceUpdate(), "2");
        permissionHelper = new UserDatabaseHelper(this);

        String getAllInfoUrl = OkApi.GetAllListInfo;
        String pSId = AppContext.getInstance().getPsId();
        String tk = AppContext.getInstance().getTk();

        // The fault-data request posts the session id and token, and ServerFaultCallback receives
        // this activity to handle the answer.
        RequestParams request =
                new RequestParams(getAllInfoUrl, null, null, null);
        request.addBodyParameter("p_s_id", pSId);
        request.addBodyParameter("tk",tk);
        ToastUtil.http().post(request, new ServerFaultCallback(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new ManageAdapter(this, menuGroups);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        RecyclerViewHeader header = findViewById(R.id.glHome_header);
        header.attachTo(recyclerView, true);


        settingButton.setOnClickListener(new SettingClickListener(this));
        headPicView.setOnClickListener(new MyActivityClickListener(this));

        // This spinner stays up until a callback that calls dismissLoading arrives.
        showLoading();
        // homePresenter must be assigned here, because onStart runs after onCreate and calls
        // homePresenter.adminHomeModel.
        homePresenter = new AdminHomePresenter(this);
    }

    @Override
    public void showAdminHome(forceUpdateBean.DataBean data) {
        dismissLoading();
        // The server version arrives as a string and is parsed as an int, so a non-numeric value
        // throws NumberFormatException. For example, server "12" against local 11 shows the
        // dialog, while an equal or lower number shows nothing.
        int version = Integer.parseInt(data.getVersion());
        int localVersion = DateUtil.getAppVersionCode((Context) this);
        if (version > localVersion) {
            Log.d("显示更新", "111");
            String content = "检测到新版本，是否更新";
            ConfirmDialog d = new ConfirmDialog();
            d.title = "是否更新app版本";
            d.message = content;
            d.confirmText = "确定";
            // Confirming hands off to DateUtil.startUpdate with this activity; the cancel listener
            // below has an empty body.
            d.confirmListener = new ConfirmDialog.DialogButtonListener() {
                @Override
                public void onClick(View view) {
                    DateUtil.startUpdate((ContextWrapper) ManageActivity.this);
                }
            };
            d.cancelText = "取消";
            d.cancelListener = new ConfirmDialog.DialogButtonListener() {
                @Override
                public void onClick(View view) {

                }
            };
            d.show(getSupportFragmentManager());
        }
    }


    @Override public void onStart()
    {
        super.onStart();
        // Loading is shown again because onStart reruns whenever the screen returns to view, not
        // only after onCreate.
        showLoading();
        String url = "https://vendor.example/api/merchant/member_info";
        RequestParams request =
                new RequestParams(url, null, null, null);
        request.addBodyParameter("p_s_id", AppContext.getInstance().getPsId());
        request.addBodyParameter("tk", AppContext.getInstance().getTk());
        ToastUtil.http().post(request, new UserInfoCallback(this));
        retrofit2.Call<AdminHomeBean> adminHomeIncome = HttpModel.netApi().getAdminHomeIncome(AppContext.getInstance().getPsId(),
                    AppContext.getInstance().getTk());
        // homePresenter is assigned in onCreate, which always runs before the first onStart, so it
        // is set here. The call is tagged "homeIncome".
        homePresenter.adminHomeModel.doPost(adminHomeIncome, "homeIncome");

        dataPresenter.loadRoleShow();
        String chuXiangUrl =
                "https://appapi.vendor.example/" + "api/merchant/merchant_get_merchants_level";
        String pSId = AppContext.getInstance().getPsId();
        String tk = AppContext.getInstance().getTk();
        FormBody.Builder jsonBuilder = new FormBody.Builder();
        jsonBuilder.add("p_s_id", pSId);
        jsonBuilder.add("tk",tk);
        FormPostActivity p = new FormPostActivity();
        p.postForm(this, "ManageActivity 商户", chuXiangUrl, jsonBuilder);
        // This sets FormPostActivity's static callback field, so ShJsonSaver replaces any handler
        // installed before, including one set by another screen.
        p.responseCallback = new ShJsonSaver(this);
        System.out.println("---------------ManageActivity onStart 管理员首页");
    }

    @Override
    public void showAdminHome(AdminHomeBean.DataBean data) {
        dismissLoading();
        // A null payload leaves all four counters unchanged. Each field is also set only when
        // non-null, so a partial reply keeps the previous text for the missing ones.
        if (data != null) {
            if (data.getQty() != null) {
                machineNumView.setText(data.getQty());
            }
            if (data.getBindnum() != null) {
                bindingTextView.setText(data.getBindnum());
            }

            if (data.getDailyorder() != null) {
                dayProfitView.setText(data.getDailyorder());
            }

            if (data.getTotal_sum() != null) {
                moneyView.setText(data.getTotal_sum());
            }

        }
    }

    @Override
    public void showAdminIncome(AdminIncomeBean.DataBean data) {
        // Income data is not displayed; this only ends the loading spinner.
        dismissLoading();
    }

    /**
     * The body is empty, so profit-details results are ignored and do not dismiss the spinner.
     */
    @Override
    public void showAdminHome(ProfitDetailsBean.DataBean data) {

    }

    @Override
    public void showUpdateItems(List<String> list) {
        // The module list is only logged before the spinner is dismissed.
        Log.d("模块是列表是",list.toString());
        dismissLoading();
    }
}
