/*
 * Lists the user's projects and lets the user filter them by status, sort them by creation time or
 * narrow them by name. onStart shows loading and fetches projects through SearchProPresenter.
 * showSearchResults fills allProjects and four status lists. allProjects is the list given to
 * ProcountAdapter. ProjectFilterListener, ProjectSortListener and the name search all change
 * allProjects in place, then notify the adapter. Row clicks open the detail screen for the record
 * at that index of allProjects.
 */
package app.project.create;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.SearchBean;
import com.cysarix.module_market.activity.AddMoreDetailActivity;

import session.AppContext;
import app.adapter.OnItemSelectListener;
import app.adapter.ProcountAdapter;
import app.adapter.SimpleTextAdapter;
import app.presenter.SearchProPresenter;
import app.presenter.contract.SearchResultCallback;
import fjyj.merchant.R;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectSearchFragment extends MHttpFragment implements OnItemSelectListener, SearchResultCallback, View.OnClickListener {
    /**
     * Read from the "param1" and "param2" arguments in onCreate when arguments exist.
     */
    public String paramOne;
    public String paramTwo;

    public RecyclerView projectRecycler;

    public ProcountAdapter projectAdapter;

    /**
     * Both dialogs use the same single-list layout and sit at the bottom of the screen at full
     * width; onDestroy dismisses them.
     */
    public Dialog orderDialog, stateDialog;
    public TextView stateText, timeOrderText, searchText, nameSearchText;

    /**
     * Displayed list. Filtering, sorting and searching all replace or reorder its contents instead
     * of assigning a new list.
     */
    public List<SearchBean.DataBean> allProjects = new ArrayList<>();
    public List<SearchBean.DataBean> startingProjects = new ArrayList<>();
    public List<SearchBean.DataBean> completedProjects = new ArrayList<>();
    public List<SearchBean.DataBean> invalidProjects = new ArrayList<>();
    public List<SearchBean.DataBean> inProgressProjects = new ArrayList<>();
    /**
     * Scratch list for the name search, cleared on each search before matches are collected.
     */
    public List<SearchBean.DataBean> afterSearchResults = new ArrayList<>();

    public View countView;
    /**
     * Created in onStart; the empty-name search calls it, so that search needs onStart to have run
     * first.
     */
    public SearchProPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        countView = inflater.inflate(R.layout.fragment_pro_count, container, false);

        stateText = countView.findViewById(R.id.pro_state_text);
        timeOrderText = countView.findViewById(R.id.text_time_order);
        searchText = countView.findViewById(R.id.text_search);
        nameSearchText = countView.findViewById(R.id.text_pro_name);

        stateText.setOnClickListener(this);
        searchText.setOnClickListener(this);
        nameSearchText.setOnClickListener(this);
        timeOrderText.setOnClickListener(this);

        projectRecycler = countView.findViewById(R.id.recycle_view);
        //设置dialog
        orderDialog = new Dialog(getActivity(), R.style.custom_dialog);
        orderDialog.setContentView(R.layout.item_single_recycle);
        ListView orderListView = orderDialog.findViewById(R.id.list_to_choice);

        // Entry 0 sorts ascending and entry 1 descending; ProjectSortListener handles them by that
        // index.
        ArrayList<String> names = new ArrayList<>();
        names.add("从小到大");
        names.add("从大到小");

        SimpleTextAdapter orderTextAdapder = new SimpleTextAdapter(names, getActivity());
        orderListView.setAdapter(orderTextAdapder);

        Window window = orderDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        orderListView.setOnItemClickListener(new ProjectSortListener(this));

        stateDialog = new Dialog(getActivity(), R.style.custom_dialog);
        stateDialog.setContentView(R.layout.item_single_recycle);
        ListView stateListView = stateDialog.findViewById(R.id.list_to_choice);

        // This order sets the positions ProjectFilterListener maps: 0 in progress, 1 starting, 2
        // completed, 3 invalid.
        ArrayList<String> stateTexts = new ArrayList<>();
        stateTexts.add("进行中");
        stateTexts.add("启动中");
        stateTexts.add("已完成");
        stateTexts.add("失效");

        SimpleTextAdapter stateTextAdapter = new SimpleTextAdapter(stateTexts, getActivity());
        stateListView.setAdapter(stateTextAdapter);

        Window stateWindow  =stateDialog.getWindow();
        stateWindow.setGravity(Gravity.BOTTOM);
        stateWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        stateListView.setOnItemClickListener(new ProjectFilterListener(this));

        projectRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> itemDecoration2 = new HashMap();
        itemDecoration2.put("top_decoration", 10);
        ListUtils.addDecoration(itemDecoration2, projectRecycler);

        // The adapter receives this fragment as its item listener, so row taps come back through
        // onItemClick.
        projectAdapter = new ProcountAdapter(allProjects, this, getActivity());
        projectRecycler.setAdapter(projectAdapter);




        return countView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The index refers to allProjects as it now stands, after any filter, sort or search.
        Intent intent = new Intent(getActivity(), AddMoreDetailActivity.class);
        intent.putExtra("pro_id", allProjects.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemClick2(View view, int position, int state) {

    }

    @Override
    public void showSearchResults(List<SearchBean.DataBean> results) {
        Log.d("请求成功", results.toString());

        // A fresh fetch restores the full list and discards any earlier filter or name search.
        allProjects.clear();
        allProjects.addAll(results);
        startingProjects.clear();
        completedProjects.clear();
        invalidProjects.clear();
        inProgressProjects.clear();


        // Statuses other than 1, 2, 3 and 9 appear in allProjects but in no status list, so the
        // status filter never shows them.
        for(int i=0;i<results.size();i++){
            if(results.get(i).getStatus()==3){
                startingProjects.add(results.get(i));
            }else if(results.get(i).getStatus()==2){
                completedProjects.add(results.get(i));
            }else if(results.get(i).getStatus()==9){
                invalidProjects.add(results.get(i));
            }else {
                if(results.get(i).getStatus()!=1)continue;
                inProgressProjects.add(results.get(i));
            }
        }
        projectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Tapping the name field itself matches no branch and does
        // nothing.
        int id = v.getId();
        if (id == R.id.text_time_order) {
            orderDialog.show();
        } else if (id == R.id.pro_state_text) {
            stateDialog.show();
        } else if (id == R.id.text_search) {
            afterSearchResults.clear();

            String inputName = nameSearchText.getText().toString().trim();
            // An empty or blank name fetches everything again, which is the only way back to the
            // full list after a search.
            if(inputName.equals("")){
                presenter.searchPro(AppContext.getInstance().getToken(), AppContext.getInstance().getUserId());
            }else{
                // The search looks only through the current allProjects, so a second search
                // narrows the first result further. Example: "AB" after "A" searches only the
                // earlier matches.
                for (int i=0;i<allProjects.size();i++){
                    String  projectName = allProjects.get(i).getProgram_name();
                    // String.contains makes this a case-sensitive substring match on the trimmed
                    // input.
                    if(projectName.contains(inputName)){
                        afterSearchResults.add(allProjects.get(i));
                    }
                }

                allProjects.clear();
                allProjects.addAll(afterSearchResults);
                projectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from outliving the fragment that owns it.
        if (stateDialog != null) stateDialog.dismiss();
        if (orderDialog != null) orderDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment refetches and resets any filter, sort
        // or search.
        showLoading();
        presenter = new SearchProPresenter(this);
        presenter.searchPro(AppContext.getInstance().getToken(), AppContext.getInstance().getUserId());

    }




}
