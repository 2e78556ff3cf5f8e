/*
 * A list page of work orders with three picker dialogs and one check flag per row. onCreateView
 * ties the school, time and order-to texts to dialogs built by DateUtil.initPickerDialog over the
 * shared nameList, each with its own pick listener that holds this fragment. It then sets a
 * RepairListAdapter that starts empty. checked holds the row flags: a row click flips one flag,
 * and the check-all box writes allChecked into every flag. onDealClick opens DealOrderActivity.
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
import core.module.logistics.ViewIds;
import core.module.logistics.LayoutIds;
import core.module.logistics.StyleIds;
import core.module.logistics.callback.TimePickListener;
import core.module.logistics.callback.SchoolPickListener;
import core.module.logistics.callback.OrderToPickListener;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我相关的工单 ;
 */

public class MyOrderFragment extends Fragment implements ItemClickListener ,View.OnClickListener{
    public Dialog schoolDialog;
    public Dialog orderToDialog;
    public Dialog timeDialog;
    /**
     * Value the next check-all click writes into every flag; it flips after each such click and
     * starts false.
     */
    public boolean allChecked;
    public RecyclerView recyclerView;
    public TextView schoolText;
    public TextView orderToText;
    public TextView timeText;
    public AppCompatCheckBox checkAll;
    public RepairListAdapter adapter;
    public String[] school = new String[]{"示例甲校","示例乙校","示例丙校"};
    public String[] year = new String[]{"2018","2019","2020"};
    /**
     * Indexed by adapter position and seeded with two entries, so onItemClick works only for
     * positions 0 and 1.
     */
    public List<Boolean> checked = new ArrayList<>();
    /**
     * The same list object is given to all three picker dialogs.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameList = new ArrayList<>();


    public MyOrderFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_repair_order, container, false);

        schoolText = rootView.findViewById(ViewIds.school_text);
        timeText = rootView.findViewById(ViewIds.time_text);
        orderToText =rootView.findViewById(ViewIds.order_to_text);


        checkAll = rootView.findViewById(ViewIds.check1);
        checkAll.setOnClickListener(this);

        schoolText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        orderToText.setOnClickListener(this);

        recyclerView =  rootView.findViewById(ViewIds.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> sizeMap = new HashMap<>();
        sizeMap.put("top_decoration", 10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(sizeMap));

        schoolDialog = new Dialog(getActivity(), StyleIds.custom_dialog);
        DateUtil.initPickerDialog(schoolDialog, getActivity(), nameList,new SchoolPickListener(this));
        timeDialog = new Dialog(getActivity(), StyleIds.custom_dialog);
        DateUtil.initPickerDialog(timeDialog, getActivity(), nameList,new TimePickListener(this));
        orderToDialog = new Dialog(getActivity(), StyleIds.custom_dialog);
        DateUtil.initPickerDialog(orderToDialog, getActivity(), nameList,new OrderToPickListener(this));



        // Clearing first keeps the list at two entries when the view is created again, since the
        // field outlives the view.
        checked.clear();
        for (int i = 0; i < 2; i++) {
            checked.add(true);
        }
        // The adapter gets this fragment as its ItemClickListener, so row clicks arrive in
        // onItemClick and onDealClick.
        adapter = new RepairListAdapter(getActivity(),this, new ArrayList<String>());
        recyclerView.setAdapter(adapter);

        return rootView;
    }
    @Override
    public void onItemClick(View view, int position) {
        // A position outside checked throws IndexOutOfBoundsException; otherwise one flag flips
        // and every row is redrawn.
        checked.set(position, !checked.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDealClick(View view, int position, int type) {
        startActivity(new Intent(getActivity(), DealOrderActivity.class));
    }


    @Override
    public void onClick(View v) {
       int id = v.getId();
        if(id ==ViewIds.school_text){
            schoolDialog.show();
        }else if(id == ViewIds.time_text){
            timeDialog.show();
        }else if(id == ViewIds.check1){
            // With allChecked starting false, the first click sets every flag to false and
            // allChecked to true, and the next click sets every flag to true. The flags are
            // written before allChecked flips.
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, allChecked);
            }
            adapter.notifyDataSetChanged();
            allChecked = !allChecked;
        }
        else if(id ==ViewIds.order_to_text){
            orderToDialog.show();
        }
    }



}
