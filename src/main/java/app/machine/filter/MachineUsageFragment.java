/*
 * Machine usage screen. A filter bar (three day-range buttons, inside/outside device buttons,
 * used/unused tabs and a merchant picker) drives the requests that fill a bar chart, a device list
 * and four summary counters. Each filter change stores its value in a field and calls loadData,
 * which reads merchantId, masterId, dateRange, publicFlag and page from those fields. The merchant
 * picker is a searchable expandable list built from a JSON string cached in SharedPreferences. The
 * listener classes in this package read and write this fragment's public fields directly.
 * allMasterList keeps the full merchant list, while masterList holds what the picker currently
 * shows.
 */
package app.machine.filter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MachineUseAdapter;
import app.adapter.OnItemSelectListener;
import app.db.UserDatabaseHelper;
import app.merchant.ui.MerchantExpandableAdapter;
import app.presenter.NearlyUnusedPresenter;
import app.presenter.NearlyUsedPresenter;
import app.presenter.contract.MachineUsedListCallback;
import app.presenter.contract.NearlyUnusedListCallback;
import app.presenter.contract.NearlyUsedListCallback;
import app.res3.ColorRes;
import app.res3.Drawable2;
import fjyj.merchant.R;
import session.AppContext;
import app.util.ListUtils;

import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.UserMachineUsedBean;
import com.cysarix.common.bean.UserMachineUsedPresenter;
import com.cysarix.common.bean.UserNearlyUnUsedBean;
import com.cysarix.common.bean.UserNearlyUsedBean;
import com.cysarix.common.utils.BarCharView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.FormPostActivity;

public class MachineUsageFragment extends com.cysarix.common.base.MHttpFragment implements OnItemSelectListener, View.OnClickListener
        , MachineUsedListCallback, NearlyUsedListCallback/*最近已用*/
        , NearlyUnusedListCallback {

    public TextView totalText;//总数
    public TextView usedText;//已用
    public TextView unusedText;//未用
    public TextView rateText;//率
    public View rootView;
    public Context context;
    /**
     * Sent as master_id. It starts as "0", is set from a group tap, and is cleared to "" when a
     * child merchant is tapped.
     */
    public String masterId;        //要查询的主商户ID
    /**
     * Sent as merchant_id. It starts as "0", becomes "" after a group tap, and takes the child's
     * "id" after a child tap.
     */
    public String merchantId;      //要查询的商户ID
    public String masterName;      //要查询的主商户名称
    /**
     * Empty until a day button is tapped. text_threeDays then sets it to "1", text_sevenDays to
     * "2" and text_fifthDays to "3".
     */
    public String dateRange = ""; //要查询的日期范围
    /**
     * Either the same object as allMasterList or a filtered copy made by SearchClickListener.
     * Group and child positions from the picker index into whichever one is current.
     */
    public ArrayList masterList;
    /**
     * Sent as is_public. onCreateView sets it to "2", inside_text sets "1" and outside_text sets
     * "2".
     */
    public String publicFlag = ""; //公共设备/入户设备
    /**
     * The full picker list, built once in onCreateView with a synthetic id-0 entry first. Searches
     * filter from it, and the sh_type_bt_tv button restores masterList to it.
     */
    public ArrayList allMasterList;
    public LinearLayout searchPanel; //搜索面板
    public EditText searchEdit;
    public MerchantExpandableAdapter masterAdapter;
    public ExpandableListView myExpandableListView;
    /**
     * Holds the tapped sh_type_bt_tv view, stored when the panel opens; the group and child
     * listeners write the chosen name into it.
     */
    public TextView filterText; //要显示过滤对象的TextView

    public BarCharView barChart;
    public RecyclerView deviceRecycler;

    /**
     * In loadData, true selects the nearly-used request and false the nearly-unused one; the two
     * tabs toggle it.
     */
    public boolean usedMode = true;//用于标识显示哪组数据
    public TextView threeDaysText;//3天
    public TextView sevenDaysText;//7天
    public TextView fifthDaysText;//15天

    public List<UserNearlyUsedBean.DataBean> usedList = new ArrayList<>();
    public List<UserNearlyUnUsedBean.DataBean> unusedList = new ArrayList<>();
    public LinearLayout useTab;
    public LinearLayout noUseTab;
    public TextView useScanText;
    public TextView insideText;
    public TextView outsideText;
    public ImageView imageView;
    public TextView shTypeText;
    public TextView timeText;

    public TextView noUseMoveText;
    public TextView orderText;
    public TextView dateText;

    public MachineUseAdapter listAdapter;

    public UserMachineUsedPresenter usedPresenter;
    public NearlyUsedPresenter nearlyUsedPresenter;
    public NearlyUnusedPresenter nearlyUnusedPresenter;
    /**
     * Page number sent with both list requests; nothing here changes it from 1.
     */
    public int page = 1;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_b, container, false);
        // All three presenters must exist before loadData runs further down, because loadData
        // posts through each of them.
        usedPresenter = new UserMachineUsedPresenter(this);
        nearlyUsedPresenter = new NearlyUsedPresenter(this);
        nearlyUnusedPresenter = new NearlyUnusedPresenter(this);
        barChart = rootView.findViewById(R.id.barchart);
        deviceRecycler = rootView.findViewById(R.id.device_info_recycle);

        //头部按钮
        fifthDaysText = rootView.findViewById(R.id.text_fifthDays);
        sevenDaysText = rootView.findViewById(R.id.text_sevenDays);
        threeDaysText = rootView.findViewById(R.id.text_threeDays);
        useTab = rootView.findViewById(R.id.use_tab_linner);
        noUseTab = rootView.findViewById(R.id.no_use_tab_linner);
        useScanText = rootView.findViewById(R.id.text_use_scan);
        noUseMoveText = rootView.findViewById(R.id.text_no_use_move);
        insideText = rootView.findViewById(R.id.inside_text);
        outsideText = rootView.findViewById(R.id.outside_text);
        imageView = rootView.findViewById(R.id.imageView2);
        shTypeText = rootView.findViewById(R.id.sh_type_bt_tv);
        timeText = rootView.findViewById(R.id.time_text);
        orderText = rootView.findViewById(R.id.order_text);
        dateText = rootView.findViewById(R.id.date_text);

        sevenDaysText.setOnClickListener(this);
        threeDaysText.setOnClickListener(this);
        fifthDaysText.setOnClickListener(this);
        useTab.setOnClickListener(this);
        noUseTab.setOnClickListener(this);
        insideText.setOnClickListener(this);
        outsideText.setOnClickListener(this);
        shTypeText.setOnClickListener(this);

        // Shows the current date in timeText in yyyy-MM-dd form.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        String time = formatter.format(now);
        timeText.setText(time);

        Dialog customProgressDialog = new Dialog(getActivity(), R.style.custom_dialog);

        totalText = rootView.findViewById(R.id.syqk_zts);
        usedText = rootView.findViewById(R.id.syqk_sysb);
        unusedText = rootView.findViewById(R.id.syqk_wsysb);
        rateText = rootView.findViewById(R.id.syqk_syl);

        // Sets the starting filter: merchant and master id "0", the same publicFlag that
        // outside_text selects, and an empty date range.
        this.merchantId = "0";//初始化要查询的商户(校)ID为总校0
        this.masterId = "0";
        this.masterName = "\u5168\u90e8";//初始化要查询的商户(校)名称为总校
        this.publicFlag = "2";
        loadData();

        UserDatabaseHelper dbhelper = new UserDatabaseHelper(getActivity());

        deviceRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listAdapter = new MachineUseAdapter(usedList, unusedList);
        deviceRecycler.setAdapter(listAdapter);
        // The merchant tree is read from "myShJson" in the "myUser" preferences. A missing value
        // yields "", which fails to parse, is logged, and leaves masterList empty.
        SharedPreferences sp1 = getActivity().getSharedPreferences("myUser", Context.MODE_PRIVATE);
        String myShJson = sp1.getString("myShJson", "");
        masterList = new ArrayList();
        try {
            //获取json第一层数据
            JSONObject jSMain = new JSONObject(myShJson);
            int code = jSMain.getInt("status");
            // Only status 1 fills the list; any other status leaves it empty and logs nothing.
            if (code == 1) {
                //解析JS数组
                JSONArray jSArray = jSMain.getJSONArray("data");
                //设置全部
                JSONObject one = new JSONObject("{" +
                        "  \"id\":0," +
                        "  \"master_name\":\"\u5168\u90e8\"," +
                        "  \"merchants\":[]" +
                        "}");
                masterList.add(one);
                if (jSArray.length() > 0) {
                    //遍历组装数据集合
                    for (int i = 0; i < jSArray.length(); i++) {
                        // Each element is stored as JSONArray.get returns it; the listeners later
                        // cast each one to JSONObject.
                        masterList.add(jSArray.get(i));
                    }
                }
            }
        } catch (Exception e) {
            ListUtils.printError("---------------BFragment vcMySh \u89e3\u6790\u5931\u8d25\uff1a", e, System.out);
        }
        //为公用数据集合赋值
        this.allMasterList = this.masterList;
        //初始化控件
        searchPanel = rootView.findViewById(R.id.my_expandableLine);
        myExpandableListView = rootView.findViewById(R.id.my_expandableListView);
        searchEdit = rootView.findViewById(R.id.my_expandable_EditText);
        TextView searchTextView = rootView.findViewById(R.id.my_expandable_searctText);
        //创建适配器并设置适配器
        masterAdapter = new MerchantExpandableAdapter(getContext(), masterList);
        // The adapter starts with masterList; later list swaps reach it through updateGroups.
        myExpandableListView.setAdapter(masterAdapter);
        //点击搜索面板，关闭搜索面板
        searchPanel.setOnClickListener(new PanelHideListener(MachineUsageFragment.this));
        //默认展开所有的父项
        if (masterList.size() > 0) {
            // Groups start expanded so their merchants are visible without a tap; the search and
            // reopen paths repeat this after swapping the list.
            for (int i = 0; i < masterList.size(); i++) {
                myExpandableListView.expandGroup(i);
            }
        }

        //二级列表的点击事件
        myExpandableListView.setOnGroupClickListener(new MerchantGroupClickListener(MachineUsageFragment.this));
        //点击主商户下的子商户
        myExpandableListView.setOnChildClickListener(new MerchantChildClickListener(MachineUsageFragment.this));
        //点击搜索按钮
        searchTextView.setOnClickListener(new SearchClickListener(MachineUsageFragment.this));
        return rootView;
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public void onItemClick2(View v, int position, int cPosition) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch updates the visuals and one filter field, then falls through to the single
        // loadData call at the end. The panel button and unknown ids return early instead of
        // reloading.
        if (id == R.id.text_threeDays) {
            dateRange = "1";
            fifthDaysText.setBackgroundColor(getActivity().getResources().getColor(ColorRes.gray11));
            threeDaysText.setBackgroundColor(getActivity().getResources().getColor(ColorRes.white));
            sevenDaysText.setBackgroundColor(getActivity().getResources().getColor(ColorRes.gray11));
        } else if (id == R.id.text_sevenDays) {
            //7天被点击
            sevenDaysText.setBackgroundResource(ColorRes.white);
            threeDaysText.setBackgroundResource(ColorRes.gray11);
            fifthDaysText.setBackgroundResource(ColorRes.gray11);
            dateRange = "2";
        } else if (id == R.id.text_fifthDays) {
            fifthDaysText.setBackgroundResource(ColorRes.white);
            threeDaysText.setBackgroundResource(ColorRes.gray11);
            sevenDaysText.setBackgroundResource(ColorRes.gray11);
            dateRange = "3";
        } else if (id == R.id.inside_text) {
            insideText.setTextColor(Color.parseColor("#0087ff"));
            // -1 is the colour int for opaque white, used for the text of the unselected option.
            outsideText.setTextColor(-1);
            imageView.setImageResource(R.mipmap.icon_bg_inhouse);
            insideText.setBackgroundResource(Drawable2.shape_bg_round_white_text);
            // Resource id 0 removes the background from the unselected option.
            outsideText.setBackgroundResource(0);

            this.publicFlag = "1";
        } else if (id == R.id.outside_text) {
            outsideText.setTextColor(Color.parseColor("#0087ff"));
            insideText.setTextColor(-1);
            imageView.setImageResource(R.mipmap.icon_machine_bg);
            outsideText.setBackgroundResource(Drawable2.shape_bg_round_white_text);
            insideText.setBackgroundResource(0);

            this.publicFlag = "2";
        } else if (id == R.id.no_use_tab_linner) {
            //未用扫码点击
            noUseMoveText.setTextColor(Color.parseColor("#0087ff"));
            useScanText.setTextColor(Color.parseColor("#999999"));
            orderText.setText("\u6700\u540e\u8ba2\u5355");
            dateText.setText("\u8054\u7cfb\u4eba");
            // Only the flag changes here; listAdapter.showUsed follows when the matching response
            // arrives.
            usedMode = false;
        } else if (id == R.id.use_tab_linner) {
            // 已用扫码点击
            useScanText.setTextColor(Color.parseColor("#0087ff"));
            noUseMoveText.setTextColor(Color.parseColor("#999999"));
            orderText.setText("\u8ba2\u5355\u6570");
            dateText.setText("\u65e5\u671f");
            usedMode = true;
        } else {
            if (id == R.id.sh_type_bt_tv) {
                System.out.println("----------------BFragment \u5168\u90e8\u70b9\u51fb");
                // Stores the tapped view so the group and child listeners can show the chosen
                // merchant name on it.
                filterText = (TextView) v;
                searchPanel.setVisibility(View.VISIBLE); // 显示搜索面板
                //确保masterList中保存的是全部数据
                this.masterList = allMasterList;
                searchEdit.setText(""); //清空搜索文本框内容
                masterAdapter.updateGroups(masterList); //重新显示全部的主商户集合
                // 默认展开所有的父项
                if (masterList.size() > 0) {
                    for (int i = 0; i < masterList.size(); i++) {
                        myExpandableListView.expandGroup(i);
                    }
                }
            }
            // 打开搜索面板或未知控件时不重新加载数据
            return;
        }
        loadData();
    }

    /**
     * Sends requests built from the current filter fields: one list request chosen by usedMode,
     * the chart request through usedPresenter, and a form post for the summary counters. Each call
     * shows the loading indicator. The list and chart callbacks dismiss it; the form-post callback
     * does not.
     */
    public void loadData() {
        showLoading();
        if (usedMode) {
            nearlyUsedPresenter.nearlyUsedModel.doPost(MHttpModel.netApi().getMachineNearlyUsed(AppContext.getUserSession().getPsId(),
                    AppContext.getUserSession().getToken()
                    , merchantId, dateRange, publicFlag, String.valueOf(page), masterId));
        } else {
            nearlyUnusedPresenter.model.doPost(MHttpModel.netApi().getMachineNearlyUnUsed(AppContext.getUserSession().getPsId(),
                    AppContext.getUserSession().getToken()
                    , merchantId, dateRange, publicFlag, String.valueOf(page), masterId));
        }
        usedPresenter.requestUsedData(AppContext.getUserSession().getPsId(),
                AppContext.getUserSession().getToken(), this.merchantId, this.dateRange, this.publicFlag, this.masterId);

        // The summary request carries the same filter fields under the form keys below and sends
        // no page.
        final String url = ListUtils.concat("https://api.example/", "api/merchant/merchant_machine_use_num");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("p_s_id", AppContext.getUserSession().getPsId())
                .add("merchant_id", merchantId)
                .add("dt", dateRange)
                .add("is_public", publicFlag)
                .add("tk", AppContext.getUserSession().getToken())
                .add("master_id", masterId);
        FormPostActivity hs = new FormPostActivity();
        hs.postForm(context, "BFragment.java \u516c\u5171\u8bbe\u5907/\u5165\u6237\u8bbe\u5907", url, builder);
        // responseCallback is a static field of FormPostActivity that is replaced on every call,
        // so responses go to a UsageStatsCallback bound to this fragment.
        FormPostActivity.responseCallback = new UsageStatsCallback(MachineUsageFragment.this);
    }


    @Override
    public void showMachineUsed(List<UserMachineUsedBean.DataBean> mList) {
        // The chart reads dataBeans when it draws; postInvalidate schedules that redraw and may be
        // called from any thread.
        barChart.dataBeans = mList;
        barChart.postInvalidate();
        dismissLoading();
        barChart.first = true;
    }

    @Override
    public void showNearlyUsedMachines(List<UserNearlyUsedBean.DataBean> mList) {
        // Cleared and refilled in place because listAdapter was built with these same list
        // objects; showUsed picks which of the two it renders.
        usedList.clear();
        dismissLoading();
        usedList.addAll(mList);
        listAdapter.showUsed = true;
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNearlyUnusedMachines(List<UserNearlyUnUsedBean.DataBean> mList) {
        dismissLoading();
        unusedList.clear();
        unusedList.addAll(mList);
        // A nearly-unused response switches the adapter to the unused list, even if usedMode has
        // changed since the request was sent.
        listAdapter.showUsed = false;
        listAdapter.notifyDataSetChanged();
    }
}
