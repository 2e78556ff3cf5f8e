/*
 * Paged list of reported photos with a search box and an add button. LogicPhotoListPresenter
 * fetches pages with the session id and token, and results arrive in showLogicPhotos. That method
 * replaces or appends to pictureList depending on loadingMore, notifies PictureAdapter and ends
 * the refresh animations. Start, search and pull-to-refresh restart at page 1, while load-more
 * advances pageNumber before requesting. The submit button opens AddNewPictureActivity.
 */
package com.cysarix.logistics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.adapter.PictureAdapter;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.LogicPhotoListBean;
import app.db.TouchListener;
import app.presenter.LogicPhotoListPresenter;
import app.presenter.contract.LogicPhotoListCallback;
import com.cysarix.logistics.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import session.AppContext;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/item6/PictureReportActivity")
public class PictureReportActivity extends MHttpActivity implements View.OnClickListener, LogicPhotoListCallback, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public TextView searchTextView;
    public EditText searchEditText;
    public Button submitButton;
    public RecyclerView pictureRecyclerView;
    /**
     * Last page requested, sent to the presenter as a string and reset to 1 for every fresh load.
     */
    public int pageNumber = 1;

    public List<LogicPhotoListBean.DataBean> pictureList = new ArrayList<>();
    public PictureAdapter pictureListAdapter;
    public LogicPhotoListPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by onLoadMore and cleared by every fresh load; showLogicPhotos appends when it is true
     * and replaces the list when it is false.
     */
    public boolean loadingMore;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_report);
        addTitleName("照片上报");
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        submitButton = findViewById(R.id.order_submit_button);
        pictureRecyclerView = findViewById(R.id.picture_recycle_view);
        searchTextView = findViewById(R.id.text_search);
        searchEditText = findViewById(R.id.edit_search);
        pictureRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pictureListAdapter = new PictureAdapter(this, pictureList);
        pictureRecyclerView.setAdapter(pictureListAdapter);
        submitButton.setOnClickListener(this);
        searchTextView.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener)this);
        searchTextView.setOnTouchListener(new TouchListener());
        presenter = new LogicPhotoListPresenter(this);
    }


    public void back_to(View view) {
        finish();
    }

    /**
     * Search restarts at page 1 with the typed text and shows the loading indicator before
     * requesting.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order_submit_button) {
            Intent in = new Intent(this, AddNewPictureActivity.class);
            startActivity(in);
        } else if (v.getId() == R.id.text_search) {
            loadingMore = false;
            pageNumber = 1;
            showLoading();
            presenter.loadPhotos(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), String.valueOf(pageNumber), searchEditText.getText().toString());
        }
    }

    /**
     * Example: with 10 items shown from page 1, a load-more result of 10 more leaves 20 rows,
     * while a search result clears the list first. Both refresh animations are ended whichever
     * kind of load made the call.
     */
    @Override
    public void showLogicPhotos(List<LogicPhotoListBean.DataBean> data) {
        if (!loadingMore) {
            pictureList.clear();
        }
        pictureList.addAll(data);
        pictureListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Runs on every start from page 1 with no search text, so the result replaces the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadingMore = false;
        pageNumber = 1;
        showLoading();
        presenter.loadPhotos(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), String.valueOf(pageNumber), "");
    }

    /**
     * Pull-to-refresh reloads page 1 with an empty search string and does not show the loading
     * indicator, since the refresh animation is already visible.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        pageNumber = 1;
        presenter.loadPhotos(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), String.valueOf(pageNumber), "");
    }

    /**
     * Example: with page 1 shown, pulling up requests page 2 using whatever text is in the search
     * box.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        pageNumber++;
        presenter.loadPhotos(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), String.valueOf(pageNumber), searchEditText.getText().toString());

    }
}
