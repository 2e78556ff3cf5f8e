/*
 * Shows a machine-selection screen: a horizontal strip of machine types and a vertical list of
 * machines, both filled from one presenter response delivered to showMachineTypes. Selection state
 * lives in parallel Boolean lists (typeSelecteds, dataSelecteds) that the adapters read, while the
 * chosen machine rows are mirrored into the machines string as comma-terminated row positions.
 * Choosing a type re-requests data with that type id, the select-all row toggles every machine,
 * and a list dialog filled from UserDatabaseHelper picks one work area. The set button needs a
 * work area and at least one machine before it opens CompleteActivity with the selected positions.
 */
package com.cysarix.user.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.adapter.MachineDataAdapter;
import com.cysarix.common.adapter.MachineTypeAdapter;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.MachineTypeBean;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.IOnValueListener;
import com.cysarix.common.widget.SpaceItemDecoration;
import com.cysarix.user.activity.CompleteActivity;

import app.modules.common.core.MachineTypePresenter;
import app.modules.common.core.tip.ToastUtils;
import app.modules.common.core.view.MachineTypeView;
import app.db.UserDatabaseHelper;
import app.modules.common.util.TouchEffectListener;
import app.modules.user.R;

import base.util.DateUtil;

import account.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FFragment extends MHttpFragment implements MachineTypeView {

    public RecyclerView tagRecyclerView;
    public RecyclerView dataRecyclerView;
    public TextView typeText;
    public EditText editText;
    public ImageButton imageButton;
    public TextView timeText;
    public String order = "0";
    public String rule = "1";
    public TextView buttonText;
    /**
     * Comma-terminated list of selected row positions in dataBeans; for example, rows 0 and 2
     * selected gives "0,2,". An empty string means no machine is selected.
     */
    public String machines = "";
    /**
     * Type id sent with each machine request; empty on the first request, then taken from the
     * tapped type.
     */
    public String typeid = "";
    public MachineTypePresenter presenterf;
    /**
     * Ids picked in the work-area dialog, with the matching names kept in rengongList; each holds
     * at most one entry, because the dialog callback keeps only the first.
     */
    public List<String> workList = new ArrayList<>();
    public List<String> rengongList = new ArrayList<>();
    public MachineTypeAdapter typeAdapter;
    public MachineDataAdapter machineAdapter;
    public List<MachineTypeBean.TypeBean> typeBeans = new ArrayList<>();
    public List<MachineTypeBean.ListBean> dataBeans = new ArrayList<>();
    /**
     * The adapters receive these same list instances, so they are mutated in place and kept the
     * same length as typeBeans and dataBeans respectively.
     */
    public List<Boolean> typeSelecteds = new ArrayList<>();
    public List<Boolean> dataSelecteds = new ArrayList<>();
    /**
     * True until the first response arrives; only that response seeds typeSelecteds.
     */
    public boolean isFirst = true;
    /**
     * Whether the select-all row is on; any single-row tap turns it off.
     */
    public boolean typeBoolean;
    public String type = "全部";
    public UserDatabaseHelper sqLitelite;
    public Dialog listDialog;
    public List<AllUserChartDataBean.DataBean.NameListBean> listBeans = new ArrayList<>();
    //断档时间段的ID
    public String duanID = "";
    public List<String> duanBeans = new ArrayList<>();
    public LinearLayout checkLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_f, container, false);
        tagRecyclerView = root.findViewById(R.id.recyclerView1);
        dataRecyclerView = root.findViewById(R.id.recyclerView2);
        typeText = root.findViewById(R.id.text1);
        dataRecyclerView = root.findViewById(R.id.recyclerView2);
        editText = root.findViewById(R.id.edit_search);
        imageButton = root.findViewById(R.id.check_blue);
        buttonText = root.findViewById(R.id.setButton);
        timeText = root.findViewById(R.id.text_search);
        checkLayout = root.findViewById(R.id.check_layout);
        initTypeData();
        initRecycleView();
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Toggles select-all. Turning it on marks every row and rebuilds machines from
               // scratch, so with three rows it becomes "0,1,2,"; turning it off clears both the
               // marks and machines.
               if(typeBoolean) {
                   typeBoolean = false;
                   imageButton.setImageResource(R.drawable.icon_no_selected);
                   machines = "";
                   for (int i = 0; i < dataSelecteds.size(); i++) {
                       dataSelecteds.set(i, false);
                   }
                   machineAdapter.notifyDataSetChanged();
               }else {
                   typeBoolean = true;
                   imageButton.setImageResource(R.drawable.icon_selected);
                   machines = "";
                   for (int i = 0; i < dataSelecteds.size(); i++) {
                       dataSelecteds.set(i, true);
                       machines = machines + i + ",";
                   }
                   machineAdapter.notifyDataSetChanged();
               }
            }
        });
        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listDialog.show();

            }
        });
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first dialog selection is used; type then holds that id, replacing the
                // name set in the dialog callback.
                if (workList.size() > 0) {
                    type = workList.get(0);
                    initcompleteData();
                } else {
                    ToastUtils.show("未选择工区!");

                }
            }
        });
        // The dialog is built after the click listeners are attached; typeText reads listDialog
        // only when tapped, after this code has run.
        sqLitelite = new UserDatabaseHelper(getContext());
        listDialog = new Dialog(getContext(), R.style.custom_dialog);
        listBeans.clear();
        listBeans.addAll(sqLitelite.getMerchantList());
        DateUtil.initListDialog(listDialog, getContext(), listBeans, new IOnValueListener() {
            @Override
            public void onValueBack(String value) {

            }

            @Override
            public void onValuesBack(String... values) {

            }

            @Override
            public void onValuesListBack(List<String> list_id, List<String> list_name) {
                // Keeps a single work area: the first id and name. With no selection the lists end
                // up empty and type returns to the default label, so the set button will refuse to
                // continue.
                if (list_id.size() > 0) {
                    type = list_name.get(0);
                    workList.clear();
                    rengongList.clear();
                    workList.addAll(list_id.subList(0, 1));
                    rengongList.addAll(list_name.subList(0, 1));
                    typeText.setText(list_name.get(0));
                } else {
                    type = "全部";
                    workList.clear();
                    rengongList.clear();
                    workList.addAll(list_id);
                    rengongList.addAll(list_name);
                }
            }
        });
        // The loading indicator is shown before the first request, whose answer comes back through
        // showMachineTypes.
        showLoading();
        presenterf = new MachineTypePresenter(this);
        // The first request goes out with an empty typeid and rule "1".
        presenterf.requestMachineTypes(UserSession.getInstance().getUserId(), UserSession.getInstance().getToken(), order, rule, typeid);
        timeText.setOnTouchListener(new TouchEffectListener());
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time picking is delegated to showYear with this fragment.
                showYear(FFragment.this);
            }
        });
        return root;
    }

    private void initTypeData() {
        LinearLayoutManager typeLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        tagRecyclerView.setLayoutManager(typeLinearLayoutManager);
        HashMap<String, Integer> paramsTypeMap = new HashMap();
        paramsTypeMap.put("right_decoration", DateUtil.dpToPx(getContext(), 20f));
        tagRecyclerView.addItemDecoration(new SpaceItemDecoration(paramsTypeMap));
        typeAdapter = new MachineTypeAdapter(typeBeans, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: the tapped position becomes the only true entry.
                for (int i = 0; i < typeSelecteds.size(); i++) {
                    if (position == i) {
                        typeSelecteds.set(i, true);
                    } else {
                        typeSelecteds.set(i, false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                // machines is cleared because the coming response replaces dataBeans and resets
                // every row to unselected.
                machines = "";
                typeid = typeBeans.get(position).getId();
                showLoading();
                rule = "1";
                presenterf.requestMachineTypes(UserSession.getInstance().getUserId(), UserSession.getInstance().getToken(), order, rule, typeid);
            }
        }, typeSelecteds);
        tagRecyclerView.setAdapter(typeAdapter);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        dataRecyclerView.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> paramsMap = new HashMap();
        paramsMap.put("bottom_decoration", DateUtil.dpToPx(getContext(), 1f));
        dataRecyclerView.addItemDecoration(new SpaceItemDecoration(paramsMap));
        machineAdapter = new MachineDataAdapter(dataBeans, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Boolean aBoolean = dataSelecteds.get(position);
                // Flips the tapped row, then rebuilds machines by scanning all rows in order, so
                // positions stay ascending: turning row 2 on while row 0 is already on gives
                // "0,2,". Any single tap also turns select-all off.
                dataSelecteds.set(position, !aBoolean);
                machines = "";
                typeBoolean = false;
                for (int i = 0; i < dataSelecteds.size(); i++) {
                    if (dataSelecteds.get(i)) {
                        machines = machines + i + ",";
                    }
                }
                imageButton.setImageResource(R.drawable.icon_no_selected);
                machineAdapter.notifyDataSetChanged();
            }
        }, dataSelecteds);
        dataRecyclerView.setAdapter(machineAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showMachineTypes(MachineTypeBean bean) {
        typeBeans.clear();
        dataBeans.clear();
        // dataSelecteds is refilled with one false per machine so its size matches dataBeans,
        // which the row click handler indexes by position.
        dataSelecteds.clear();
        typeBeans.addAll(bean.getData().getMachinetypes());
        dataBeans.addAll(bean.getData().getList());
        for (int i = 0; i < dataBeans.size(); i++) {
            dataSelecteds.add(false);
        }
        // Type highlights are seeded only once, with the first type selected; later responses
        // leave typeSelecteds as it is, keeping the highlight on the type the user tapped.
        if (isFirst) {
            typeSelecteds.clear();
            for (int i = 0; i < typeBeans.size(); i++) {
                if (i == 0) {
                    typeSelecteds.add(true);
                } else {
                    typeSelecteds.add(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
            isFirst = false;
        }
        // Each response turns select-all off to match the all-false dataSelecteds.
        imageButton.setImageResource(R.drawable.icon_no_selected);
        typeBoolean = false;
        machineAdapter.notifyDataSetChanged();
    }

    private void initcompleteData() {
        if (machines.equals("")) {
            ToastUtils.show("未选择设备!");
        } else {
            // Finishes any CompleteActivity already open through the static active2 reference
            // before starting a new one.
            if (CompleteActivity.active2 != null) {
                CompleteActivity.active2.finish();
            }
            // Drops the trailing comma: "0,2," becomes "0,2".
            String allMachine = machines.substring(0, machines.length() - 1);
            Intent intent = new Intent(getContext(), CompleteActivity.class);
            intent.putExtra("machineids", allMachine);
            // The title extra uses the first selected position: for "0,2," that is dataBeans row
            // 0, giving its project, two spaces, then its type name.
            intent.putExtra("pname", "" + dataBeans.get(Integer.parseInt(machines.split(",")[0])).getProject() +
               "  "+dataBeans.get(Integer.parseInt(machines.split(",")[0])).getTypename());
            startActivity(intent);
        }
    }
}
