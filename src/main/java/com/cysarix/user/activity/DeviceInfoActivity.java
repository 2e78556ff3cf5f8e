/*
 * Lists a merchant's facilities with pull-to-refresh and paging. merchantId comes from the Intent
 * and stays "" when the extra is absent. The first load and each refresh call
 * FacilityListPresenter.refresh with four empty filters. Load-more builds the merchantList call
 * itself from the presenter's pageNum and the user id and hands it to the presenter's model.
 * Results come back through showFacilities.
 */
package com.cysarix.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceListAdapter;
import app.presenter.FacilityListPresenter;
import app.presenter.contract.FacilityListCallback;
import com.app.user.R;
import app.merchant.ui.DeviceSettingItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.FacilityBean;

import session.AppContext;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceInfoActivity extends HttpActivity implements FacilityListCallback, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public String merchantId = "";
    public FacilityListPresenter infoPresenter;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same instance, so showFacilities refills it in place instead of
     * replacing it.
     */
    public List<FacilityBean.DataBean.ListBean> facilityList = new ArrayList<>();
    public DeviceListAdapter adapter;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = findViewById(R.id.device_info_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bottom_decoration", 30);
        // The map gives ListUtils.addDecoration a bottom_decoration value of 30 for the list
        // items.
        app.util.ListUtils.addDecoration(map, recyclerView);
        adapter = new DeviceListAdapter(new DeviceSettingItemClickListener(this), facilityList);
        recyclerView.setAdapter(adapter);

        // Without the extra, merchantId keeps "" and requests go out with an empty merchant id.
        if (getIntent().getStringExtra("merchantId")!=null){
            merchantId = getIntent().getStringExtra("merchantId");
        }

        infoPresenter = new FacilityListPresenter(this);
        showLoading();
        infoPresenter.refresh(merchantId,
                "","","","");
    }

    public void back_to(View v) {
        finish();
    }

    @Override
    public void clearFacility() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        infoPresenter.refresh(merchantId,
                "","","","");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        FacilityListPresenter presenter = this.infoPresenter;
        String id = merchantId;
        int page = presenter.pageNum;
        // The page number is read from the presenter and sent as a string; it is not advanced
        // here.
        retrofit2.Call<FacilityBean> call = HttpModel.netApi().merchantList(id, AppContext.getInstance().getUserId(), "", "" + page, "", "", "");
        presenter.model.doPost(call);
    }

    @Override
    public void showFacilities(List<FacilityBean.DataBean.ListBean> list) {
        facilityList.clear();
        facilityList.addAll(list);
        adapter.notifyDataSetChanged();
        // Both spinners are stopped because the same callback answers refresh and load-more.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
