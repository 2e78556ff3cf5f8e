/*
 * Lists work orders for assignment and lets the user tick rows and open a select dialog of plat
 * names read through a UserDatabaseHelper. The list loads in onStart and on search, filtered by
 * the typed merchant name, and reloads after each successful assignment. Only rows with status 0
 * or 1 are kept. Row taps toggle entries in selectedFlags, which the adapter was given along with
 * dataList.
 */
package com.cysarix.server.fragment;

import android.app.Dialog;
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
import com.cysarix.common.bean.ServerFaultList;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import com.cysarix.server.ServerRepairOrderAdapter;

import com.cysarix.common.listener.ItemClickListener;
import app.repair.common.presenter.FaultListPresenter;
import app.repair.common.presenter.TakeOrderPresenter;
import app.repair.common.presenter.view.FaultListView;
import app.repair.common.presenter.view.TakeOrderView;
import app.db.UserDatabaseHelper;
import app.repair.common.widget.SearchTouchListener;
import app.repair.server.R;
import app.repair.server.listener.RepairCheckedListener;
import app.repair.server.listener.RepairDialogItemListener;
import app.toast.ToastUtils;
import app.user.UserManager;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接收工单
 */
public class TakeOrderFragment extends MHttpFragment implements ItemClickListener, View.OnClickListener, FaultListView, TakeOrderView {
    public Dialog dialog;
    public TextView orderToText, searchText;
    public EditText merchantNameEdit;
    public RecyclerView recyclerView;
    public AppCompatCheckBox checkBox;
    public ServerRepairOrderAdapter adapter;
    public List<Boolean> selectedFlags = new ArrayList<>();
    public List<ServerFaultList.DataBean> dataList = new ArrayList<>();
    public String selectedIds = "";
    public List<String> selectedIdList = new ArrayList<>();
    public FaultListPresenter faultListPresenter;
    public TakeOrderPresenter takeOrderPresenter;
    /**
     * This helper is the source of the plat names shown in the assign dialog.
     */
    public UserDatabaseHelper loadingDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_order_second, container, false);
        loadingDialog = new UserDatabaseHelper(getContext());
        faultListPresenter = new FaultListPresenter(this);
        takeOrderPresenter = new TakeOrderPresenter(this);
        searchText = view.findViewById(R.id.text_search);
        orderToText = view.findViewById(R.id.order_to_text);
        checkBox = view.findViewById(R.id.check1);
        // The layout shared with the deal screen has its action text relabelled for assigning.
        orderToText.setText("指派");
        searchText.setOnTouchListener(new SearchTouchListener());
        merchantNameEdit = view.findViewById(R.id.edit_merchant_name);
        checkBox.setOnCheckedChangeListener(new RepairCheckedListener(this));
        searchText.setOnClickListener(this);
        orderToText.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        HashMap<String, Integer> params = new HashMap<>();
        params.put("top_decoration", 10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));

        dialog = new Dialog(getActivity(), R.style.custom_dialog);

        // The pick dialog is set up once over loadingDialog.getPlatNames() and only shown from
        // onClick.
        DateUtil.showSelectDialog(dialog, getActivity(), loadingDialog.getPlatNames(), new RepairDialogItemListener(this));
        // Two true flags exist before any data arrives, and onFaultListLoaded replaces them with
        // false ones.
        for (int i = 0; i < 2; i++) {
            selectedFlags.add(true);
        }

        adapter = new ServerRepairOrderAdapter(getActivity(), this, dataList, selectedFlags, true);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new presenter replaces the one from onCreateView on every start, and the load uses
        // whatever merchant name is already typed.
        faultListPresenter = new FaultListPresenter(this);
        faultListPresenter.loadFaults(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),
                merchantNameEdit.getText().toString(), "", "");
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any tap on a row toggles its flag, whichever view inside the row was hit.
        selectedFlags.set(position, !selectedFlags.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(View view, int position, int status) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order_to_text) {
            // Only opens the dialog set up in onCreateView; the ticked rows are not read here.
            dialog.show();
        }
        if (v.getId() == R.id.text_search) {
            faultListPresenter.loadFaults(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(), merchantNameEdit.getText().toString(), "", "");
        }

    }

    @Override
    public void onFaultListLoaded(List<ServerFaultList.DataBean> dataList) {
        selectedFlags.clear();
        this.dataList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            selectedFlags.add(false);
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getStatus() == 0 || dataList.get(i).getStatus() == 1) {
                this.dataList.add(dataList.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTakeSuccess(MBaseBean bean) {
        // Reloads with the current merchant filter, so changed statuses pass through the status
        // check again.
        ToastUtils.make("指派成功").show();
        faultListPresenter.loadFaults(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(), merchantNameEdit.getText().toString(), "", "");
    }
}
