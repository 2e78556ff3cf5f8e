/*
 * Paged list of repair orders with four status filter toggles and a search box. loadOrders uses
 * OkHttp to post the session id, token, current status, page and search text to
 * OkApi.LogicOrderList. On the UI thread it then replaces or appends orderList depending on
 * loadingMore. Start, refresh, search, filter changes and handleResult reset to page 1, while
 * load-more advances the page. A tap on an order row either asks ResultPresenter2 to act on that
 * order, with the result coming back through handleResult, or opens a screen chosen by the order's
 * status.
 */
package com.cysarix.logistics.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import app.adapter.OnItemSelectListener;
import app.adapter.OrderListAdapter;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.LogicOrderListBean;
import com.cysarix.common.config.OkApi;
import app.db.TouchListener;
import app.presenter.ResultPresenter2;
import app.presenter.contract.MBaseIdleCallback;
import app.presenter.contract.MBaseResultCallback;
import com.cysarix.logistics.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import session.AppContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registered under this ARouter path; the activity also serves as the adapter's item listener and
 * as the presenter's callbacks.
 */
@Route(path = "/item5/RepairOrderListActivity")
public class RepairOrderListActivity extends MHttpActivity implements View.OnClickListener, OnItemSelectListener, MBaseIdleCallback, MBaseResultCallback, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {


    public TextView undoButton;
    public TextView cancelingButton;
    public TextView finishedButton;
    public TextView cannotCancelButton;
    public TextView searchButton;
    public TextView searchEditText;
    public RecyclerView detailRecyclerView;

    /**
     * Changed in place by loadOrders and then announced to the adapter with notifyDataSetChanged.
     */
    public List<LogicOrderListBean.DataBean> orderList = new ArrayList<>();

    public OrderListAdapter adapter;
    public int pageNumber = 1;
    /**
     * Sent as the status form field: one of the values set by the filter buttons, or empty when
     * none is active.
     */
    public String status = "";
    public SmartRefreshLayout refreshLayout;

    /**
     * Each flag is true when the next tap on its button will turn that filter on. All start true,
     * and a tap flips its own flag and resets the other three to true, so a second tap on the same
     * button turns the filter off again.
     */
    public boolean undoSelected = true;
    public boolean cancelingSelected = true;
    public boolean finishedSelected = true;
    public boolean cannotCancelSelected = true;
    /**
     * True for a load-more request: its response is appended, and a failure rolls pageNumber back
     * by one.
     */
    public boolean loadingMore;
    public ResultPresenter2 presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_repair_order_list);

        refreshLayout = findViewById(R.id.smartRefreshLayout);
        undoButton = findViewById(R.id.button_undo);
        cancelingButton = findViewById(R.id.button_canceling);
        finishedButton = findViewById(R.id.button_finished);
        cannotCancelButton = findViewById(R.id.button_cannot_cancel);
        searchButton = findViewById(R.id.text_search);
        searchButton.setOnClickListener(this);
        searchEditText = findViewById(R.id.search_edit);
        detailRecyclerView = findViewById(R.id.detail_recycle_view);
        undoButton.setOnClickListener(this);
        finishedButton.setOnClickListener((this));
        cancelingButton.setOnClickListener(this);
        cannotCancelButton.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchButton.setOnTouchListener(new TouchListener());
        addTitleName("故障维护");
        presenter = new ResultPresenter2(this);
        adapter = new OrderListAdapter(this, this, orderList);
        HashMap<String, Integer> decoration = new HashMap<>();
        decoration.put("bottom_decoration", 30);
        detailRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailRecyclerView.setAdapter(adapter);
    }

    public void onItemLongClick(View view) {

    }

    /**
     * Row taps are told apart by the id of the tapped view. On the status text, the order id is
     * sent to ResultPresenter2 while the loading indicator shows; on layout2, a detail screen is
     * picked from the order's status.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (view.getId() == R.id.text_order_status) {
            showLoading();
            presenter.loadResult(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), String.valueOf(orderList.get(position).getId()));
        } else if (view.getId() == R.id.layout2) {
            int status = orderList.get(position).getStatus();
            Intent intent = null;
            // Only statuses 0, 1, 2 and 9 have a screen; any other value leaves intent null, and
            // the tap does nothing.
            switch (status) {
                case 0:
                    intent = new Intent(this, DealOrderUnTreatedActivity.class);
                    break;
                case 1:
                    intent = new Intent(this, DealOrderCannotSolveActivity.class);
                    break;
                case 2:
                    intent = new Intent(this, DealOrderActivity.class);
                    break;
                case 9:
                    intent = new Intent(this, DealOrderCanceledActivity.class);
                    break;
            }
            if (intent == null) {
                return;
            }
            // The whole order is passed as the data extra, and this putExtra call only compiles if
            // the bean type is Serializable or Parcelable.
            intent.putExtra("data", orderList.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick2(View v, int position1, int position2) {

    }

    /**
     * Shows a success message, then reloads with the current filter and search text, from page 1.
     */
    @Override
    public void handleResult(MBaseBean bean) {
        app.toast.ToastUtil.makeText("接单成功").show();
        loadingMore = false;
        pageNumber = 1;
        loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        pageNumber = 1;
        loadOrders();
    }

    /**
     * Advances the page before loading; if the request fails, onFailure steps it back so the same
     * page is asked for again. Example: with page 2 shown, load-more asks for 3, and a failure
     * returns pageNumber to 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        pageNumber++;
        loadOrders();
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Undo toggle: it sends status 0 when turning on and an empty status when turning off, and
        // the other three buttons are drawn gray with black text either way.
        if (v.getId() == R.id.button_undo) {
            if (undoSelected) {
                status = "0";
                undoButton.setTextColor(Color.WHITE);
                undoButton.setBackgroundResource(R.drawable.shape_blue_round_corner);
            } else {
                status = "";
                undoButton.setTextColor(Color.BLACK);
                undoButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            }
            pageNumber = 1;
            loadingMore = false;
            cancelingButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            finishedButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cannotCancelButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cancelingButton.setTextColor(Color.BLACK);
            finishedButton.setTextColor(Color.BLACK);
            cannotCancelButton.setTextColor(Color.BLACK);
            loadOrders();
            // The flag is flipped after loadOrders is called, but the request body is built from
            // status and pageNumber, which are already set.
            undoSelected = !undoSelected;
            cannotCancelSelected = true;
            finishedSelected = true;
            cancelingSelected = true;
        } else if (v.getId() == R.id.button_canceling) {
            if (cancelingSelected) {
                status = "2";
                cancelingButton.setTextColor(Color.WHITE);
                cancelingButton.setBackgroundResource(R.drawable.shape_blue_round_corner);
            } else {
                status = "";
                cancelingButton.setTextColor(Color.BLACK);
                cancelingButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            }
            undoButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            finishedButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cannotCancelButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            finishedButton.setTextColor(Color.BLACK);
            cannotCancelButton.setTextColor(Color.BLACK);
            undoButton.setTextColor(Color.BLACK);
            finishedSelected = true;
            cannotCancelSelected = true;
            undoSelected = true;
            pageNumber = 1;
            loadingMore = false;
            loadOrders();
            cancelingSelected = !cancelingSelected;
        } else if (v.getId() == R.id.button_finished) {
            if (finishedSelected) {
                status = "9";
                finishedButton.setBackgroundResource(R.drawable.shape_blue_round_corner);
                finishedButton.setTextColor(Color.WHITE);
            } else {
                status = "";
                finishedButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
                finishedButton.setTextColor(Color.BLACK);

            }
            undoButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cancelingButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cannotCancelButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cancelingButton.setTextColor(Color.BLACK);
            undoButton.setTextColor(Color.BLACK);
            cannotCancelButton.setTextColor(Color.BLACK);
            loadingMore = false;
            pageNumber = 1;
            loadOrders();
            finishedSelected = !finishedSelected;
            cannotCancelSelected = true;
            cancelingSelected = true;
            undoSelected = true;

        } else if (v.getId() == R.id.button_cannot_cancel) {
            if (cannotCancelSelected) {
                status = "1";
                cannotCancelButton.setBackgroundResource(R.drawable.shape_blue_round_corner);
                cannotCancelButton.setTextColor(Color.WHITE);
            } else {
                status = "";
                cannotCancelButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
                cannotCancelButton.setTextColor(Color.BLACK);

            }
            pageNumber = 1;
            loadingMore = false;
            loadOrders();
            undoButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cancelingButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            finishedButton.setBackgroundResource(R.drawable.shape_gray_round_corner);
            cancelingButton.setTextColor(Color.BLACK);
            finishedButton.setTextColor(Color.BLACK);
            undoButton.setTextColor(Color.BLACK);
            cannotCancelSelected = !cannotCancelSelected;
            cancelingSelected = true;
            undoSelected = true;
            finishedSelected = true;
        } else if (v.getId() == R.id.text_search) {
            loadingMore = false;
            pageNumber = 1;
            loadOrders();
        }
    }

    /**
     * Extends the base handling by ending both refresh animations, so neither spinner is left
     * running.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Builds a form POST from the shared state at call time, so callers must set status,
     * pageNumber and loadingMore first. The loading indicator is shown before sending. OkHttp runs
     * the callbacks on a background thread, so the list and the refresh layout are touched only
     * inside runOnUiThread.
     */
    public final void loadOrders() {
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        // Every field is sent even when empty, and the search text is read from the field at the
        // moment of the call.
        FormBody formBody = new FormBody.Builder()
                .add("p_s_id", AppContext.getInstance().getPsId())
                .add("tk", AppContext.getInstance().getToken())
                .add("status", status)
                .add("page", String.valueOf(pageNumber))
                .add("search", searchEditText.getText().toString())
                .build();

        Request request = new Request.Builder()
                .url(OkApi.LogicOrderList)
                .method("POST", formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only load-more advanced the page, so only load-more rolls it back; after
                        // a failed fresh load the list stays as it was.
                        if (loadingMore) {
                            pageNumber--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                // The body is read on the background thread before switching threads, because
                // reading it is blocking I/O.
                String res = response.body().string();
                LogicOrderListBean parsed;
                // Malformed JSON yields a null bean rather than an exception, so the UI step still
                // runs and ends the animations.
                try {
                    parsed = new Gson().fromJson(res, LogicOrderListBean.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final LogicOrderListBean bean = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh load clears the list even when the response carried no usable
                        // data, which leaves it empty. A load-more keeps the existing rows and
                        // adds the new page after them.
                        if (!loadingMore) {
                            orderList.clear();
                        }
                        if (bean != null && bean.getData() != null) {
                            orderList.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
            }
        });


    }

    /**
     * Reloads on every start with the current filter and search text, from page 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadingMore = false;
        pageNumber = 1;
        loadOrders();
    }
}
