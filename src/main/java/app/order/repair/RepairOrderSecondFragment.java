/*
 * Shows a checkable list of server-fault entries, a merchant-name search box and an assign dialog.
 * onCreateView builds the views and the two presenters, prepares the dialog, and hands the shared
 * dataList and checkedStates lists to one adapter. Whenever the fragment starts, a search is
 * clicked or an echo arrives, the list is requested again through orderPresenter. showFaultList
 * then refills the two shared lists in place and notifies the adapter, so the adapter must keep
 * reading these same list objects.
 */
package app.order.repair;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.ServerFaultList;

import app.adapter.OnItemSelectListener;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import app.db.TouchListener;
import app.db.UserDatabaseHelper;
import app.presenter.GenericResultPresenter;
import app.presenter.ServerFaultListPresenter;
import app.presenter.contract.MBaseEchoCallback;
import app.presenter.contract.ServerFaultListCallback;
import app.res.color2.ServerFaultAdapter;
import fjyj.merchant.R;
import app.util.ListUtils;
import app.toast.ToastUtil;
import session.AppContext;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepairOrderSecondFragment extends MHttpFragment implements OnItemSelectListener, View.OnClickListener, ServerFaultListCallback, MBaseEchoCallback {
    public AppCompatCheckBox selectAllCheckBox;
    public RecyclerView recyclerView;
    public Dialog assignDialog;
    public TextView searchText, orderToText;
    /**
     * Passed to the adapter by reference, so changes made here appear after notifyDataSetChanged;
     * onItemClick flips entries by row position.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Holds only the returned entries whose status is 0 or 1; cleared and refilled by
     * showFaultList without being replaced.
     */
    public List<ServerFaultList.DataBean> dataList = new ArrayList<>();
    public ServerFaultListPresenter orderPresenter;
    public EditText merchantNameEdit;
    public String merchantName = "";
    public List<String> nameList = new ArrayList<>();
    public ServerFaultAdapter orderAdapter;
    public UserDatabaseHelper dialogHelper;
    public GenericResultPresenter assignPresenter;

    public RepairOrderSecondFragment() {
        // a list is allocated here but never stored
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_order_second, container, false);
        dialogHelper = new UserDatabaseHelper(getContext());
        // Both presenters take this fragment as their callback, so results come back through
        // showFaultList and handleEcho.
        orderPresenter = new ServerFaultListPresenter(this);
        assignPresenter = new GenericResultPresenter(this);
        searchText = view.findViewById(R.id.text_search);
        orderToText = view.findViewById(R.id.order_to_text);
        selectAllCheckBox = view.findViewById(R.id.check1);
        orderToText.setText("指派");
        searchText.setOnTouchListener(new TouchListener());
        merchantNameEdit = view.findViewById(R.id.edit_merchant_name);

        selectAllCheckBox.setOnCheckedChangeListener(new SecondOrderCheckAllListener(this));
        searchText.setOnClickListener(this);
        orderToText.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        HashMap<String, Integer> paramsMap = new HashMap<String, Integer>();

        // The decoration reads its spacing from this map by key, here 10 under "top_decoration".
        paramsMap.put("top_decoration", 10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(paramsMap));
        assignDialog = new Dialog(getActivity(), R.style.custom_dialog);
        // The dialog is filled once per view creation with names from dialogHelper, and its item
        // selections go to a SendOrderItemListener bound to this fragment.
        DateUtil.initDialog(assignDialog, getActivity(), dialogHelper.getPlatNames(), new SendOrderItemListener(this));
        // initial selection states before any data is loaded
        for (int i = 0; i < 2; i++) {
            checkedStates.add(true);
        }
        // The adapter receives the same list objects, not copies, which is why the methods below
        // mutate them instead of reassigning the fields.
        orderAdapter = new ServerFaultAdapter(getActivity(), this, dataList, checkedStates, true);
        recyclerView.setAdapter(orderAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
        // A new presenter is made on every start; the request sends the member id, the token, the
        // current text of the merchant-name box and two empty strings.
        orderPresenter = new ServerFaultListPresenter(this);
        orderPresenter.loadServerFaults(AppContext.getInstance().getMemberId(), AppContext.getInstance().getToken(), ListUtils.getText(merchantNameEdit), "", "");
    }

    @Override
    public void onItemClick(View view, int position) {
        // ArrayList get and set throw IndexOutOfBoundsException when position is not below
        // checkedStates.size().
        checkedStates.set(position, !checkedStates.get(position));
        orderAdapter.notifyDataSetChanged();

    }

    /**
     * No behaviour for this event here.
     */
    @Override
    public void onItemClick2(View view, int fromPosition, int toPosition) {

    }

    @Override
    public void showFaultList(List<ServerFaultList.DataBean> list) {
        checkedStates.clear();
        dataList.clear();
        // One false is added per returned entry, before filtering. For example, 5 entries of which
        // 2 have status 2 give 5 states but only 3 rows.
        for (int i = 0; i < list.size(); i++) {
            checkedStates.add(false);
        }
        for (int i = 0; i < list.size(); i++) {
            // Only status 0 or 1 is kept; any other status is left out of dataList.
            if (list.get(i).getStatus() == 0 || list.get(i).getStatus() == 1)
                dataList.add(list.get(i));
        }

        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleEcho(MBaseBean mResultBean) {
        ToastUtil.make("指派成功").show();
        // After the success toast the list is reloaded with the current search text; unlike the
        // search click, showLoading is not called first.
        orderPresenter.loadServerFaults(AppContext.getInstance().getMemberId(), AppContext.getInstance().getToken(), ListUtils.getText(merchantNameEdit), "", "");
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id: the assign text opens the dialog, and the search text
        // shows loading and reloads.
        if (v.getId() == R.id.order_to_text) {
            assignDialog.show();
        } else if (v.getId() == R.id.text_search) {
            showLoading();
            orderPresenter.loadServerFaults(AppContext.getInstance().getMemberId(), AppContext.getInstance().getToken(), ListUtils.getText(merchantNameEdit), "", "");
        }
    }
}
