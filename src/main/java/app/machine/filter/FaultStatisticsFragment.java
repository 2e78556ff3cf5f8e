/*
 * Shows per-machine fault statistics as a chart list. onCreateView builds FaultChartAdapter over
 * faultList and troubleTypes, then sends a getMachineFault call through presenter.model.doPost.
 * The reply arrives in showFaultStatics, which refills both lists and notifies the adapter.
 */
package app.machine.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.UserFaultStaticsBean;

import session.AppContext;
import app.adapter.FaultChartAdapter;
import app.presenter.FaultStaticsPresenter;
import app.presenter.contract.FaultStaticsCallback;
import fjyj.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class FaultStatisticsFragment extends MHttpFragment implements FaultStaticsCallback  {

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * One entry per chart row, filled from the reply's list.
     */
    public List<UserFaultStaticsBean.DataBean> faultList = new ArrayList<>();
    /**
     * Fault type names from the reply's trouble types, shared with the adapter as the chart's
     * categories.
     */
    public List<String> troubleTypes = new ArrayList<>();
    public FaultChartAdapter adapter;
    public FaultStaticsPresenter presenter;


    @Override
    public void showFaultStatics(UserFaultStaticsBean.MyData data) {
        // Both lists are cleared before refilling, so a repeated reply replaces the data rather
        // than doubling it.
        faultList.clear();
        troubleTypes.clear();
        dismissLoading();
        troubleTypes.addAll(data.getTroubletype());
        faultList.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_e,container,false);
        recyclerView = rootView.findViewById(R.id.counting_map_recycleView);
        presenter = new FaultStaticsPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets these same two list fields, which showFaultStatics later fills.
        adapter = new FaultChartAdapter(getActivity(),faultList,troubleTypes);
        recyclerView.setAdapter(adapter);
        // Loading shows before the request starts, and showFaultStatics dismisses it.
        showLoading();
        retrofit2.Call<UserFaultStaticsBean> machineFault = MHttpModel.netApi().getMachineFault(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), "");
        presenter.model.doPost(machineFault);
        return rootView;
    }
}
