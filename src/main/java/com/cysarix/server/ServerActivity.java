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
import app.shared.common.presenter.contract.MyInfoCallback;
import app.res.color2.DrawableIds;
import app.shared.server.LayoutIds;
import app.res.color2.MyPageClickListener;
import app.res.color2.FaultDataCallback;
import app.shared.server.MemberInfoCallback;
import app.res.color2.ServerMenuItemClickListener;
import app.shared.server.ViewIds;
import session.AppContext;

import lib.common.tool.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.http.impl.HttpRequest;

/**
 * Server home screen with a three-entry menu grid. Fault data is requested once on create, and
 * member info is requested each time the screen starts.
 */
public class ServerActivity extends MHttpActivity implements View.OnClickListener,MyInfoCallback{

    public android.widget.LinearLayout settingButton;
    public GridView manageGridView;
    public List<TitleCount> menuItems = new ArrayList<TitleCount>();
    public GridMerchantAdapter gridAdapter;

    public CircleImageView headPicView;
    public TextView userNameView;

    public UserDatabaseHelper progressHelper;
    public ServerFaultDataBean faultData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().e();
        }

        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(LayoutIds.activity_server);
        settingButton = (android.widget.LinearLayout) findViewById(ViewIds.setting_button);
        manageGridView = (GridView) findViewById(ViewIds.manage_grid_view);
        headPicView = (CircleImageView) findViewById(ViewIds.head_pic_imageView);
        userNameView = (TextView) findViewById(ViewIds.userName_textView);

        settingButton.setOnClickListener(this);
        TitleCount item = new TitleCount("订单查询", DrawableIds.icon_order_server);
        TitleCount item1 = new TitleCount("故障维护", DrawableIds.icon_repair_server);
        TitleCount item2 = new TitleCount("设备查询", DrawableIds.icon_search_server);
        // The three entries are added in this order, and the list is complete before the adapter
        // is built from it below.
        menuItems.add(item);
        menuItems.add(item1);
        menuItems.add(item2);

        progressHelper = new UserDatabaseHelper(this);
        // Sent once per creation with the user id and token from AppContext; FaultDataCallback
        // receives the reply.
        HttpRequest request = new HttpRequest(OkApi.GetAllListInfo, null, null, null);
        request.addParam("p_s_id", AppContext.getInstance().getUserId());
        request.addParam("tk", AppContext.getInstance().getToken());
        ToastUtil.getHttpClient().send(request,new FaultDataCallback(this));

        gridAdapter = new GridMerchantAdapter(this, menuItems);
        manageGridView.setAdapter(gridAdapter);
        manageGridView.setOnItemClickListener(new ServerMenuItemClickListener(this));
        headPicView.setOnClickListener(new MyPageClickListener(this));
    }

    @Override
    public void onStart() {
        // Requested in onStart rather than onCreate, so member info is fetched again whenever the
        // screen becomes visible, such as on return from settings.
        super.onStart();

        //加载用户信息
        HttpRequest request4 = new HttpRequest("https://merchant-api.example/api/merchant/member_info", null, null, null);
        request4.addParam("p_s_id", AppContext.getInstance().getUserId());
        request4.addParam("tk", AppContext.getInstance().getToken());
        ToastUtil.getHttpClient().send(request4,new MemberInfoCallback(this));
    }

    @Override
    public void showMyInfo(MyInfoBean bean) {
        
    }

    @Override
    public void onClick(View v) {
        // Only the settings button registers this activity as its click listener; the grid and
        // head picture use their own listeners.
        if(v.getId()==ViewIds.setting_button)
        {
            j.a.a.a.e.a.a().a("/test5/SettingActivity").a();
        }
    }


}
