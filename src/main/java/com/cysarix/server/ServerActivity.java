/*
 * Builds a service-side home screen with a three-entry menu grid. onCreate builds the grid and
 * wires its listeners, and it also posts a fault-data request, using the stored user id and token,
 * to a callback that holds this activity. Every time the screen starts, it posts a member-info
 * request to a second callback. The settings button routes by path through ARouter.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.common.Util.CircleImageView;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.common.config.OkApi;

import app.adapter.GridMerchantAdapter;
import app.db.UserDatabaseHelper;
import app.model.TitleCount;
import app.presenter.contract.MyInfoCallback;
import app.res.color2.DrawableIds;
import fjyj.merchant.R;
import app.res.color2.MyPageClickListener;
import app.res.color2.FaultDataCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import app.res.color2.ServerMenuItemClickListener;
import org.xutils.http.RequestParams;
import session.AppContext;

import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.res.color2.HeadPicUpdateTask;

/**
 * Registers this activity under a route path, so ARouter can open it from a string without a class
 * reference.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/test3/ServerActivity")
public class ServerActivity extends MHttpActivity implements View.OnClickListener,MyInfoCallback{

    public android.widget.LinearLayout settingButton;
    public GridView manageGridView;
    /**
     * Backs the grid adapter; it is filled in onCreate before the adapter is built, and the order
     * of the add calls is the order the grid shows.
     */
    public List<TitleCount> menuItems = new ArrayList<TitleCount>();
    public GridMerchantAdapter gridAdapter;

    public CircleImageView headPicView;
    public TextView userNameView;

    public UserDatabaseHelper progressHelper;
    public ServerFaultDataBean faultData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar can be absent, depending on the theme, so it is hidden only when one
        // exists.
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.activity_server);
        settingButton = (android.widget.LinearLayout) findViewById(R.id.setting_button);
        manageGridView = findViewById(R.id.manage_grid_view);
        headPicView = findViewById(R.id.head_pic_imageView);
        userNameView = findViewById(R.id.userName_textView);

        // This activity's onClick handles only the settings id, so the button is the only view
        // that registers it.
        settingButton.setOnClickListener(this);
        // Each entry pairs a title with a menu icon.
        TitleCount item = new TitleCount("订单查询", R.mipmap.icon_order_server);
        TitleCount item1 = new TitleCount("故障维护", R.mipmap.icon_repair_server);
        TitleCount item2 = new TitleCount("设备查询", R.mipmap.icon_search_server);
        menuItems.add(item);
        menuItems.add(item1);
        menuItems.add(item2);

        progressHelper = new UserDatabaseHelper(this);
        // The user id and token come from AppContext at call time; the reply goes to
        // FaultDataCallback, which receives this activity.
        RequestParams request = new RequestParams(OkApi.GetAllListInfo, null, null, null);
        request.addBodyParameter("p_s_id", AppContext.getInstance().getUserId());
        request.addBodyParameter("tk", AppContext.getInstance().getToken());
        ToastUtil.getHttpClient().post(request,new FaultDataCallback(this));

        // The adapter is created only after all three items are added.
        gridAdapter = new GridMerchantAdapter(this, menuItems);
        manageGridView.setAdapter(gridAdapter);
        manageGridView.setOnItemClickListener(new ServerMenuItemClickListener(this));
        headPicView.setOnClickListener(new MyPageClickListener(this));
    }

    @Override
    public void onStart() {
        // onStart runs on every return to the foreground, so member info is fetched again each
        // time, not just on first creation.
        super.onStart();

        //加载用户信息
        RequestParams request4 = new RequestParams("https://merchant-api.example/api/merchant/member_info", null, null, null);
        request4.addBodyParameter("p_s_id", AppContext.getInstance().getUserId());
        request4.addBodyParameter("tk", AppContext.getInstance().getToken());
        ToastUtil.getHttpClient().post(request4,new app.res.color2.MyInfoCallback(this));
    }

    @Override
    public void showMyInfo(MyInfoBean bean) {
        
    }

    @Override
    public void onClick(View v) {
        // Only the settings button is handled; a click from any other view does nothing.
        if(v.getId()==R.id.setting_button)
        {
            ARouter.getInstance().build("/test5/SettingActivity").navigation();
        }
    }


}
