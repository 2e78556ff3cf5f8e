/*
 * Dashboard of recent machine usage: a bar chart plus a list showing either used or unused
 * machines, filtered by day range, indoor/outdoor status and merchant. onClick restyles the tapped
 * tab group and updates the filter fields dayRange, statusType, useMode and merchantId, then
 * loadData sends the matching list request and the chart request with those fields and the
 * UserManager token and user id. Presenter callbacks fill the shared lists or the chart and set
 * the adapter's isNearlyUsed flag so it knows which list to render. Filters persist in the fields,
 * so each reload reuses the last choices.
 */
package com.cysarix.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.listener.ItemClickListener;
import com.app.core.presenter.NearlyUnUsedPresenter;
import com.app.core.presenter.NearlyUsedPresenter;
import com.app.core.presenter.view.MachineUsedView;
import com.app.core.presenter.view.NearlyUnUsedView;
import com.app.core.presenter.view.NearlyUsedView;
import app.db.UserDatabaseHelper;
import com.cysarix.common.adapter.MachineUsedAdapter;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserMachineUsedBean;
import com.cysarix.common.bean.UserMachineUsedPresenter;
import com.cysarix.common.bean.UserNearlyUnUsedBean;
import com.cysarix.common.bean.UserNearlyUsedBean;
import com.cysarix.common.utils.BarCharView;
import com.cysarix.user.R;

import base.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import account.UserManager;

public class BFragment extends MHttpFragment implements ItemClickListener,
        View.OnClickListener, NearlyUsedView, MachineUsedView, NearlyUnUsedView {
  public BarCharView barChart;
  public Dialog merchantDialog;
  /**
   * Loaded from merchantPresenter the first time the merchant picker is opened, then reused.
   */
  public List<AllUserChartDataBean.DataBean.NameListBean> merchantList = new ArrayList<>();
  public UserMachineUsedPresenter usedPresenter;
  /**
   * Empty until a day-range tab is tapped, so the first load sends an empty range; the tabs set
   * "1", "2" or "3".
   */
  public String dayRange = "";
  public String statusType = ""; // 1 户内 2 户外
  public UserDatabaseHelper merchantPresenter;
  // 选择设备信息recycleview
  public RecyclerView deviceInfoRecycler;
  /**
   * Chooses which of the two list requests loadData sends; set by the use and no-use tabs.
   */
  public boolean useMode = true;
  //使用/未使用tab
  public LinearLayout useTab;
  public LinearLayout noUseTab;
  public TextView useScanText, useTextBg, noUseMoveText, noUseTextBg;

  public TextView threeDaysText, sevenDaysText, fifthDaysText, insideText, outsideText, orderText, dateText;
  public NearlyUsedPresenter nearlyUsedPresenter;
  public NearlyUnUsedPresenter nearlyUnUsedPresenter;
  public List<UserNearlyUsedBean.DataBean> nearlyUsedList = new ArrayList<>();
  public List<UserNearlyUnUsedBean.DataBean> nearlyUnUsedList = new ArrayList<>();
  public MachineUsedAdapter usedAdapter;
  /**
   * Starts at 1 and is not changed in this class; sent as a string page number.
   */
  public int pageIndex = 1;
  /**
   * "0" until a merchant is picked from the dialog, then that merchant's id.
   */
  public String merchantId = "0";
  public TextView merchantTypeText;
  public TextView timeText;
  public ImageView machineImage;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View fragmentB = inflater.inflate(R.layout.fragment_b, container, false);
    //近期使用图表
    usedPresenter = new UserMachineUsedPresenter(this);
    nearlyUsedPresenter = new NearlyUsedPresenter(this);
    nearlyUnUsedPresenter = new NearlyUnUsedPresenter(this);
    barChart = fragmentB.findViewById(R.id.barchart);
    deviceInfoRecycler = fragmentB.findViewById(R.id.device_info_recycle);
    //三、五、七
    fifthDaysText = fragmentB.findViewById(R.id.text_fifthDays);
    sevenDaysText = fragmentB.findViewById(R.id.text_sevenDays);
    threeDaysText = fragmentB.findViewById(R.id.text_threeDays);
    //使用/未使用
    useTab = fragmentB.findViewById(R.id.use_tab_linner);
    noUseTab = fragmentB.findViewById(R.id.no_use_tab_linner);
    useScanText = fragmentB.findViewById(R.id.text_use_scan);
    useTextBg = fragmentB.findViewById(R.id.use_text_bg);
    noUseMoveText = fragmentB.findViewById(R.id.text_no_use_move);
    noUseTextBg = fragmentB.findViewById(R.id.no_use_text_bg);
    // 户内、户外
    insideText = fragmentB.findViewById(R.id.inside_text);
    outsideText = fragmentB.findViewById(R.id.outside_text);

    machineImage = fragmentB.findViewById(R.id.imageView2);
    //商户类型
    merchantTypeText = fragmentB.findViewById(R.id.sh_type_bt_tv);
    timeText = fragmentB.findViewById(R.id.time_text);

    //： 订单数即使用/未使用 RecycleView title
    orderText = fragmentB.findViewById(R.id.order_text);
    //date 日期
    dateText = fragmentB.findViewById(R.id.date_text);


    //监听

    //一周七天 三日/五日/一周
    sevenDaysText.setOnClickListener(this);
    threeDaysText.setOnClickListener(this);
    fifthDaysText.setOnClickListener(this);
    //近期使用 未使用
    useTab.setOnClickListener(this);
    noUseTab.setOnClickListener(this);
    // 户外 户内
    insideText.setOnClickListener(this);
    outsideText.setOnClickListener(this);
    //商户类型
    merchantTypeText.setOnClickListener(this);

    // Shows today's date as yyyy-MM-dd in the device's default time zone.
    timeText.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    merchantDialog = new Dialog(getActivity(), R.style.custom_dialog);
    statusType = "2";
    // The first request therefore uses dayRange "", statusType "2", merchantId "0" and the
    // used-machine list since useMode starts true.
    loadData();

    // Used only by the merchant-picker branch of onClick to read the merchant list.
    merchantPresenter = new UserDatabaseHelper(getActivity());

    //初始化布局管理器
    LinearLayoutManager linearLayoutManager2 =
            new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    deviceInfoRecycler.setLayoutManager(linearLayoutManager2);

    // The adapter receives both lists and picks one by its isNearlyUsed flag, which the callbacks
    // set.
    usedAdapter = new MachineUsedAdapter(nearlyUsedList, nearlyUnUsedList);
    deviceInfoRecycler.setAdapter(usedAdapter);
    return fragmentB;
  }

  @Override
  public void showUsedData(List<UserMachineUsedBean.DataBean> list) {
    // The chart receives the list by reference; postInvalidate requests a redraw and may be called
    // from any thread.
    barChart.dataBeans = list;
    barChart.postInvalidate();
    barChart.first = true;
  }

  @Override
  public void showNearlyUsed(List<UserNearlyUsedBean.DataBean> list) {
    nearlyUsedList.clear();
    nearlyUsedList.addAll(list);
    // Tells the adapter to render nearlyUsedList; nearlyUnUsedList keeps its previous contents.
    usedAdapter.isNearlyUsed = true;
    usedAdapter.notifyDataSetChanged();
  }

  @Override
  public void showNearlyUnUsed(List<UserNearlyUnUsedBean.DataBean> list) {
    nearlyUnUsedList.clear();
    nearlyUnUsedList.addAll(list);
    // Tells the adapter to render nearlyUnUsedList; nearlyUsedList keeps its previous contents.
    usedAdapter.isNearlyUsed = false;
    usedAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemClick(View view, int position) {}

  @Override
  public void onChildClick(View view, int position, int item) {}

  @Override
  public void onClick(View v) {
    // Each filter branch restyles its tab group, updates one field and falls through to loadData
    // at the end; the merchant branch and unknown ids return early. Example: tapping
    // text_sevenDays sets dayRange to "2", and loadData requests with that range and the current
    // statusType and merchantId.
    int id = v.getId();
    if (id == R.id.text_fifthDays) {
      fifthDaysText.setBackgroundResource(R.color.white);
      threeDaysText.setBackgroundResource(R.color.gray11);
      sevenDaysText.setBackgroundResource(R.color.gray11);
      // The three day tabs map to "1" (three days), "2" (seven days) and "3" (this tab).
      dayRange = "3";
    } else if (id == R.id.text_threeDays) {
      dayRange = "1";
      // Same white/gray11 highlight as the other two day branches, applied as resolved colors
      // instead of background resources.
      fifthDaysText.setBackgroundColor(getActivity().getResources().getColor(R.color.gray11));
      threeDaysText.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
      sevenDaysText.setBackgroundColor(getActivity().getResources().getColor(R.color.gray11));
    } else if (id == R.id.text_sevenDays) {
      dayRange = "2";
      fifthDaysText.setBackgroundResource(R.color.gray11);
      threeDaysText.setBackgroundResource(R.color.gray11);
      sevenDaysText.setBackgroundResource(R.color.white);
    } else if (id == R.id.use_tab_linner) {
      useScanText.setTextColor(getActivity().getResources().getColor(R.color.blue));
      useTextBg.setBackgroundResource(R.drawable.shape_tabtitle_background);
      noUseMoveText.setTextColor(getActivity().getResources().getColor(R.color.black));
      // Resource id 0 removes the background from the inactive tab.
      noUseTextBg.setBackgroundResource(0);
      orderText.setText("订单数");
      dateText.setText("日期");
      // The column headers change with the mode, and the fall-through reload fetches the matching
      // list.
      useMode = true;
    } else if (id == R.id.no_use_tab_linner) {
      noUseMoveText.setTextColor(getActivity().getResources().getColor(R.color.blue));
      noUseTextBg.setBackgroundResource(R.drawable.shape_tabtitle_background);
      useScanText.setTextColor(getActivity().getResources().getColor(R.color.black));
      useTextBg.setBackgroundResource(0);
      orderText.setText("最后订单");
      dateText.setText("联系人");
      useMode = false;
    } else if (id == R.id.outside_text) {
      outsideText.setTextColor(getResources().getColor(R.color.blu23));
      // -1 is the ARGB int for opaque white.
      insideText.setTextColor(-1);
      insideText.setBackgroundResource(0);
      machineImage.setImageResource(R.mipmap.icon_machine_bg);
      outsideText.setBackgroundResource(R.drawable.shape_bg_round_white_text);
      statusType = "2";
    } else if (id == R.id.inside_text) {
      outsideText.setTextColor(-1);
      insideText.setTextColor(getResources().getColor(R.color.blu23));
      machineImage.setImageResource(R.mipmap.icon_bg_inhouse);
      outsideText.setBackgroundResource(0);
      insideText.setBackgroundResource(R.drawable.shape_bg_round_white_text);
      statusType = "1";
    } else if (id == R.id.sh_type_bt_tv) {
      // The database is read only while the list is empty; if it is still empty afterwards, the
      // dialog is configured but not shown.
      if (merchantList.size() == 0) {
        merchantList.addAll(merchantPresenter.getMerchantList());
      }
      DateUtil.showMerchantDialog(merchantDialog, getActivity(), merchantList, new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          ((TextView) v).setText(merchantList.get(position).getMerchant_name());
          // Picking a merchant stores its id, closes the dialog and reloads with the new merchant.
          merchantId = merchantList.get(position).getMerchant_id();
          Log.d("商户id是", "" + merchantId);
          merchantDialog.dismiss();
          loadData();
        }

        @Override
        public void onChildClick(View view, int position, int item) {}
      });
      if (merchantList.size() > 0) {
        merchantDialog.show();
      }
      // 数据在选择商户后才重新加载
      return;
    } else {
      // Clicks from any other view change nothing and send no request.
      return;
    }
    loadData();
  }

  public void loadData() {
    // showLoading from the base class is called before each reload.
    showLoading();
    // Only one list request is sent, chosen by useMode; it carries merchantId, dayRange,
    // statusType and pageIndex as strings.
    if (useMode) {
      nearlyUsedPresenter.model.doPost(MHttpModel.netApi().getMachineNearlyUsed(
              UserManager.getInstance().getToken(), UserManager.getInstance().getUserId(),
              merchantId, dayRange, statusType, String.valueOf(pageIndex)));
    } else {
      nearlyUnUsedPresenter.model.doPost(MHttpModel.netApi().getMachineNearlyUnUsed(
              UserManager.getInstance().getToken(), UserManager.getInstance().getUserId(),
              merchantId, dayRange, statusType, String.valueOf(pageIndex)));
    }

    // The chart request uses the same filters but no page number.
    usedPresenter.requestUsedData(UserManager.getInstance().getToken(), UserManager.getInstance().getUserId(),
            merchantId, dayRange, statusType);
    usedPresenter.requestUsedData(UserManager.getInstance().getToken(), UserManager.getInstance().getUserId(),
            merchantId, dayRange, statusType);
  }

}
