/*
 * Lists device move records in a paged, pull-to-refresh list with a keyword search. onCreate
 * builds the list, prefills the search box from an optional "code" extra and requests page 1.
 * onRefresh asks for page 1 again and onLoadMore for the next page, both with the current search
 * text. The presenter answers through showMoveList, which replaces or appends to the shared
 * records list depending on the loadingMore flag; endEvent stops both refresh indicators, and
 * tapping a row opens DeviceMoveDetailActivity for that record.
 */
package com.cysarix.logistics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.LogicMoveListBean;

import app.util.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.DeviceMoveAdapter;
import app.adapter.OnItemSelectListener;
import app.order.listener.QueryClickListener;
import app.presenter.LogicMoveListPresenter;
import app.presenter.contract.MoveListCallback;
import fjyj.merchant.R;
import session.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceMoveRecordActivity extends MHttpActivity implements OnItemSelectListener, MoveListCallback, OnRefreshLoadMoreListener {

    public EditText searchEdit;
    public TextView searchButton;
    public RecyclerView recyclerView;
    public DeviceMoveAdapter adapter;
    public LogicMoveListPresenter presenter;

    /**
     * Sent to the presenter as a string; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    public int pageNo=1;
    public String keyword="";
    /**
     * The adapter is built over this same list object, so changes here only appear after
     * notifyDataSetChanged.
     */
    public List<LogicMoveListBean.DataBean> records=new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    /**
     * Tells showMoveList whether the incoming page is appended (true) or replaces the list
     * (false).
     */
    public boolean loadingMore;
    public TextView emptyText;
    public ImageView emptyImage;
    public String code="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_move_record);
        emptyText=findViewById(R.id.text_no_device);
        emptyImage=findViewById(R.id.device_no_image);
        refreshLayout=findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView=findViewById(R.id.recycle_view);
        searchEdit=findViewById(R.id.search_edit);
        searchButton=findViewById(R.id.text_search);
        searchButton.setOnClickListener(new QueryClickListener(this));
        if (getIntent().getStringExtra("code")!=null){
            code=getIntent().getStringExtra("code");
            // The prefilled code becomes the search text, so the first request and later refreshes
            // are filtered by it until the user edits the box.
            searchEdit.setText(code);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(DeviceMoveRecordActivity.this, RecyclerView.VERTICAL, false));
        HashMap<String,Object> map=new HashMap<>();
        // Setting read by ListUtils.setDecoration when it decorates the list.
        map.put("top_decoration",2);
        ListUtils.setDecoration(map,recyclerView);
        adapter=new DeviceMoveAdapter(DeviceMoveRecordActivity.this,DeviceMoveRecordActivity.this,records);
        recyclerView.setAdapter(adapter);
        presenter=new LogicMoveListPresenter(this);
        // First request: page 1 with the trimmed search text.
        presenter.loadMoveList(AppContext.getInstance().getUserId(),AppContext.getInstance().getToken(),pageNo+"",searchEdit.getText().toString().trim());
    }

    @Override
    public void onItemClick2(View view, int position, int flag) {

    }

    public void onItemLongClick(View view) {

    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo=1;
        loadingMore=false;
        // Clearing here and again in showMoveList, because loadingMore is now false, means a
        // refresh replaces the list rather than adding to it.
        records.clear();
        presenter.loadMoveList(AppContext.getInstance().getUserId(),AppContext.getInstance().getToken(),"1",searchEdit.getText().toString().trim());
    }

    @Override
    public void showMoveList(List<LogicMoveListBean.DataBean> list) {
        // Example: after a refresh and then one load-more, page 1 replaces the list and page 2 is
        // added after it, so records holds both pages in order.
        if (!loadingMore){
            records.clear();
        }
        records.addAll(list);
        adapter.notifyDataSetChanged();
        // Load-more is re-enabled after every result, including an empty page.
        refreshLayout.setEnableLoadMore(true);
        // The empty-state image and text depend on the merged list, so an empty later page leaves
        // the rows already loaded visible.
        if (records.size()==0){
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }else {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }

    }

    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request and the flag makes the answer append; e.g. from
        // page 1 this requests "2".
        pageNo=pageNo+1;
        loadingMore=true;
        presenter.loadMoveList(AppContext.getInstance().getUserId(),AppContext.getInstance().getToken(),pageNo+"",searchEdit.getText().toString().trim());
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void endEvent() {
        // Besides the base handling, stops both the refresh and the load-more indicator, whichever
        // gesture started the request.
        super.endEvent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(DeviceMoveRecordActivity.this,DeviceMoveDetailActivity.class);
        // Passes the record's goods id as "code", which the detail screen uses as its query
        // filter.
        intent.putExtra("code",records.get(position).getDevice_goods_id()+"");
        startActivity(intent);
    }


}
