/*
 * Lists the problem history of one machine, with pull-to-refresh and load-more. onCreate reads
 * m_id from the intent, sets up the list, and asks HistoricalRecordsPresenter for the records with
 * the session token. Responses arrive through showHistoryProblems, which replaces the list and
 * re-enables load-more; clearHistory disables load-more, and endEvent stops both animations.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.CSHistoryProblemBean;
import com.cysarix.common.bean.CSUserInfoBean;

import app.adapter.HistoryAdapter;
import app.presenter.HistoricalRecordsPresenter;
import app.presenter.UserInfoPresenter2;
import app.presenter.contract.CSHistoryProblemCallback;
import app.presenter.contract.CSUserInfoCallback;
import fjyj.merchant.R;
import app.util.ListUtils;
import session.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryRecordActivity extends HttpActivity implements CSUserInfoCallback, CSHistoryProblemCallback, OnRefreshLoadMoreListener {

    public HistoricalRecordsPresenter presenter;
    public RecyclerView recyclerView;
    public HistoryAdapter recordAdapter;
    public List<CSHistoryProblemBean.DataBean.ListBean> recordList = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;


    /**
     * Stays "" when the intent has no m_id, and that empty id is then sent with every request.
     */
    public String machineId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record);
        addTitleName("订单详情");
        recyclerView = findViewById(R.id.recycle_view);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        if (getIntent().getStringExtra("m_id") != null) {
            machineId = getIntent().getStringExtra("m_id");
        }


        presenter = new HistoricalRecordsPresenter(this);
        // UserInfoPresenter2 is built with this activity as its CSUserInfoCallback, but the
        // instance is not kept, and showUserInfo below does nothing with the data.
        new UserInfoPresenter2(this);
        recordAdapter = new HistoryAdapter(this, recordList);
        HashMap<String, Integer> decorationMap = new HashMap<>();
        // The spacing value is passed as is to ListUtils.addDecoration.
        decorationMap.put("top_decoration", 30);
        ListUtils.addDecoration(decorationMap, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(recordAdapter);

        showLoading();
        presenter.loadHistoricalRecords(machineId, AppContext.getInstance().getToken());
        // Refresh and load-more gestures reach this activity only once this listener is set.
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void clearHistory() {
        // Disabling load-more stops page requests until showHistoryProblems enables it again.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Both are stopped because either gesture may have started the request that just ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void showHistoryProblems(List<CSHistoryProblemBean.DataBean.ListBean> info) {
        // The list is replaced rather than appended to, so each response is shown on its own.
        recordList.clear();
        recordList.addAll(info);
        recordAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
    }


    public void back_to(View view) {
        finish();
    }

    @Override
    public void showUserInfo(CSUserInfoBean.DataBean userInfo) {


    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // Load-more calls loadMoreRecords with the same machineId and token.
        presenter.loadMoreRecords(machineId, AppContext.getInstance().getToken());
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // Refresh repeats the first request, without the loading indicator shown in onCreate.
        presenter.loadHistoricalRecords(machineId, AppContext.getInstance().getToken());

    }
}
