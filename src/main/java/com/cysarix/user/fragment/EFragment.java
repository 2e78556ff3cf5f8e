/*
 * Shows fault statistics in a RecyclerView through ChartAdpater, which shares this fragment's two
 * lists: fault rows and trouble type names. The request is posted once from onCreateView, and
 * showFaultStatics replaces both lists from one response before a single adapter refresh.
 */
package com.cysarix.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.FaultStaticsPresenter;
import app.presenter.contract.FaultStaticsCallback;
import com.cysarix.common.adapter.ChartAdpater;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.UserFaultStaticsBean;
import com.cysarix.user.R;

import java.util.ArrayList;
import java.util.List;

import session.AppContext;

public class EFragment extends MHttpFragment implements FaultStaticsCallback {
  public List<UserFaultStaticsBean.DataBean> faultList = new ArrayList<>();
  /**
   * Trouble type names from the same response as faultList; the adapter receives both lists.
   */
  public List<String> troubleTypes = new ArrayList<>();
  public ChartAdpater faultAdapter;
  public FaultStaticsPresenter faultPresenter;
  public View faultRootView;
  public RecyclerView faultRecycler;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    faultRootView = inflater.inflate(R.layout.fragment_e, container, false);
    faultRecycler = faultRootView.findViewById(R.id.counting_map_recycleView);
    faultPresenter = new FaultStaticsPresenter(this);

    //初始化RecycleView布局管理器
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    faultRecycler.setLayoutManager(linearLayoutManager);

    faultAdapter = new ChartAdpater(getActivity(),
            faultList, troubleTypes);
    faultRecycler.setAdapter(faultAdapter);
    // Sent once per view creation, with the AppContext token and user id and an empty third
    // argument.
    faultPresenter.model.doPost(MHttpModel.netApi().getMachineFault(
            AppContext.getInstance().getToken(), AppContext.getInstance().getUserId(), ""));
    return faultRootView;
  }

  @Override
  public void showFaultStatics(UserFaultStaticsBean.MyData myData) {
    faultList.clear();
    // Both lists are cleared and refilled before notifying, so the adapter is refreshed once with
    // both in step.
    troubleTypes.clear();
    troubleTypes.addAll(myData.getTroubletype());
    faultList.addAll(myData.getList());
    faultAdapter.notifyDataSetChanged();
  }
}
