/*
 * Device search screen: loads a device list, searches by keyword from a button or the keyboard
 * search action, and supports pull-to-refresh and load-more through DeviceSearchPresenter.
 * searchKeyword holds the last submitted text so refresh and load-more repeat the same query.
 * Results replace deviceList in place and enable load-more, clearSearch disables it, and endEvent
 * stops both indicators. Tapping a row routes through ARouter to the device settings page with
 * that device's goods_id and number.
 */
package com.cysarix.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.contract.DeviceSearchCallback;
import app.util.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cysarix.common.adapter.DeviceSearchAdapter;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.base.HttpFragment;
import com.cysarix.common.bean.DeviceSearchBean;
import com.cysarix.user.R;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.AppContext;

public class DFragment extends HttpFragment implements DeviceSearchCallback, OnRefreshLoadMoreListener, BaseAdapter.OnItemClick,
        View.OnClickListener {
  /**
   * Read from the "param1" and "param2" arguments in onCreate; they stay null when no arguments
   * were supplied.
   */
  public String argument1, argument2;
  public View rootView;
  public TextView searchButton;
  public TextView searchContent;
  public DeviceSearchPresenter devicePresenter;
  /**
   * Last submitted query; empty means the search is sent with an empty keyword.
   */
  public String searchKeyword = "";
  public SmartRefreshLayout refreshLayout;
  public RecyclerView deviceRecycler;
  public List<DeviceSearchBean.DataBean.ListBean> deviceList = new ArrayList<>();
  public DeviceSearchAdapter deviceAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      argument1 = getArguments().getString("param1");
      argument2 = getArguments().getString("param2");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_d, container, false);
    searchButton = rootView.findViewById(R.id.tvSearch);
    searchButton.setOnClickListener(this);
    searchContent = rootView.findViewById(R.id.tv_content);
    refreshLayout = rootView.findViewById(R.id.smartRefreshLayout_dev);
    deviceRecycler = rootView.findViewById(R.id.device_controller_recycle);

    refreshLayout.setOnRefreshLoadMoreListener(this);
    devicePresenter = new DeviceSearchPresenter(this);
    showLoading();
    // Initial load with an empty keyword, sent before the adapter is attached below.
    devicePresenter.search(AppContext.getInstance().getToken(), "");
    deviceAdapter = new DeviceSearchAdapter(deviceList);
    deviceAdapter.setOnItemClick(this);
    HashMap map = new HashMap<>();
    map.put("top_decoration", 5);
    ListUtils.addDecoration(map, deviceRecycler);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    deviceRecycler.setLayoutManager(linearLayoutManager);
    deviceRecycler.setAdapter(deviceAdapter);
    // Only the keyboard search action is handled; other actions return false so the system handles
    // them.
    searchContent.setOnEditorActionListener((v, actionId, event) -> {
      switch (actionId) {
        case EditorInfo.IME_ACTION_SEARCH:
          // When DateUtil.isFastClick() reports true, the action is consumed and no request is
          // sent.
          if (DateUtil.isFastClick()) return true;
          String content = searchContent.getText().toString();
          // The typed text is stored even when empty, so a later refresh or load-more repeats an
          // empty search.
          String key = searchKeyword = content;
          // Empty input sends "" explicitly; otherwise the stored keyword is sent.
          if (DateUtil.isEmpty(key)) {
            devicePresenter.search(AppContext.getInstance().getToken(), "");
          } else {
            devicePresenter.search(AppContext.getInstance().getToken(), searchKeyword);
          }
          return true;
      }
      return false;
    });
    return rootView;
  }

  @Override
  public void showSearchError(String msg) {

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Load-more continues the current query; DateUtil.isNullOrEmpty decides whether "" is sent
    // instead of the keyword.
    if (DateUtil.isNullOrEmpty(searchKeyword)) {
      devicePresenter.loadMore(AppContext.getInstance().getToken(), "");
    } else {
      devicePresenter.loadMore(AppContext.getInstance().getToken(), searchKeyword);

    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh restarts the search with the last submitted keyword.
    if (DateUtil.isNullOrEmpty(searchKeyword)) {
      devicePresenter.search(AppContext.getInstance().getToken(), "");
    } else {
      devicePresenter.search(AppContext.getInstance().getToken(), searchKeyword);

    }
  }


  @Override
  public void showSearchDevices(List<DeviceSearchBean.DataBean.ListBean> dataBeans) {
    // Replaces the list rather than appending, and re-enables load-more after any result arrives.
    deviceList.clear();
    deviceList.addAll(dataBeans);
    deviceAdapter.notifyDataSetChanged();
    refreshLayout.setEnableLoadMore(true);
  }

  @Override
  public void clearSearch() {
    // Load-more stays off until the next results arrive.
    refreshLayout.setEnableLoadMore(false);
  }


  @Override
  public void endEvent() {
    // Both finish calls run at the end of every request, whichever gesture started it.
    super.endEvent();
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }


  @Override
  public void itemClick(View v, int position) {
    // The position indexes deviceList, the same list the adapter displays, so the tapped row maps
    // to its data.
    Postcard request = ARouter.getInstance().build("/server/Device_setting_Activity");
    request.withString("goods_id", deviceList.get(position).getGoods_id());
    request.withString("goods_number", deviceList.get(position).getNumber());
    request.navigation();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tvSearch) {
      // Fast repeated taps are ignored; the rest matches the keyboard search action.
      if (DateUtil.isFastClick()) return;
      String content = searchContent.getText().toString();
      String key = searchKeyword = content;
      if (DateUtil.isEmpty(key)) {
        devicePresenter.search(AppContext.getInstance().getToken(), "");
      } else {
        devicePresenter.search(AppContext.getInstance().getToken(), searchKeyword);
      }
    }
  }
}
