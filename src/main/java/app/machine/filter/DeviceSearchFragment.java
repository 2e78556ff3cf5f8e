/*
 * Lists devices from DeviceSearchPresenter and lets the user search, pull to refresh and load
 * more. The search button, the keyboard action (SearchEditorActionListener) and both refresh
 * gestures all send the fragment's keyword field to the presenter. Replies come back through
 * showSearchDevices or clearSearch, and endEvent stops whichever refresh animation is running.
 * Tapping a row routes to a device settings screen with that row's goods id and number.
 */
package app.machine.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.base.HttpFragment;
import com.cysarix.common.bean.DeviceSearchBean;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import session.AppContext;
import app.adapter.DeviceSearchAdapter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.contract.DeviceSearchCallback;
import fjyj.merchant.R;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceSearchFragment extends HttpFragment implements DeviceSearchCallback, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, BaseAdapter.OnItemClick,View.OnClickListener {
    public String paramOne;
    public String paramTwo;
    public View rootView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView searchButton;
    public TextView searchInput;
    public DeviceSearchAdapter adapter;
    //控制类
    public DeviceSearchPresenter presenter;
    //列表数据
    public List<DeviceSearchBean.DataBean.ListBean> deviceList = new ArrayList<>();
    /**
     * The last submitted search text. It is set only by the search button and the keyboard action,
     * and reused by refresh and load more.
     */
    public String keyword = "";

    @Override
    public void clearSearch() {
        // Turns load-more off until the next showSearchDevices turns it back on.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showSearchDevices(List<DeviceSearchBean.DataBean.ListBean> searchList) {
        // The list is replaced, not appended, so whatever list the presenter passes becomes the
        // whole content, including after load more.
        deviceList.clear();
        deviceList.addAll(searchList);
        dismissLoading();
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void showSearchError(String e) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_d, container, false);
        searchButton = rootView.findViewById(R.id.tvSearch);
        searchButton.setOnClickListener(this);
        searchInput = rootView.findViewById(R.id.tv_content);
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout_dev);
        recyclerView = rootView.findViewById(R.id.device_controller_recycle);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        presenter = new DeviceSearchPresenter(this);
        // The first search runs with an empty keyword. showSearchDevices needs the adapter
        // assigned below to exist by the time the reply is delivered.
        showLoading();
        presenter.search(AppContext.getInstance().getPsId(),"");
        adapter = new DeviceSearchAdapter(deviceList);
        adapter.setOnItemClick(this);
        HashMap<String, Integer> itemTitleMap = new HashMap<>();
        // A spacing of 5 under the key "top_decoration" is passed to the item decoration for the
        // gap between rows.
        itemTitleMap.put("top_decoration", 5);
        RecyclerViewSpacesItemDecoration dividerItemDecoration=new RecyclerViewSpacesItemDecoration(itemTitleMap);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        return rootView;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        // When DateUtil.isNullOrEmpty reports the keyword blank, an empty string literal is sent
        // instead.
        if (!DateUtil.isNullOrEmpty(keyword)){
            presenter.search(AppContext.getInstance().getPsId(),keyword);
        }else {
            presenter.search(AppContext.getInstance().getPsId(),"");
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        if (!DateUtil.isNullOrEmpty(keyword)){
            presenter.loadMore(AppContext.getInstance().getPsId(),keyword);
        }else {
            presenter.loadMore(AppContext.getInstance().getPsId(),"");
        }

    }

    @Override
    public void endEvent() {
        // Both finish calls are made because this hook does not know whether a refresh or a load
        // more started the request.
        super.endEvent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tvSearch){
            // A tap that DateUtil.isFastClick() flags is dropped before any loading or request
            // starts.
            if (DateUtil.isFastClick()){
                return;
            }
            // The keyword is read again on each tap, so an edited box is what refresh and load
            // more will reuse.
            keyword = searchInput.getText().toString();
            showLoading();
            if (!DateUtil.isEmpty(keyword)){
                presenter.search(AppContext.getInstance().getPsId(),keyword);
            }else {
                presenter.search(AppContext.getInstance().getPsId(),"");
            }
        }
    }

    @Override
    public void itemClick(View v, int position) {
        //跳转详情页面
        Postcard route = ARouter.getInstance().build("/server/Device_setting_Activity");
        // position indexes deviceList directly, so it must match the adapter's current rows.
        route.withString("goods_id", deviceList.get(position).getGoods_id());
        route.withString("goods_number", deviceList.get(position).getNumber());
        route.navigation();
    }
}
