/*
 * Shows machine counts by province as a map and a list. onResume resets firstLoad and requests all
 * provinces; the first response after that fills both the list and a snapshot handed to
 * ChinaMapView, then posts a follow-up request with "4" and wires map taps to per-province
 * requests. Later responses take the list-only path and replace just the list contents, so the map
 * keeps the snapshot while the list follows the latest request.
 */
package com.cysarix.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ProvincePresenter;
import app.presenter.contract.MachineProvinceCallback;
import app.db.OnIndexSelectedListener;
import app.util.ListUtils;
import com.cysarix.common.adapter.MechantListAdapter;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.UserMachineProvinceBean;
import com.cysarix.common.utils.ChinaMapView;
import com.cysarix.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.AppContext;
import com.cysarix.common.base.MHttpModel;

public class CFragment extends MHttpFragment implements MachineProvinceCallback {
  public MechantListAdapter merchantAdapter;
  public List<UserMachineProvinceBean.DataBean> provinceList = new ArrayList<>();
  public ChinaMapView chinaMap;
  public View mapContainer;
  public RecyclerView mapRecycler;
  public ProvincePresenter mapPresenter;
  private List<UserMachineProvinceBean.DataBean> otherList = new ArrayList<>();

  /**
   * True until the first response after each onResume; decides whether that response also sets up
   * the map.
   */
  public boolean firstLoad = true;
  /**
   * Separate copy of the first response's data, so later refills of provinceList do not change
   * what the map draws or what a tap position indexes.
   */
  public List<UserMachineProvinceBean.DataBean> provinceSnapshot = new ArrayList<>();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mapContainer = inflater.inflate(R.layout.fragment_c, container, false);
    mapRecycler = mapContainer.findViewById(R.id.distribute_map_recycleView);
    mapPresenter = new ProvincePresenter(this);
    // The loading indicator starts here, while the request itself is sent from onResume.
    showLoading();
    chinaMap = mapContainer.findViewById(R.id.mapView);
    //初始化RecycleView布局管理器

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    mapRecycler.setLayoutManager(linearLayoutManager);
    HashMap map = new HashMap<>();
    map.put("bottom_decoration", 3);
    ListUtils.addDecoration(map, mapRecycler);

    merchantAdapter = new MechantListAdapter(getActivity(), provinceList, (v, position) -> {
    });
    mapRecycler.setAdapter(merchantAdapter);
    return mapContainer;
  }

  @Override
  public void showMachineProvince(UserMachineProvinceBean bean) {
    provinceList.clear();
    provinceList.addAll(bean.getData());
    if (firstLoad) {
      // Cleared before posting the follow-up request so its response takes the list-only path.
      firstLoad = false;
      provinceSnapshot.clear();
      provinceSnapshot.addAll(bean.getData());
      mapPresenter.model.doPost(MHttpModel.netApi().getMachineNProvince(AppContext.getInstance().getToken(), AppContext.getInstance().getUserId(), "", "4"));
      OnIndexSelectedListener callback = new OnIndexSelectedListener() {
        @Override
        public void onIndexSelected(int position) {
          // A tap index inside the snapshot requests that entry's province_id; any other index
          // sends "34". Example: with 10 entries, position 3 requests entry 3's id and position 12
          // sends "34".
          if (position < provinceSnapshot.size()) {
            mapPresenter.model.doPost(MHttpModel.netApi().getMachineNProvince(AppContext.getInstance().getToken(),
                    AppContext.getInstance().getUserId(), "", String.valueOf(provinceSnapshot.get(position).getProvince_id())));
          } else {
            mapPresenter.model.doPost(MHttpModel.netApi().getMachineNProvince(AppContext.getInstance().getToken(),
                    AppContext.getInstance().getUserId(), "", "34"));
          }
        }
      };
      // The map holds the snapshot list itself, so clearing or refilling that list would change
      // the map.
      chinaMap.dataList = provinceSnapshot;
      chinaMap.listener = callback;
      chinaMap.postInvalidate();
    }
    merchantAdapter.notifyDataSetChanged();
  }

  @Override
  public void clearProvince() {
    // Empties only the list; the map keeps its snapshot.
    provinceList.clear();
    merchantAdapter.notifyDataSetChanged();
  }

  @Override
  public void onStart() {
    super.onStart();
  }


  @Override
  public void onResume() {
    super.onResume();
    // Resetting the flag means each return to the fragment rebuilds the snapshot and map listener
    // from the first new response.
    firstLoad = true;
    mapPresenter.model.doPost(MHttpModel.netApi().getMachineNProvince(AppContext.getInstance().getToken(), AppContext.getInstance().getUserId(), "", ""));
  }

}
