/*
 * Searches devices by keyword and lists them, with pull-to-refresh and load-more. onCreate wires
 * the search button and the refresh layout and starts a search with an empty keyword through
 * DeviceSearchPresenter. The stored keyword changes only when the search button is tapped;
 * refresh, restart and load-more all reuse it. Results arrive through showSearchDevices, which
 * replaces the list and re-enables load-more, while clearSearch disables load-more and endEvent
 * stops both refresh animations. Tapping a row opens Device_setting_Activity for that device.
 */
package com.cysarix.server;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.DeviceSearchBean;

import app.adapter.DeviceSearchAdapter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.contract.DeviceSearchCallback;
import fjyj.merchant.R;
import app.res.color2.SearchEditorActionListener;
import app.util.ListUtils;
import base.util.DateUtil;
import session.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as by class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/item9/Device_Search_Activity")
public class Device_Search_Activity extends HttpActivity
        implements DeviceSearchCallback,OnRefreshLoadMoreListener,BaseAdapter.OnItemClick , View.OnClickListener{

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;
    public EditText searchEditText;
    public TextView searchButton;
    public DeviceSearchAdapter deviceAdapter;

    public DeviceSearchPresenter presenter;

    /**
     * Starts empty, so before the first button tap every request searches with "".
     */
    public String keyword = "";

    public List<DeviceSearchBean.DataBean.ListBean> deviceList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device__search_);
        recyclerView = findViewById(R.id.recycle_view);
        searchEditText = findViewById(R.id.tv_content);
        refreshLayout =  findViewById(R.id.smartRefreshLayout);
        searchButton = findViewById(R.id.tvSearch);
        searchButton.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        presenter = new DeviceSearchPresenter(this);

        showLoading();
        // The initial request always uses an empty keyword, whatever the text field holds.
        presenter.search(AppContext.getInstance().getToken(), "");

        deviceAdapter = new DeviceSearchAdapter(deviceList);
       deviceAdapter.setOnItemClick(this);
        // A top spacing of 5 is handed to ListUtils.addDecoration for the rows.
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", 5);
        ListUtils.addDecoration(decorationMap, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(deviceAdapter);

        // The keyboard's action key is handled by SearchEditorActionListener, which receives this
        // activity.
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

    }
    public void back_to(View view) {
        finish();
    }

    @Override
    public void endEvent() {
        super.endEvent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void clearSearch() {
        // Disabling load-more stops further page requests until showSearchDevices enables it
        // again.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void showSearchDevices(List<DeviceSearchBean.DataBean.ListBean> info) {
        // The list is replaced, not appended to, so each callback shows only the rows it is given.
        deviceList.clear();
        deviceList.addAll(info);
        deviceAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
    }


    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void itemClick(View clickView, int position) {
        Intent intent = new Intent();
        // Both extras come from the tapped row, under the goods_id and goods_number keys that
        // Device_setting_Activity reads.
        intent.putExtra("goods_id", deviceList.get(position).getGoods_id());
        intent.putExtra("goods_number", deviceList.get(position).getNumber());
        intent.setClass(this, Device_setting_Activity.class);
        startActivity(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A stored keyword that DateUtil.isBlank rejects is replaced by "", so only a non-blank
        // keyword is sent.
        if (!DateUtil.isBlank(keyword)) {
            presenter.search(AppContext.getInstance().getToken(), keyword);
        } else {
            presenter.search(AppContext.getInstance().getToken(), "");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // Asks the presenter for more results with the stored keyword, or with "" when
        // DateUtil.isEmpty reports the keyword empty.
        if (!DateUtil.isEmpty(keyword)) {
            presenter.loadMore(AppContext.getInstance().getToken(),keyword);
        } else {
            presenter.loadMore(AppContext.getInstance().getToken(),"");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        if (!DateUtil.isEmpty(keyword)) {
            presenter.search(AppContext.getInstance().getToken(), keyword);
        } else {
            presenter.search(AppContext.getInstance().getToken(), "");

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSearch) {
            // A tap for which DateUtil.isFastClick returns true is ignored entirely, including the
            // keyword update.
            if (!DateUtil.isFastClick()){
                // The stored keyword is updated only here, so later refreshes, load-mores and
                // restarts reuse it.
                keyword = searchEditText.getText().toString();
                if (!DateUtil.isBlank(keyword)){
                    presenter.search(AppContext.getInstance().getToken(), keyword);
                }else {
                    presenter.search(AppContext.getInstance().getToken(), "");
                }
            }
        }
    }
}
