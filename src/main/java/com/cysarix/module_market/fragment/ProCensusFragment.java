/*
 * Shows project statistics: a horizontal strip of counts, a pie chart of status shares and a
 * vertical list of projects filtered by the strip selection. onCreateView wires both RecyclerViews
 * to lists owned by the fragment and starts a SearchProPresenter request. showSearchResults fills
 * the lists, the per-status buckets, the counts and the pie slices, then redraws. onItemClick
 * replaces the contents of allItems with the bucket for the tapped strip index. Both adapters hold
 * references to statusCounts and allItems, so those lists are always changed in place and never
 * replaced.
 */
package com.cysarix.module_market.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.adapter.CensusHorionalRecycleView;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.SearchBean;
import com.cysarix.common.utils.PieChangeView;
import com.cysarix.module_market.adapter.SeekBarAdapter;

import app.drawable.ColorRes;
import com.cysarix.common.listener.ItemClickListener;
import app.presenter.SearchProPresenter;
import app.presenter.contract.SearchResultCallback;
import app.db.PieBean;
import fjyj.merchant.R;
import app.util.ListUtils;
import session.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProCensusFragment extends MHttpFragment implements
        ItemClickListener, SearchResultCallback {

    public PieChangeView pieChart;
    public CensusHorionalRecycleView horizontalAdapter;
    public RecyclerView recycleView, secondRecyclerView;
    public SeekBarAdapter seekBarAdapter;
    public Spinner spinner;

    /**
     * The list shown by seekBarAdapter. Its contents are swapped when the strip filter changes.
     */
    public List<SearchBean.DataBean> allItems = new ArrayList<>();
    public List<SearchBean.DataBean> ongoingItems = new ArrayList<>();
    public List<SearchBean.DataBean> completedItems = new ArrayList<>();
    public List<SearchBean.DataBean> startingItems = new ArrayList<>();
    public List<SearchBean.DataBean> failedItems = new ArrayList<>();

    /**
     * Unfiltered copy of the last result, used to restore the full list when strip index 0 is
     * picked.
     */
    public List<SearchBean.DataBean> sourceItems = new ArrayList<>();
    /**
     * Strip values as strings in this order: total, starting (3), ongoing (1), completed (2),
     * failed (9). The order must match the cases in onItemClick.
     */
    public List<String> statusCounts = new ArrayList<>();

    public int ongoingCount = 0;
    public int completedCount = 0;
    public int startingCount = 0;
    public int failedCount = 0;

    /**
     * Handed to the chart by reference at the end of showSearchResults and refilled in place on
     * each later result.
     */
    public List<PieBean> pieSlices = new ArrayList<>();
    public List<Integer> pieColors = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pro_list, container, false);
        pieChart = root.findViewById(R.id.pieChart);
        recycleView = root.findViewById(R.id.recycle_view);
        secondRecyclerView = root.findViewById(R.id.recyclerView1);
        spinner = root.findViewById(R.id.spinner);
        spinner.setVisibility(View.GONE);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(layout);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("right_decoration", 10);
        ListUtils.addDecoration(map, recycleView);
        horizontalAdapter = new CensusHorionalRecycleView(getActivity(), this, statusCounts);
        recycleView.setAdapter(horizontalAdapter);

        LinearLayoutManager layout1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        secondRecyclerView.setLayoutManager(layout1);
        HashMap<String, Integer> map1 = new HashMap<>();
        map1.put("top_decoration", 2);
        ListUtils.addDecoration(map1, secondRecyclerView);
        seekBarAdapter = new SeekBarAdapter(getActivity(), allItems);
        secondRecyclerView.setAdapter(seekBarAdapter);

        pieChart.init();
        // Both adapters are notified while their lists are still empty. Data comes only when the
        // request answers.
        horizontalAdapter.notifyDataSetChanged();
        seekBarAdapter.notifyDataSetChanged();
        // Issued on every onCreateView. The data arrives later through showSearchResults.
        new SearchProPresenter(this).searchPro(AppContext.getInstance().getToken(), AppContext.getInstance().getUserId());
        return root;
    }

    @Override
    public void showSearchResults(List<SearchBean.DataBean> result) {
        allItems.clear();
        allItems.addAll(result);

        sourceItems.clear();
        sourceItems.addAll(result);

        ongoingItems.clear();
        completedItems.clear();
        startingItems.clear();
        failedItems.clear();

        // Statuses other than 1, 2, 3 and 9 go into no bucket, but they stay in allItems and count
        // toward the total.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getStatus() == 1) {
                ongoingItems.add(result.get(i));
            } else if (result.get(i).getStatus() == 2) {
                completedItems.add(result.get(i));
            } else if (result.get(i).getStatus() == 3) {
//                启动中
                startingItems.add(result.get(i));
            } else if (result.get(i).getStatus() == 9) {
                failedItems.add(result.get(i));
            }
        }
        statusCounts.clear();
        Log.d("项目个数列表", result.toString());
        // The counters are reset so that a second result does not add to the first.
        ongoingCount = 0;
        completedCount = 0;
        startingCount = 0;
        failedCount = 0;
        // The total goes in first, at strip index 0.
        statusCounts.add(String.valueOf(result.size()));

        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getStatus() == 1) {
                ongoingCount++;
            } else if (result.get(i).getStatus() == 2) {
                completedCount++;
            } else if (result.get(i).getStatus() == 3) {
                startingCount++;
            } else if (result.get(i).getStatus() == 9) {
                failedCount++;
            }
        }
        horizontalAdapter.notifyDataSetChanged();
        seekBarAdapter.notifyDataSetChanged();
        statusCounts.add(String.valueOf(startingCount));
        statusCounts.add(String.valueOf(ongoingCount));
        statusCounts.add(String.valueOf(completedCount));
        statusCounts.add(String.valueOf(failedCount));

        int orangeColor = getActivity().getResources().getColor(ColorRes.color_ffcf55);
        int greenColor = getActivity().getResources().getColor(ColorRes.greenMarket);
        int blueColor = getActivity().getResources().getColor(ColorRes.light_blue);
        int redColor = getActivity().getResources().getColor(ColorRes.red22);
        pieSlices.clear();
        pieColors.clear();
        pieColors.add(blueColor);
        pieColors.add(orangeColor);
        pieColors.add(greenColor);
        pieColors.add(redColor);
        // Each share is count divided by total. For example, 2 ongoing out of 8 gives 0.25, and
        // times 360 that is 90 degrees. With an empty result each division is 0f/0f, which is NaN
        // in float arithmetic.
        float bigDecimal1 = (float) ongoingCount / (float) result.size();
        float bigDecimal2 = (float) completedCount / (float) result.size();
        float bigDecimal4 = (float) startingCount / (float) result.size();
        float bigDecimal3 = (float) failedCount / (float) result.size();
        float s1 = bigDecimal1 * 360;
        float s2 = bigDecimal2 * 360;
        // s3 is the starting angle (from bigDecimal4) and s4 is the failed angle (from
        // bigDecimal3).
        float s3 = bigDecimal4 * 360;
        float s4 = bigDecimal3 * 360;
        Log.d(s1 + ":" + s2 + ":" + s3 + ":" + s4, "百分比是");
        // Slices are added as starting, ongoing, completed, failed, which matches pieColors order
        // blue, orange, green, red.
        PieBean slice1 = new PieBean();
        slice1.angel = s3;
        slice1.names = "启动中";
        slice1.color = blueColor;
        pieSlices.add(slice1);

        PieBean slice2 = new PieBean();
        slice2.angel = s1;
        slice2.names = "进行中";
        slice2.color = orangeColor;
        pieSlices.add(slice2);

        PieBean slice3 = new PieBean();
        slice3.angel = s2;
        slice3.names = "已完成";
        slice3.color = greenColor;
        pieSlices.add(slice3);

        PieBean slice4 = new PieBean();
        slice4.angel = s4;
        slice4.names = "失效";
        slice4.color = redColor;
        pieSlices.add(slice4);
        pieChart.colorListSet = pieColors;
        pieChart.pieBeans = pieSlices;
        // postInvalidate only schedules a redraw and can be called from any thread.
        pieChart.postInvalidate();
    }

    @Override
    public void onItemChildClick(View v, int position, int status) {

    }

    @Override
    public void onItemClick(View v, int position) {
        // Cleared and refilled in the same instance that seekBarAdapter holds. Index 0 means all,
        // 1 starting, 2 ongoing, 3 completed and 4 failed, and any other index leaves the list
        // empty.
        allItems.clear();
        switch (position) {
            case 0:
                allItems.addAll(sourceItems);
                break;
            case 1:
                allItems.addAll(startingItems);
                break;
            case 2:
                allItems.addAll(ongoingItems);
                break;
            case 3:
                allItems.addAll(completedItems);
                break;
            case 4:
                allItems.addAll(failedItems);
                break;

        }
        seekBarAdapter.notifyDataSetChanged();
        // The tapped index is stored on the strip adapter before it redraws.
        horizontalAdapter.selectedIndex = position;
        horizontalAdapter.notifyDataSetChanged();

    }


}
