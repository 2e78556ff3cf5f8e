/*
 * Merchant home screen with a header of totals and a grid of menu entries. onCreate starts the
 * home-totals, role and forced-update requests through presenters, plus an xUtils post for all
 * merchant info, then binds the grid to menuItems and levelCodes. onStart posts the member-info
 * and merchant-level requests on every start. onRestart repeats the totals and role requests when
 * a session id exists. Results come back through the callback interfaces this class implements:
 * submitDeviceForm fills the totals and showUpdateItems rebuilds the menu.
 */
package com.cysarix.user.activity;

import android.os.Bundle;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarix.common.Util.CircleImageView;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.GetMerchantBean;
import com.cysarix.common.bean.forceUpdateBean;
import com.cysarix.common.config.OkApi;

import androidx.core.content.ContextCompat;

import base.util.DateUtil;

import app.res.ColorRes;
import app.adapter.GridMerchantAdapter;
import app.db.UserDatabaseHelper;
import app.model.TitleCount;
import app.presenter.AdminHomeIncomePresenter;
import app.presenter.RoleShowPresenter;
import app.presenter.contract.DeviceFormCallback;
import app.presenter.contract.ForceUpdateCallback;
import app.ui.FormPostActivity;
import fjyj.merchant.R;
import app.merchant.ui.MerchantConfigSaver;
import app.merchant.ui.MerchantInfoCallback;
import app.merchant.ui.MerchantInfoCallback2;
import app.merchant.ui.MerchantItemClickListener;
import app.merchant.ui.MerchantMyActivityClickListener;
import app.base.AppManager;
import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;

import retrofit2.Call;

/**
 * 商户首页
 */
@Route(path = "/mtest/MerchantActivity")
public class MerchantActivity extends HttpActivity implements View.OnClickListener, DeviceFormCallback, ForceUpdateCallback {

    public GridView manageGrid;
    public ImageView settingButton;

    public TextView moneyText;
    public TextView machineNumText;
    public TextView bindingText;
    public TextView dayOrderText;

    public CircleImageView headImage;

    public TextView userNameText;

    public UserDatabaseHelper helper;
    public GetMerchantBean merchantBean;

    /**
     * Both lists are handed to GridMerchantAdapter in onCreate and only changed in place
     * afterwards, so the adapter keeps seeing their current contents.
     */
    public List<TitleCount> menuItems = new ArrayList<TitleCount>();
    public List<String> levelCodes = new ArrayList<String>();

    /**
     * These five entries are created once and reused each time the menu is rebuilt.
     */
    public TitleCount incomeItem = new TitleCount("营收详情", R.mipmap.icon_income_merchant);
    public TitleCount deviceItem = new TitleCount("设备详情", R.mipmap.icon_device_merchant);
    public TitleCount userItem = new TitleCount("用户详情", R.mipmap.icon_user_merchant);
    public TitleCount withdrawItem = new TitleCount("提现服务", R.mipmap.icon_withdraw_merchant);
    public TitleCount cloudCardItem = new TitleCount("云刷卡详情", R.mipmap.icon_cloudcard_merchant);

    public AdminHomeIncomePresenter infoPresenter;
    public RoleShowPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_merchant);
        
        manageGrid = findViewById(R.id.manage_grid_view);

        settingButton = findViewById(R.id.setting_button);
        moneyText = findViewById(R.id.content_money_textView);
        machineNumText = findViewById(R.id.machine_num_text);

        bindingText = findViewById(R.id.bindingMountTv);
        dayOrderText = findViewById(R.id.dayOrderMountTv);

        headImage = findViewById(R.id.head_pic_imageView);

        userNameText = findViewById(R.id.userName_textView);

        settingButton.setOnClickListener(this);

        // Both presenters are given this activity, which implements the callback interfaces their
        // results are delivered through.
        infoPresenter = new AdminHomeIncomePresenter(this);

        this.showLoading();//在这里显示弹窗...

        infoPresenter.loadAdminHome(AppContext.getInstance().getPsId(),AppContext.getInstance().getToken());

        //--------------------------------------------------------
        presenter = new RoleShowPresenter(this);

        this.showLoading();
        presenter.loadRoleShow();

        Call<forceUpdateBean> forceUpdateCall = HttpModel.netApi().forceUpdate();
        // The forced-update call is built here and sent through the role presenter's model with
        // the argument "2".
        presenter.forceUpdateModel.doPost(forceUpdateCall, "2");
        //--------------------------------------------------------------------
        helper = new UserDatabaseHelper(this);

        // This is a separate xUtils request; its response goes to MerchantInfoCallback2, which
        // receives this activity.
        RequestParams httpRequest = new RequestParams(OkApi.GetAllMerchantInfo, null, null, null);
        httpRequest.addBodyParameter("p_s_id", AppContext.getInstance().getPsId());
        httpRequest.addBodyParameter("tk", AppContext.getInstance().getToken());

        HttpManager httpClient = ToastUtil.http();
        ((org.xutils.http.HttpManagerImpl) httpClient).post(httpRequest, new MerchantInfoCallback2(this));

        // The adapter shares menuItems and levelCodes, which start empty, so the grid shows no
        // entries until showUpdateItems fills them.
        adapter = new GridMerchantAdapter(this,menuItems,levelCodes);

        manageGrid.setAdapter(adapter);

        manageGrid.setOnItemClickListener(new MerchantItemClickListener(this));

        headImage.setOnClickListener(new MerchantMyActivityClickListener(this));
    }

    @Override
    public void onStart() {
        // onStart runs after onCreate and again after onRestart, so these two posts repeat every
        // time the screen returns to the foreground.
        super.onStart();

        RequestParams httpRequestCopy = new RequestParams("https://merchantpay.example/api/merchant/member_info", null, null, null);
        httpRequestCopy.addBodyParameter("p_s_id", AppContext.getInstance().getPsId());
        httpRequestCopy.addBodyParameter("tk", AppContext.getInstance().getToken());

        HttpManager httpClientCopy = ToastUtil.http();
        ((org.xutils.http.HttpManagerImpl) httpClientCopy).post(httpRequestCopy, new MerchantInfoCallback(this));

        String url = "https://appapi.merchantpay.example/" + "api/merchant/merchant_get_merchants_level";
        //获取商户信息
        String pSId = AppContext.getInstance().getPsId();
        String token = AppContext.getInstance().getToken();

        FormBody.Builder paramBuilder = new FormBody.Builder();
        paramBuilder.add("p_s_id", pSId);
        paramBuilder.add("tk", token);

        FormPostActivity formPostActivity = new FormPostActivity();
        formPostActivity.postForm(this,"MerchantActivity 商户",url,paramBuilder);
        // The merchant-level response is handled by MerchantConfigSaver rather than by an inline
        // callback.
        formPostActivity.responseCallback = new MerchantConfigSaver(this);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return to this screen, the totals and role requests are sent again only when a
        // session id is present.
        if (!DateUtil.isEmpty(AppContext.getInstance().getPsId())) {
            this.showLoading();
            infoPresenter.loadAdminHome(AppContext.getInstance().getPsId(),AppContext.getInstance().getToken());
            presenter.loadRoleShow();
        }

    }

    public GridMerchantAdapter adapter;
    @Override
    public void submitDeviceForm(String totalMoney, String status, String offlineNumText, String bindingNumText, String todayNumText, String deviceNumText) {

        // Status "0" clears the login flag, closes every activity and opens the MainActivity
        // route, and its break still lets the texts below be set. Any status other than "0" or "1"
        // shows a server error toast and returns without touching the texts.
        switch (status) {
            case "0":
                //失败
                ToastUtil.makeText("登录过期，请重新登录！").show();
                AppContext.getInstance().setValue("is_login", false);
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/test8/MainActivity").navigation();
                break;
            case "1":
                //成功
                break;
            default:
                ToastUtil.makeText("服务器错误...").show();
                return;
        }

        moneyText.setText(totalMoney);
        machineNumText.setText(offlineNumText);
        bindingText.setText(bindingNumText);//绑定数量
        dayOrderText.setText(todayNumText);//当日订单...
    }

    @Override
    public void showAdminHome(forceUpdateBean.DataBean dataBeanItem) {

    }

    @Override
    public void showUpdateItems(List<String> list) {
        //重赋值...

        levelCodes.clear();
        // levelCodes is refilled in place rather than replaced because the adapter holds this same
        // list.
        levelCodes.addAll(list);

        // The menu always starts with income, device and user. Withdraw follows when the codes
        // include "18", and cloud card when they include "28". For ["28"] the grid shows four
        // entries: income, device, user and cloud card.
        menuItems.clear();
        menuItems.add(incomeItem);
        menuItems.add(deviceItem);
        menuItems.add(userItem);

        if (list.contains("18")) {
            menuItems.add(withdrawItem);
        }

        if (list.contains("28")) {
            menuItems.add(cloudCardItem);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void immersion(SystemBarTintManager mPaintBar) {
        // The status bar tint comes from ColorRes.blue33 and is applied through the
        // SystemBarTintManager passed in.
        mPaintBar.setStatusBarTintColor(ContextCompat.getColor(this, ColorRes.blue33));
    }

    @Override
    public void onClick(View v) {
        // Only the settings button is registered with this listener.
        if (v.getId() == R.id.setting_button) {
            ARouter.getInstance().build("/test5/SettingActivity").navigation();
        }
    }
}
