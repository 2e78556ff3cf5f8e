/*
 * The maintenance work-order list, with three picker dialogs and one check flag per row.
 * onCreateView ties the school, time and order-to texts to dialogs built by
 * DateUtil.initPickerDialog over the shared nameList, each with a Repair pick listener holding
 * this fragment. It then sets a RepairListAdapter that starts empty. checkedStates holds the row
 * flags: a row click flips one flag, and the check-all box writes allChecked into every flag.
 * onItemChildClick opens DealOrderActivity.
 */
package com.cysarix.logistics.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.adapter.RepairListAdapter;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import com.cysarix.logistics.activity.DealOrderActivity;

import com.cysarix.common.listener.ItemClickListener;
import fjyj.merchant.R;
import core.module.logistics.callback.RepairSchoolPickListener;
import core.module.logistics.callback.RepairTimePickListener;
import core.module.logistics.callback.RepairOrderToPickListener;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 运维工单页面 ;
 */

public class RepairOrderFragment extends Fragment implements ItemClickListener ,View.OnClickListener{
    public Dialog schoolDialog;
    public Dialog orderToDialog;
    public Dialog timeDialog;
    /**
     * Value the next check-all click writes into every flag; it starts false and flips after each
     * such click.
     */
    public boolean allChecked;
    public RecyclerView recyclerView;
    public TextView schoolText;
    public TextView orderToText;
    public TextView timeText;
    public AppCompatCheckBox checkAll;
    public RepairListAdapter adapter;
    public String[] schools = new String[]{"示例甲校","示例乙校","示例丙校"};
    public String[] years = new String[]{"2018","2019","2020"};
    /**
     * One list object, empty here, shared by all three picker dialogs.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameList = new ArrayList<>();
    //多选数组
    public List<Boolean> checkedStates = new ArrayList<>();

    public RepairOrderFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_repair_order, container, false);

        schoolText = rootView.findViewById(R.id.school_text);
        timeText = rootView.findViewById(R.id.time_text);
        orderToText = rootView.findViewById(R.id.order_to_text);


        checkAll = rootView.findViewById(R.id.check1);
        checkAll.setOnClickListener(this);
        schoolText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        orderToText.setOnClickListener(this);

        recyclerView =  rootView.findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> sizeMap = new HashMap<>();
        sizeMap.put("top_decoration", 10);
        // Each row gets the spacing given by the "top_decoration" entry of 10.
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(sizeMap));

        schoolDialog = new Dialog(getActivity(), R.style.custom_dialog);
        DateUtil.initPickerDialog(schoolDialog, getActivity(), nameList,new RepairSchoolPickListener(this));
        timeDialog = new Dialog(getActivity(), R.style.custom_dialog);
        DateUtil.initPickerDialog(timeDialog, getActivity(), nameList,new RepairTimePickListener(this));
        orderToDialog = new Dialog(getActivity(), R.style.custom_dialog);
        DateUtil.initPickerDialog(orderToDialog, getActivity(), nameList,new RepairOrderToPickListener(this));



        // Clearing first keeps two entries when the view is rebuilt, because the field survives a
        // view rebuild.
        checkedStates.clear();
        for (int i = 0; i < 2; i++) {
            //初始化多选框
            checkedStates.add(true);
        }
        // This fragment is passed as the adapter's ItemClickListener, so row clicks come back to
        // onItemClick and onItemChildClick.
        adapter = new RepairListAdapter(getActivity(),this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        return rootView;
    }
    @Override
    public void onItemClick(View view, int position) {
        // Only positions 0 and 1 exist in checkedStates; any other position throws
        // IndexOutOfBoundsException.
        checkedStates.set(position, !checkedStates.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(View view, int position, int type) {
        // The clicked position and type are not used; every such click opens the same activity.
        startActivity(new Intent(getActivity(), DealOrderActivity.class));
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id ==R.id.school_text){
            schoolDialog.show();
        }else if(id == R.id.time_text){
            timeDialog.show();
        }else if(id == R.id.check1){
            // The first click sets all flags to false, because allChecked starts false; the second
            // sets them all to true. allChecked flips only after the flags are written and the
            // rows redrawn.
            for (int i = 0; i < checkedStates.size(); i++) {
                checkedStates.set(i, allChecked);
            }
            adapter.notifyDataSetChanged();
            allChecked = !allChecked;
        }
        else if(id ==R.id.order_to_text){
            orderToDialog.show();
        }
    }




}
