/*
 * Shows the repair order list with a check flag per row, lets the user send a reminder call for
 * one order or for all checked orders, and searches by merchant name. searchPresenter loads the
 * list on onStart, after a search, after a reminder succeeds, and on dataChange broadcasts handled
 * by StateChangeReceiver. showFaultList then refills faultItems and resets checkedStates to one
 * flag per row. Reminder calls go through orderPresenter, and their success arrives in handleAck.
 */
package app.order.repair;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.ServerFaultList;

import base.util.DateUtil;

import app.adapter.OnItemSelectListener;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import app.db.TouchListener;
import app.res.color2.FaultListAdapter;
import app.order.R;
import app.presenter.ResultPresenter;
import app.presenter.ServerFaultListPresenter;
import app.presenter.contract.MBaseAckCallback;
import app.presenter.contract.ServerFaultListCallback;

import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepairOrderFragment extends MHttpFragment implements OnItemSelectListener, View.OnClickListener, ServerFaultListCallback, MBaseAckCallback {
    // 全选
    public AppCompatCheckBox checkAll;
    /**
     * Flag given to every row each time a list is loaded.
     */
    public boolean defaultChecked = false;
    //每项的选中状态
    public List<Boolean> checkedStates = new ArrayList<>();
    public RecyclerView listView;
    public Dialog pickerDialog;
    public ResultPresenter orderPresenter;
    //搜索
    public ServerFaultListPresenter searchPresenter;
    public List<AllUserChartDataBean.DataBean.NameListBean> pickerItems = new ArrayList<>();
    public FaultListAdapter adapter;
    //列表数据
    public List<ServerFaultList.DataBean> faultItems = new ArrayList<>();
    // 全部
    public List<ServerFaultList.DataBean> allFaults = new ArrayList<>();
    /**
     * Registered in onCreateView and unregistered in onDestroyView.
     */
    public BroadcastReceiver stateReceiver;
    // 搜索
    public TextView searchView;
    //批量催单
    public TextView orderToTextView;
    //选中的id拼接字符串
    public String selectedIds = "";
    //选中的id列表
    public List<String>selectedIdList=new ArrayList<>();
    /**
     * Search text; handleAck reuses it, so a reload after a reminder keeps the current filter.
     */
    public EditText merchantNameEdit;
    //单个工单催单
    @Override
    public void onItemClick2(View view, int position, int subPosition) {
        // Only clicks on the row's call button send a request, for the order at that row's
        // position.
        if (view.getId() == R.id.text_order_call) {
            this.showLoading();
            ResultPresenter callPresenter = this.orderPresenter;

            retrofit2.Call<MBaseBean> callRequest = MHttpModel.netApi().getCustomer_fault_call(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), String.valueOf(this.faultItems.get(position).getId()));
            callPresenter.model.doPost(callRequest);
        }

    }

    @Override
    public void onClick(View view) {
       if (view.getId() == R.id.order_to_text) {
           //获取选中的id
           int i;
           // The selection is rebuilt from scratch on each press.
           selectedIdList.clear();
           for (i = 0; i < this.checkedStates.size(); ++i) {
               // Flags beyond the loaded rows are skipped, such as the two placeholder flags added
               // in onCreateView before any list arrives.
               if (this.checkedStates.get(i)&&i<faultItems.size()) {
                   selectedIdList.add(String.valueOf(this.faultItems.get(i).getId()));
               }
           }
           selectedIds = "";
           // Each later id is put in front: checked ids 5, 7 and 9 become "5", then "7,5", then
           // "9,7,5".
           for (i = 0; i < selectedIdList.size(); ++i) {
               if(i==0) {
                   selectedIds = selectedIdList.get(i);
               }else
               {
                   selectedIds=selectedIdList.get(i)+","+selectedIds;
               }
           }

                   // With nothing checked the string stays empty, so a toast is shown and no
                   // request is sent.
                   if(selectedIds.equals("")){
                                     ToastUtil.makeText("请选择工单").show();
                                  return;
                   }

            this.showLoading();
            ResultPresenter callPresenter = this.orderPresenter;
            String userId = AppContext.getInstance().getUserId();
            String token = AppContext.getInstance().getToken();
            // The batch request uses the same endpoint as the single-row call, with the joined ids
            // in place of one id.
            retrofit2.Call<MBaseBean> callRequest = MHttpModel.netApi().getCustomer_fault_call(userId, token, this.selectedIds);
            callPresenter.model.doPost(callRequest);

        }
           //搜索按钮
        else if (view.getId() == R.id.text_search) {
             this.showLoading();
             // Searches by the typed merchant name, with the same other arguments as onStart.
             this.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), merchantNameEdit.getText().toString(), "1", "");
        }

        }







    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_order_second, container, false);
        this.merchantNameEdit=view.findViewById(R.id.edit_merchant_name);
        this.orderToTextView = view.findViewById(R.id.order_to_text);
        this.checkAll = view.findViewById(R.id.check1);
        this.searchView = view.findViewById(R.id.text_search);
        //设置点击事件
        this.searchView.setOnClickListener(this);
        this.searchView.setOnTouchListener(new TouchListener());
        // Select-all rewrites every row flag.
        this.checkAll.setOnCheckedChangeListener(new RepairOrderCheckAllListener(this));
        this.orderToTextView.setOnClickListener(this);
        this.listView = view.findViewById(R.id.recycle_view);
        this.listView.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false));
        // Passes a spacing of 10 under the key "top_decoration" to
        // RecyclerViewSpacesItemDecoration.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 10);
        this.listView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        this.pickerDialog = new Dialog(this.getActivity(), R.style.custom_dialog);

        DateUtil.showListDialog(this.pickerDialog, this.getActivity(), this.pickerItems, new EmptyItemListener(this) );



        this.stateReceiver = new StateChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("dataChange");
        // Accepts "dataChange" broadcasts from this app only.
        // Delivery goes through a Handler on the thread running onCreateView.
        if (android.os.Build.VERSION.SDK_INT >= 26) this.getActivity().registerReceiver(this.stateReceiver, filter, null, new Handler(), android.content.Context.RECEIVER_NOT_EXPORTED);
        else this.getActivity().registerReceiver(this.stateReceiver, filter, null, new Handler());

        // Two placeholder flags exist until the first showFaultList replaces them with one flag
        // per row.
        for(int i = 0; i < 2; ++i) {
            this.checkedStates.add(true);
        }

        this.orderPresenter = new ResultPresenter(this);
        this.searchPresenter = new ServerFaultListPresenter(this);
        // The adapter receives this fragment as its item listener, so row clicks come back to
        // onItemClick and onItemClick2.
        this.adapter = new FaultListAdapter(this.getActivity(), this, this.faultItems, this.checkedStates, true);
        this.listView.setAdapter(this.adapter);
        return view;
    }

    @Override
    public void handleAck(MBaseBean dataBean) {
          // Reloads with the current filter; the new list resets every row flag to defaultChecked,
          // which clears the selection that was just sent.
          this.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), merchantNameEdit.getText().toString(), "1", "");

        ToastUtil.makeText("催单成功").show();

    }

    @Override
    public void onDestroyView() {
        // Setting the field to null stops a repeated onDestroyView from unregistering twice.
        if (this.stateReceiver != null) {
            this.getActivity().unregisterReceiver(this.stateReceiver);
            this.stateReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onItemClick(View view, int position) {
        //item点击事件多选
        if (view.getId() == R.id.layout1) {
            // Flips the flag of one row; position must lie within checkedStates.
            this.checkedStates.set(position, !this.checkedStates.get(position));
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list reloads, unfiltered, every time the fragment starts.
        this.showLoading();
        //加载工单列表
        this.searchPresenter.loadServerFaults(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), "", "1", "");
    }


    @Override
    public void showFaultList(List<ServerFaultList.DataBean> dataBean) {
        // All three lists are cleared and refilled, so checkedStates keeps one flag for each entry
        // of faultItems.
        checkedStates.clear();
        faultItems.clear();
        allFaults.clear();
        for(int i=0;i<dataBean.size();i++){
            this.checkedStates.add(this.defaultChecked);
        }
        //全部
        allFaults.addAll(dataBean);

        faultItems.addAll(dataBean);

        this.adapter.notifyDataSetChanged();
    }
}
