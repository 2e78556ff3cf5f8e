/*
 * Builds a machine filter screen from one inflated layout: a horizontal list of machine types, a
 * vertical list of machines, and an expandable list of merchant groups read from stored JSON.
 * onCreateView binds each list to an adapter that shares this fragment's list fields, and attaches
 * listener objects that each receive the fragment itself. It then starts the first load with type
 * and owner ids of "0", passing this fragment as the MachineTypeCallback. Results arrive in
 * showMachineType, which refills the shared lists in place, rebuilds the check flags and notifies
 * the adapters. Each Boolean list stays index-aligned with the data list beside it.
 */
package app.machine.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import session.AppContext;
import app.adapter.MachineDataAdapter;
import app.adapter.MachineTypeAdapter;
import app.db.TouchListener;
import app.db.UserDatabaseHelper;
import app.merchant.ui.MerchantExpandableAdapter;
import app.presenter.MachineTypePresenter;
import app.presenter.contract.MachineTypeCallback;
import app.res3.DrawableRes;
import fjyj.merchant.R;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.bean.MachineTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MachineFilterFragment extends MHttpFragment implements MachineTypeCallback {

    public RecyclerView typeRecycler;
    public RecyclerView ownerRecycler;
    public TextView typeText;
    public EditText searchEdit;
    public ImageButton checkButton;
    public TextView setButton;
    public TextView searchTextView;

    /**
     * Page and filter values are kept as strings and passed unchanged to loadMachines; the first
     * request asks for page "1" with an empty searchText.
     */
    public String pageNo = "1";
    public String keyword = "";
    public String searchText = "";

    public List<String> typeNameList = new ArrayList<>();
    public List<String> unusedNameList = new ArrayList<>();
    /**
     * showMachineType refills these lists in place with clear and addAll, so the references handed
     * to the adapters in onCreateView stay the ones being updated.
     */
    public List<MachineTypeBean.TypeBean> typeList = new ArrayList<>();
    public List<MachineTypeBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * One flag per typeList entry, built only on the first result with just index 0 set, e.g.
     * three types give true, false, false.
     */
    public List<Boolean> typeChecked = new ArrayList<>();
    /**
     * One flag per listBeanList entry; every result resets it to all false, so no machine stays
     * checked across reloads.
     */
    public List<Boolean> listChecked = new ArrayList<>();
    public MachineTypePresenter presenter;

    public MachineTypeAdapter typeAdapter;
    public MachineDataAdapter ownerAdapter;

    /**
     * True until showMachineType has run once; it gates the one-time build of typeChecked.
     */
    public boolean firstLoad = true;
    public boolean dataLoaded;

    public View rootView;

    /**
     * Both start as "0" in onCreateView and are the type and owner filters of the first load.
     */
    public String typeId;
    public String ownerId;
    public String allLabel = "全部";
    public String selectedTypeName;

    public String searchKeyword = "";

    public LinearLayout checkLayout;

    public List<String> selectedTypeIds = new ArrayList<>();
    public ArrayList myShList;                     // ********* 门店（跟随账号）
    /**
     * After onCreateView this refers to the same list object as myShList.
     */
    public ArrayList groupList;
    public MerchantExpandableAdapter myShAdapter;  // ********* 门店适配器
    public LinearLayout myExpandLine;              // ********* 展开门店列表事件线
    public ExpandableListView myExpandableListView;// ********* 门店(跟随账号)
    public EditText myExpandSearchEdit;            // ********* 展开门店列表搜索

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_f, container, false);
        // find view
        typeRecycler = view.findViewById(R.id.recyclerView1);
        ownerRecycler = view.findViewById(R.id.recyclerView2);
        typeText = view.findViewById(R.id.text1);
        ownerRecycler = view.findViewById(R.id.recyclerView2);
        searchEdit = view.findViewById(R.id.edit_search);
        checkButton = view.findViewById(R.id.check_blue);
        setButton = view.findViewById(R.id.setButton);
        searchTextView = view.findViewById(R.id.text_search);
        checkLayout = view.findViewById(R.id.check_layout);
        rootView = view;

        // These defaults are set before the presenter call below, which reads typeId and ownerId.
        typeId = "0";
        ownerId = "0";
        selectedTypeName = "全部";

        // bind views
        typeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A raw map with one entry keyed "right_decoration", holding 20dp converted to pixels, is
        // handed to ListUtils.addDecoration; the machine list below does the same with
        // "bottom_decoration" and 1dp.
        HashMap rightDecoration = new HashMap<>();
        rightDecoration.put("right_decoration", base.util.DateUtil.dpToPx(getContext(), 20f));
        app.util.ListUtils.addDecoration(rightDecoration, typeRecycler);
        // The adapter receives typeList and typeChecked by reference, plus an ItemSelectListener
        // bound to this fragment.
        typeAdapter = new MachineTypeAdapter(typeList, new ItemSelectListener(this), typeChecked);

        typeRecycler.setAdapter(typeAdapter);

        ownerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        HashMap bottomDecoration = new HashMap<>();
        bottomDecoration.put("bottom_decoration", base.util.DateUtil.dpToPx(getContext(), 1f));
        app.util.ListUtils.addDecoration(bottomDecoration, ownerRecycler);
        ownerAdapter = new MachineDataAdapter(listBeanList, new GoodsSelectListener(this), listChecked);

        ownerRecycler.setAdapter(ownerAdapter);

        checkLayout.setOnClickListener(new SelectAllClickListener(this));

        typeText.setOnClickListener(new MerchantClickListener(this));

        setButton.setOnClickListener(new SetPriceClickListener(this));

        // init data
        new UserDatabaseHelper(getContext());
        new Dialog(getContext(), R.style.custom_dialog);
        // The loading indicator started here is dismissed inside showMachineType once a result
        // arrives.
        showLoading();
        // Both adapters exist before this point because showMachineType calls notifyDataSetChanged
        // on them.
        presenter = new MachineTypePresenter(this);
        // Arguments in order: psId and token from the AppContext singleton, then typeId "0",
        // pageNo "1", an empty searchText and ownerId "0".
        presenter.loadMachines(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), typeId, pageNo, searchText, ownerId);

        searchTextView.setOnTouchListener(new TouchListener());
        searchTextView.setOnClickListener(new QueryClickListener(this)); // 点击搜索事件

/* 展开选择shList */
// 获取可交互的商家列表数据
        String myShJson = getActivity().getSharedPreferences("myUser", Context.MODE_PRIVATE).getString("myShJson", "");
        myShList = new ArrayList();
        // If the text does not parse, lacks status or data, or status is not 1, myShList stays
        // empty and not even the "全部" group is added, because that group is added only after data
        // has been read.
        try {
            JSONObject shListObject = new JSONObject(myShJson);
            if (shListObject.getInt("status") == 1) {
                JSONArray shlist = shListObject.getJSONArray("data");
                // A synthetic first group with id 0 and an empty merchants array goes ahead of the
                // stored groups; its id matches the initial ownerId of "0".
                JSONObject allMerchant = new JSONObject("{" +
                        "  \"id\":0," +
                        "  \"master_name\":\"全部\"," +
                        "  \"merchants\":[]" +
                        "}");
                myShList.add(allMerchant);
                if (shlist.length() > 0) {
                    for (int i = 0; i < shlist.length(); i++) {
                        // Stored groups are appended in their stored order after the synthetic
                        // one, e.g. two stored groups give a list of three.
                        myShList.add(shlist.get(i));
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure is only printed, and the screen still builds with whatever myShList
            // holds.
            System.out.println("---------------FFragment vcMySh 解析失败：" + e);
        }
        groupList = myShList;

        /* 初始化 shList - 展开式列表 */
        myExpandLine = rootView.findViewById(R.id.my_expandableLine);
        myExpandableListView = rootView.findViewById(R.id.my_expandableListView);
        myExpandSearchEdit = rootView.findViewById(R.id.my_expandable_EditText);
        TextView myExpand_searctText = rootView.findViewById(R.id.my_expandable_searctText); // ********* 展开门店列表搜索事件
        myShAdapter = new MerchantExpandableAdapter(getContext(), myShList);
        myExpandableListView.setAdapter(myShAdapter);

        // 展开事件
        myExpandLine.setOnClickListener(new HideLayoutClickListener(this));

        // 展开群组list
        if (myShList.size() > 0) {
            // Every group is expanded at once so its children show without a tap; an empty list
            // skips the loop.
            for (int i = 0; i < myShList.size(); i++) {
                myExpandableListView.expandGroup(i);
            }
        }

        // 监听群组点击
        myExpandableListView.setOnGroupClickListener(new GroupClickListener(this));

        // 监听item-child点击
        myExpandableListView.setOnChildClickListener(new ChildClickListener(this));

        // 监听item搜索事件
        myExpand_searctText.setOnClickListener(new SearchClickListener2(this));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showMachineType(MachineTypeBean machineTypeBean) {
        typeList.clear();
        listBeanList.clear();

        // listChecked is cleared here so it can be rebuilt to the new machine count below.
        listChecked.clear();
        typeList.addAll(machineTypeBean.getData().getMachinetypes());

        dismissLoading(); // 关闭加载动画

        listBeanList.addAll(machineTypeBean.getData().getList());
        // One false per machine, e.g. five machines give five unchecked flags at the same indexes.
        for (int i = 0; i < listBeanList.size(); i++) {
            listChecked.add(false);
        }
        // Later results skip this block and leave typeChecked as it was.
        if (firstLoad) {
            typeChecked.clear();
            for (int i = 0; i < typeList.size(); i++) {
                if (i == 0) {
                    typeChecked.add(true);
                } else {
                    typeChecked.add(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
            firstLoad = false;
        }

        // The check icon returns to unselected and dataLoaded to false, matching the all-false
        // listChecked.
        checkButton.setImageResource(DrawableRes.icon_no_selected);
        dataLoaded = false;
        ownerAdapter.notifyDataSetChanged();
    }
}
