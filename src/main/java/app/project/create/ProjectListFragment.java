/*
 * Shows project statistics: a row of count tabs, a pie chart of status shares and a project list
 * filtered by the selected tab. onCreateView builds the views and the adapters, then requests the
 * projects from SearchProPresenter. showSearchResults sorts the results into lists by status code,
 * fills the tab texts and pie slices, and notifies both adapters. A tab click refills allProjects,
 * the list that ProjectAdapter displays. All lists are refilled in place, because the adapters
 * keep the list objects they were given.
 */
package app.project.create;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.SearchBean;
import com.cysarix.common.utils.PieChangeView;

import session.AppContext;
import app.res.ColorRes;
import app.adapter.CensusAdapter;
import app.adapter.OnItemSelectListener;
import app.db.PieBean;
import app.presenter.SearchProPresenter;
import app.presenter.contract.SearchResultCallback;
import fjyj.merchant.R;
import app.evaluation.adapter.ProjectAdapter;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectListFragment extends MHttpFragment implements OnItemSelectListener, SearchResultCallback {
    /**
     * Drawn from the colorListSet and pieBeans lists that showSearchResults assigns.
     */
    public PieChangeView pieChart;
    public CensusAdapter tabAdapter;

    public RecyclerView horizontalRecycler, projectRecycler;
    public Spinner statusSpinner;

    public ProjectAdapter projectAdapter;

    /**
     * The exact list object handed to ProjectAdapter; it must be cleared and refilled, never
     * reassigned, or the adapter keeps showing the old list.
     */
    public List<SearchBean.DataBean> allProjects = new ArrayList<>();;
    public List<SearchBean.DataBean> inProgressProjects = new ArrayList<>();
    public List<SearchBean.DataBean> completedProjects = new ArrayList<>();
    public List<SearchBean.DataBean> startingProjects = new ArrayList<>();
    public List<SearchBean.DataBean> invalidProjects = new ArrayList<>();
    /**
     * Full copy of the last fetch, kept so tab 0 can restore every project after another tab has
     * narrowed allProjects.
     */
    public List<SearchBean.DataBean> unfilteredProjects = new ArrayList<>();
    /**
     * Shared with CensusAdapter. It holds the counts in tab order: total, starting, in progress,
     * completed, invalid.
     */
    public List<String> statsTexts = new ArrayList<>();

    //项目的个数
    public int startingCount = 0;
    public int inProgressCount = 0;
    public int completedCount = 0;
    public int invalidCount = 0;

    public List<PieBean> pieBeans = new ArrayList<>();
    //颜色是一一对应的。
    public List<Integer> colorLists = new ArrayList<>();

    @Override
    public void showSearchResults(List<SearchBean.DataBean> results) {
        // Each fetch resets the displayed list to every result, whatever tab was selected before.
        allProjects.clear();

        allProjects.addAll(results);
        unfilteredProjects.clear();
        unfilteredProjects.addAll(results);
        inProgressProjects.clear();
        completedProjects.clear();
        startingProjects.clear();
        invalidProjects.clear();

        // Status 1 is in progress, 2 completed, 3 starting and 9 invalid. Any other code is left
        // out of every category but stays in allProjects.
        for(int i=0;i<results.size();i++){
            if(results.get(i).getStatus()==1){
                inProgressProjects.add(results.get(i));
            }else if(results.get(i).getStatus()==2){
                completedProjects.add(results.get(i));
            }else if(results.get(i).getStatus()==3){
                startingProjects.add(results.get(i));
            }else {
                if(results.get(i).getStatus()!=9)continue;
                invalidProjects.add(results.get(i));
            }
        }

        //tabAdapter
        statsTexts.clear();
        Log.d("项目个数列表",results.toString());
        // The counters are reset before counting so that a repeated fetch does not add to the
        // previous totals.
        inProgressCount = 0;
         completedCount = 0;
         startingCount = 0;
         invalidCount = 0;
        // The total counts every result, so it can exceed the sum of the four categories when
        // other status codes occur.
        statsTexts.add(String.valueOf(allProjects.size()));
        for(int i=0;i<results.size();i++){
            if(results.get(i).getStatus()==1){
                inProgressCount++;
            }else if(results.get(i).getStatus()==2){
                completedCount++;
            }else if(results.get(i).getStatus()==3){
                startingCount++;
            }else {
                if(results.get(i).getStatus()!=9)continue;
                invalidCount++;
            }
        }

        // The tab texts are still being filled at this point; the count entries are added below
        // this notify.
        tabAdapter.notifyDataSetChanged();
        //项目列表
        projectAdapter.notifyDataSetChanged();
        //扇形图

        statsTexts.add(String.valueOf(startingCount));
        statsTexts.add(String.valueOf(inProgressCount));
        statsTexts.add(String.valueOf(completedCount));
        statsTexts.add(String.valueOf(invalidCount));
        int yellowColor = getActivity().getResources().getColor(ColorRes.color_ffcf55);
        int greenColor = getActivity().getResources().getColor(ColorRes.greenMarket);
        int lightBule = getActivity().getResources().getColor(ColorRes.light_blue);
        int redColor = getActivity().getResources().getColor(ColorRes.red22);

        pieBeans.clear();
        colorLists.clear();
        colorLists.add(lightBule);
        colorLists.add(yellowColor);
        colorLists.add(greenColor);
        colorLists.add(redColor);

        // An empty result set divides by 1 instead of 0, so every slice gets 0 degrees. Example:
        // 10 results, 3 in progress gives 3/10*360 = 108 degrees.
        float totalCount = results.isEmpty() ? 1f : Float.valueOf(results.size());
        // Results with an unknown status count toward the total but get no slice. With 10 results,
        // one of them status 5, the slices add up to 324 degrees.
        float rotationInProgress = Float.valueOf(inProgressCount)/totalCount*360;
        float rotationCompleted = Float.valueOf(completedCount)/totalCount*360;
        float rotationStarting = Float.valueOf(startingCount)/totalCount*360;
        float rotationInvalid = Float.valueOf(invalidCount)/totalCount*360;

        Log.d(rotationInProgress+":"+rotationCompleted+":"+rotationStarting+":"+rotationInvalid, "百分比是");

        // Slices are added as starting, in progress, completed, invalid. They use the same four
        // colours as colorLists, in the same order.
        PieBean pieStarting = new PieBean();
        pieStarting.angel = rotationStarting;
        pieStarting.names = "启动中";
        pieStarting.color = lightBule;
        pieBeans.add(pieStarting);

        PieBean pieBeanInProgress = new PieBean();
        pieBeanInProgress.angel = rotationInProgress;
        pieBeanInProgress.names = "进行中";
        pieBeanInProgress.color = yellowColor;
        pieBeans.add(pieBeanInProgress);

        PieBean pieBeanCompleted = new PieBean();
        pieBeanCompleted.angel = rotationCompleted;
        pieBeanCompleted.names = "已完成";
        pieBeanCompleted.color = greenColor;
        pieBeans.add(pieBeanCompleted);

        PieBean pieBeanInvalid = new PieBean();
        pieBeanInvalid.angel = rotationInvalid;
        pieBeanInvalid.names = "失效";
        pieBeanInvalid.color = redColor;
        pieBeans.add(pieBeanInvalid);

        // The chart reads these shared lists directly; they are cleared and refilled in place on
        // later fetches.
        pieChart.colorListSet = colorLists;
        pieChart.pieBeans = pieBeans;


        // postInvalidate asks for a redraw through the view's message queue, so it works whether
        // or not this runs on the UI thread.
        pieChart.postInvalidate();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pro_list, container, false);

        pieChart = v.findViewById(R.id.pieChart);

        horizontalRecycler = v.findViewById(R.id.recycle_view);
        projectRecycler = v.findViewById(R.id.recyclerView1);

        statusSpinner = v.findViewById(R.id.spinner);
        // The status spinner stays in the layout but is hidden; the tabs handle filtering instead.
        statusSpinner.setVisibility(View.GONE);

        // A horizontal list holds the count tabs, spaced by a 10-unit right decoration.
        horizontalRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        HashMap<String, Integer> itemDecoration = new HashMap();
        itemDecoration.put("right_decoration", 10);
        ListUtils.addDecoration(itemDecoration, horizontalRecycler);
        tabAdapter = new CensusAdapter(getActivity(), this, statsTexts);
        horizontalRecycler.setAdapter(tabAdapter);


        projectRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> itemDecoration2 = new HashMap();
        itemDecoration2.put("top_decoration", 2);
        ListUtils.addDecoration(itemDecoration2, projectRecycler);

        // Binds the adapter to allProjects itself, which showSearchResults and onItemClick later
        // refill.
        projectAdapter = new ProjectAdapter(getActivity(), allProjects);
        projectRecycler.setAdapter(projectAdapter);


        // The chart is initialised before any data arrives; slices appear after showSearchResults
        // assigns them.
        pieChart.init();
        tabAdapter.notifyDataSetChanged();
        projectAdapter.notifyDataSetChanged();
        SearchProPresenter searchProPresenter = new SearchProPresenter(this);
        // The loading indicator is shown before the request, and the results arrive later through
        // showSearchResults.
        showLoading();
        searchProPresenter.searchPro(AppContext.getInstance().getToken(), AppContext.getInstance().getUserId());

        return v;
    }

    /**
     * Tab positions follow statsTexts: 0 all, 1 starting, 2 in progress, 3 completed, 4 invalid.
     * Any other position leaves the list empty.
     */
    @Override
    public void onItemClick(View v, int position) {
        allProjects.clear();

        switch (position) {
            case 0:
                allProjects.addAll(unfilteredProjects);
                break;
            case 2:
                allProjects.addAll(inProgressProjects);
                break;
            case 3:
                allProjects.addAll(completedProjects);
                break;
            case 1:
                allProjects.addAll(startingProjects);
                break;
            case 4:
                allProjects.addAll(invalidProjects);
                break;
            default:
                break;
        }
        projectAdapter.notifyDataSetChanged();
        // Stores the selected tab so CensusAdapter can draw it as selected when it rebinds.
        tabAdapter.selectedIndex = position;
        tabAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick2(View v, int position, int state) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
