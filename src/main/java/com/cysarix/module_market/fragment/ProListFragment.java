/*
 * Shows a searchable project list with bottom dialogs for choosing a status and a time order.
 * onStart shows loading and requests the list through a new SearchPresenter. onResult replaces
 * allItems, which ProCountAdapter shares by reference, and sorts the results into per-status
 * buckets. Tapping a row opens AddMoreDetailActivity with that project's id. The search button
 * filters allItems by name in place, or asks for the full list again when the query is empty. The
 * dialogs are built in onCreateView and dismissed in onDestroy, and their choices go to
 * StateItemClickListener and TimeOrderItemClickListener, which receive this fragment.
 */
package com.cysarix.module_market.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.adapter.ProCountAdapter;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.SearchBean;
import com.cysarix.module_market.activity.AddMoreDetailActivity;

import app.module.common.adapter.ChoiceAdapter;
import com.cysarix.common.listener.ItemClickListener;
import app.module.common.presenter.SearchPresenter;
import app.module.common.presenter.view.SearchResultCallback;
import fjyj.merchant.R;
import app.module.market.fragment.StateItemClickListener;
import app.module.market.fragment.TimeOrderItemClickListener;
import app.util.ListUtils;
import session.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProListFragment extends MHttpFragment implements
        ItemClickListener, SearchResultCallback, View.OnClickListener {

    public View rootView;

    public Dialog stateDialog, timeOrderDialog;
    public RecyclerView recyclerView;

    public TextView stateText, timeOrderText, searchText, nameText;

    /**
     * Shared with countAdapter and holding whatever is shown now, which after a search is only the
     * matching subset.
     */
    public List<SearchBean.DataBean> allItems = new ArrayList<>();
    public List<SearchBean.DataBean> startingItems = new ArrayList<>();
    public List<SearchBean.DataBean> completedItems = new ArrayList<>();
    public List<SearchBean.DataBean> failedItems = new ArrayList<>();
    public List<SearchBean.DataBean> ongoingItems = new ArrayList<>();
    /**
     * Scratch list for the name filter, cleared at the start of each search.
     */
    public List<SearchBean.DataBean> searchResults = new ArrayList<>();
    public ProCountAdapter countAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String firstArg;
    public String secondArg;
    /**
     * Assigned in onStart, so the empty-query search in onClick relies on onStart having run.
     */
    public SearchPresenter requester;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pro_count, container, false);
        stateText = rootView.findViewById(R.id.pro_state_text);
        timeOrderText = rootView.findViewById(R.id.text_time_order);
        searchText = rootView.findViewById(R.id.text_search);
        nameText = rootView.findViewById(R.id.text_pro_name);
        stateText.setOnClickListener(this);
        searchText.setOnClickListener(this);
        nameText.setOnClickListener(this);



        timeOrderText.setOnClickListener(this);
        recyclerView = rootView.findViewById(R.id.recycle_view);
        timeOrderDialog = new Dialog(getActivity(), R.style.custom_dialog);
        timeOrderDialog.setContentView(R.layout.item_single_recycle);
        ListView listView = timeOrderDialog.findViewById(R.id.list_to_choice);
        ArrayList<String> list = new ArrayList<>();
        list.add("从小到大");
        list.add("从大到小");
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(list, getActivity());
        listView.setAdapter(choiceAdapter);
        // The dialog window sits at the bottom of the screen, full width, and as tall as its list.
        Window attributes = timeOrderDialog.getWindow();
        attributes.setGravity(Gravity.BOTTOM);
        attributes.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setOnItemClickListener(new TimeOrderItemClickListener(this));


        stateDialog = new Dialog(getActivity(), R.style.custom_dialog);
        stateDialog.setContentView(R.layout.item_single_recycle);
        ListView listView1 = stateDialog.findViewById(R.id.list_to_choice);
        ArrayList<String> list1 = new ArrayList<>();
        // The listener maps the tapped row by this order: ongoing, starting, completed, failed.
        list1.add("进行中");
        list1.add("启动中");
        list1.add("已完成");
        list1.add("失效");
        ChoiceAdapter choiceAdapter1 = new ChoiceAdapter(list1, getActivity());
        listView1.setAdapter(choiceAdapter1);
        Window attributes1 = stateDialog.getWindow();
        attributes1.setGravity(Gravity.BOTTOM);
        attributes1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView1.setOnItemClickListener(new StateItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 10);
        ListUtils.addDecoration(map, recyclerView);
        countAdapter = new ProCountAdapter(
                allItems, this, getActivity());
        recyclerView.setAdapter(countAdapter);
        return rootView;
    }

    @Override
    public void onResult(List<SearchBean.DataBean> result) {
        Log.d("请求成功", result.toString());
        allItems.clear();
        allItems.addAll(result);

        startingItems.clear();
        completedItems.clear();
        failedItems.clear();
        ongoingItems.clear();
        // Status 3 is starting, 2 completed, 9 failed and 1 ongoing. Any other status stays only
        // in allItems.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getStatus() == 3) {
                startingItems.add(result.get(i));
            } else if (result.get(i).getStatus() == 2) {
                completedItems.add(result.get(i));
            } else if (result.get(i).getStatus() == 9) {
                failedItems.add(result.get(i));
            } else if (result.get(i).getStatus() == 1) {
                ongoingItems.add(result.get(i));
            }
        }
        countAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(View v, int position, int status) {

    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(getActivity(), AddMoreDetailActivity.class);
        // The position indexes allItems, the adapter's own list, so after a search it points into
        // the filtered rows.
        intent.putExtra("pro_id", allItems.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pro_state_text) {
            stateDialog.show();
        } else if (id == R.id.text_time_order) {
            timeOrderDialog.show();
        } else if (id == R.id.text_search) {
            searchResults.clear();
            String proName=nameText.getText().toString().trim();
            // An empty query sends a new request, and its onResult refills allItems and every
            // bucket.
            if (proName.equals("")){
                requester.search(UserManager.getInstance().getToken(), UserManager.getInstance().getUserId());
            }else{
                // The filter is a case-sensitive substring match on the current allItems, so each
                // search narrows the last one until an empty search reloads.
                for (int i=0;i<allItems.size();i++){
                    if (allItems.get(i).getProgram_name().contains(proName)){
                        searchResults.add(allItems.get(i));
                    }
                }
                // Copied back into the same instance so that countAdapter keeps seeing it.
                allItems.clear();
                allItems.addAll(searchResults);
                countAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checks let onDestroy run even when onCreateView never built the dialogs.
        if (stateDialog != null) {
            stateDialog.dismiss();
        }
        if (timeOrderDialog != null) {
            timeOrderDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
        // A new presenter and request on every onStart, so coming back to the fragment reloads the
        // list.
        requester = new SearchPresenter(this);
        requester.search(UserManager.getInstance().getToken(), UserManager.getInstance().getUserId());
    }
}
