/*
 * Shows machine type percentages and machine counts in one RecyclerView, each loaded by its own
 * presenter. onCreateView builds the list, the adapter and both presenters. onStart shows the
 * loading indicator and posts both requests with the session's psId and token. Each presenter
 * calls back into showMachineTypePercent or showMachineNumbers, which clear and refill the
 * matching list and then refresh the adapter. The adapter was built with these same two list
 * objects, so they are refilled in place rather than reassigned.
 */
package app.machine.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeAdapter;
import app.presenter.MachineNumberPresenter;
import app.presenter.MachineTypePercentPresenter;
import app.presenter.contract.MachineNumberListCallback;
import app.presenter.contract.MachineTypePercentListCallback;
import fjyj.merchant.R;
import session.AppContext;
import app.util.ListUtils;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.UserMachineNumberBean;
import com.cysarix.common.bean.UserMachineTypePercentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineTypeFragment extends MHttpFragment implements MachineTypePercentListCallback, MachineNumberListCallback {
    public RecyclerView recyclerView;
    public MachineTypePercentPresenter typePresenter;
    /**
     * Passed to HomeAdapter at creation; the callbacks clear and refill this same object and then
     * notify the adapter.
     */
    public List<UserMachineTypePercentBean.DataBean> typeList =new ArrayList<>();
    public List<UserMachineNumberBean.DataBean> numberList =new ArrayList<>();
    public MachineNumberPresenter numberPresenter;
    public HomeAdapter adapter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_a, container, false);
        recyclerView = view.findViewById(R.id.recycle_view);
        typePresenter = new MachineTypePercentPresenter(this);
        numberPresenter = new MachineNumberPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        HashMap<String, Object> args = new HashMap<>();
        // Asks for 50 units of spacing above the list, passed through an argument map to
        // ListUtils.addDecoration.
        args.put("top_decoration", 50); //头部间隔
        ListUtils.addDecoration(args, recyclerView);
        adapter = new HomeAdapter(getActivity(),new DeviceItemListener(MachineTypeFragment.this),typeList,numberList);
        recyclerView.setAdapter(adapter);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The requests run every time the fragment starts, so returning to the screen reloads both
        // lists. The type request passes null as its last argument; the number request passes
        // three empty strings.
        showLoading();
        typePresenter.model.doPost(MHttpModel.netApi().getMachineTypeData(AppContext.getUserSession().getPsId(),AppContext.getUserSession().getToken(),null));
        numberPresenter.model.doPost(MHttpModel.netApi().getAllMachineNumber(AppContext.getUserSession().getPsId(),AppContext.getUserSession().getToken(),"","",""));
    }

    @Override
    public void showMachineTypePercent(List<UserMachineTypePercentBean.DataBean> mList) {
        // Either callback dismisses the loading indicator, so it can disappear when the first of
        // the two responses arrives.
        dismissLoading();
        typeList.clear();
        typeList.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMachineNumbers(List<UserMachineNumberBean.DataBean> mList) {
        dismissLoading();
        numberList.clear();
        numberList.addAll(mList);
        adapter.notifyDataSetChanged();
    }

}
