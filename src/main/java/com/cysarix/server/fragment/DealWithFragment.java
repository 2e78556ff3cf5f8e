/*
 * Lists work orders and sends a call request for a single row or for all ticked rows.
 * selectedFlags runs parallel to dataList, and both lists are handed to the adapter once; handlers
 * change them in place and then call notifyDataSetChanged. onStart loads the list with no name
 * filter, search reloads it with the typed merchant name, and each successful call reloads it
 * again. A receiver for the "dataChange" action is registered in onCreateView and removed in
 * onDestroyView.
 */
package com.cysarix.server.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.ServerFaultList;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import com.cysarix.server.ServerDealOrderAdapter;

import com.cysarix.common.listener.ItemClickListener;
import app.repair.common.presenter.DealOrderPresenter;
import app.repair.common.presenter.FaultListPresenter;
import app.repair.common.presenter.view.DealOrderView;
import app.repair.common.presenter.view.FaultListView;
import app.repair.common.widget.SearchTouchListener;
import app.repair.server.R;
import app.repair.server.listener.DealCheckedListener;
import app.repair.server.listener.DealDataChangeReceiver;
import app.repair.server.listener.DealDialogItemListener;
import app.toast.ToastUtils;
import app.user.UserManager;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 处理工单
 */
public class DealWithFragment extends MHttpFragment implements ItemClickListener, View.OnClickListener, FaultListView, DealOrderView {
    public Dialog dialog;
    public TextView searchText, orderToText;
    public EditText merchantNameEdit;
    public RecyclerView recyclerView;
    public BroadcastReceiver receiver;
    public AppCompatCheckBox checkBox;
    public ServerDealOrderAdapter adapter;
    /**
     * This is the value every row's flag takes when a new list arrives.
     */
    public boolean checkedAll = false;
    public List<Boolean> selectedFlags = new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> dialogItems = new ArrayList<>();
    public List<ServerFaultList.DataBean> dataList = new ArrayList<>();
    public List<ServerFaultList.DataBean> allFaults = new ArrayList<>();
    /**
     * Holds the comma-joined ids of the ticked rows, rebuilt from scratch on each press of
     * orderToText.
     */
    public String selectedIds = "";
    public List<String> selectedIdList = new ArrayList<>();
    public DealOrderPresenter dealPresenter;
    public FaultListPresenter faultListPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_order_second, container, false);
        merchantNameEdit = view.findViewById(R.id.edit_merchant_name);
        orderToText = view.findViewById(R.id.order_to_text);
        checkBox = view.findViewById(R.id.check1);
        searchText = view.findViewById(R.id.text_search);
        searchText.setOnClickListener(this);
        searchText.setOnTouchListener(new SearchTouchListener());
        checkBox.setOnCheckedChangeListener(new DealCheckedListener(this));
        orderToText.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        HashMap<String, Integer> params = new HashMap<>();
        params.put("top_decoration", 10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));

        dialog = new Dialog(getActivity(), R.style.custom_dialog);
        // The select dialog is set up once here over dialogItems, with an item listener that
        // receives this fragment.
        DateUtil.showSelectDialog(dialog, getActivity(), dialogItems, new DealDialogItemListener(this));

        receiver = new DealDataChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("dataChange");
        getActivity().registerReceiver(receiver, filter);

        // Two true flags exist before any list arrives. onFaultListLoaded replaces them, and the
        // size check in onClick keeps them from indexing into an empty dataList.
        for (int i = 0; i < 2; i++) {
            selectedFlags.add(true);
        }
        dealPresenter = new DealOrderPresenter(this);
        faultListPresenter = new FaultListPresenter(this);
        adapter = new ServerDealOrderAdapter(getActivity(), this, dataList, selectedFlags, true);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDealSuccess(MBaseBean mBaseBean) {
        // Reloads with the merchant name currently typed, using the same "1" and "" arguments as
        // the search reload.
        faultListPresenter.loadFaults(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),
                merchantNameEdit.getText().toString(), "1", "");
        ToastUtils.make("催单成功").show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start with an empty name filter, even if the field still holds text.
        faultListPresenter.loadFaults(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),
                "", "1", "");
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only taps on layout1 toggle a row. position indexes selectedFlags, which matches
        // dataList's size after each load.
        if (view.getId() == R.id.layout1) {
            selectedFlags.set(position, !selectedFlags.get(position));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int status) {
        // Calling a single row posts only that row's id and, unlike the bulk call, shows no
        // loading indicator.
        if (view.getId() == R.id.text_order_call) {
            dealPresenter.httpModel.doPost(MHttpModel.netApi().getCustomer_fault_call(UserManager.getInstance().getUserId(),
                    UserManager.getInstance().getToken(), String.valueOf(dataList.get(position).getId())));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The null check and the reset keep a repeat pass from unregistering the same receiver
        // twice.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order_to_text) {
            selectedIdList.clear();
            selectedIds = "";
            // A flag is read only when its index also exists in dataList, so leftover flags add no
            // ids.
            for (int i = 0; i < selectedFlags.size(); i++) {
                if (selectedFlags.get(i)) {
                    if (i < dataList.size()) {
                        selectedIdList.add(String.valueOf(dataList.get(i).getId()));
                    }
                }
            }
            // Each later id is placed in front, so the string comes out reversed: ticked ids 5, 7
            // and 9 give "9,7,5".
            for (int i = 0; i < selectedIdList.size(); i++) {
                if (i == 0) {
                    selectedIds = selectedIdList.get(i);
                } else {
                    selectedIds = selectedIdList.get(i) + "," + selectedIds;
                }
            }
            // An empty string means no loaded row is ticked, and a toast is shown instead of
            // sending a request.
            if (selectedIds.equals("")) {
                ToastUtils.make("请选择工单").show();
            } else {
                showLoading();
                dealPresenter.httpModel.doPost(MHttpModel.netApi().getCustomer_fault_call(UserManager.getInstance().getUserId(),
                        UserManager.getInstance().getToken(), selectedIds));
            }
        } else if (v.getId() == R.id.text_search) {
            faultListPresenter.loadFaults(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),
                    merchantNameEdit.getText().toString(), "1", "");
        }
    }

    @Override
    public void onFaultListLoaded(List<ServerFaultList.DataBean> dataList) {
        selectedFlags.clear();
        this.dataList.clear();
        this.allFaults.clear();
        for (int i = 0; i < dataList.size(); i++) {
            selectedFlags.add(checkedAll);
        }
        this.allFaults.addAll(dataList);
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }
}
