/*
 * Shows two server-provided lists, machine-type shares and machine counts, in one vertical
 * RecyclerView. onCreateView builds the two presenters and a DetailRecycleAdapter that reads both
 * field lists directly. onStart posts both requests with the token and user id from AppContext.
 * Each callback replaces its own list's contents in place and refreshes the adapter, and because
 * the adapter holds these same list objects they are cleared and refilled rather than reassigned.
 */
package com.cysarix.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.MachineNumberPresenter;
import app.presenter.MachineTypePercentPresenter;
import app.presenter.contract.MachineNumberListCallback;
import app.presenter.contract.MachineTypePercentListCallback;
import app.util.ListUtils;
import com.cysarix.common.adapter.DetailRecycleAdapter;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.UserMachineNumberBean;
import com.cysarix.common.bean.UserMachineTypePercentBean;
import com.cysarix.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.AppContext;

public class AFragment extends MHttpFragment implements MachineNumberListCallback, MachineTypePercentListCallback {

  public RecyclerView recyclerView;
  /**
   * 机型占比
   */
  public List<UserMachineTypePercentBean.DataBean> machineTypeList = new ArrayList<>();

  /**
   * Filled by showMachineNumbers; the adapter keeps a reference to this same instance, so the
   * field must keep pointing at it.
   */
  public List<UserMachineNumberBean.DataBean> machineNumberList = new ArrayList<>();
  public DetailRecycleAdapter adapter;
  public MachineTypePercentPresenter machineTypePresenter;
  public MachineNumberPresenter machineNumberPresenter;


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_a, container, false);
    recyclerView = view.findViewById(R.id.recycle_view);

    // Both presenters take this fragment as their callback; onStart uses their model, so it relies
    // on onCreateView having run first.
    machineTypePresenter = new MachineTypePercentPresenter(this);

    machineNumberPresenter = new MachineNumberPresenter(this);

    //初始化布局管理器
    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager2);
    // 设置item间距
    HashMap map = new HashMap<>();
    // Passes a spacing of 50 under the "top_decoration" key to ListUtils.addDecoration.
    map.put("top_decoration", 50);
    ListUtils.addDecoration(map, recyclerView);
    adapter = new DetailRecycleAdapter(getActivity(), (v, position) -> {
    }, machineTypeList, machineNumberList);
    recyclerView.setAdapter(adapter);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every onStart, so returning to the fragment reloads both lists; the two requests are
    // independent and may answer in either order.
    machineTypePresenter.model.doPost(MHttpModel.netApi().getMachineTypeData(
            AppContext.getInstance().getToken(), AppContext.getInstance().getUserId(), null));
    machineNumberPresenter.model.doPost(MHttpModel.netApi().getAllMachineNumber(
            AppContext.getInstance().getToken(), AppContext.getInstance().getUserId(), "", "", ""));
  }


  @Override
  public void showMachineTypePercent(List<UserMachineTypePercentBean.DataBean> list) {
    machineTypeList.clear();
    machineTypeList.addAll(list);
    // A full refresh is used because the whole list content was replaced.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showMachineNumbers(List<UserMachineNumberBean.DataBean> list) {
    machineNumberList.clear();
    machineNumberList.addAll(list);
    adapter.notifyDataSetChanged();
  }




}
