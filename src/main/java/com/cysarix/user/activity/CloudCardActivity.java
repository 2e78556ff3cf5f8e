/*
 * Shows cloud-card income for a chosen time range and merchant filter. loadIncome sends the user
 * id, token, rangeType, merchantId and masterId through the presenter, and showCloudIncome
 * receives the result. It fills the texts from the newest entry, totals all entries, hands the
 * list to the chart and caches the merchant names on the first reply. onCreate binds the views,
 * starts the first load and parses the stored merchant groups into an expandable selector, with a
 * synthetic "all" group first. onClick either changes the range and reloads, or opens the merchant
 * selector.
 */
package com.cysarix.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.CloudIncomeBean;
import com.cysarix.common.utils.LineBarCloudCard;

import base.util.DateUtil;

import app.db.ChartFormatter;
import app.merchant.ui.CloudCardChildClickListener;
import app.merchant.ui.CloudCardClearListener;
import app.merchant.ui.CloudCardGroupClickListener;
import app.merchant.ui.CloudCardSearchListener;
import app.merchant.ui.MerchantExpandableAdapter;
import app.presenter.CloudIncomePresenter;
import app.presenter.contract.CloudIncomeCallback;
import app.res3.ColorRes;
import fjyj.merchant.R;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 云刷卡详情
 */
@Route(path = "/itemCloud/CloudCardActivity")
public class CloudCardActivity extends MHttpActivity implements CloudIncomeCallback, View.OnClickListener {

    public TextView yunPayTimeText, yunPayMoneyText, yunWashTimeText, yunWashMoneyText, washTimeText, washMoneyText;
    public TextView sevenDayText, oneMonthText, sixMonthText, allText, daysText;//切换时间
    /**
     * Holds "1", "2" or "3". onClick sets it, loadIncome sends it as the range, and
     * showCloudIncome uses it to pick the label prefix for the totals.
     */
    public String rangeType = "1";

    public CloudIncomePresenter presenter;
    public Dialog loadingDialog;

    public LineBarCloudCard lineBarChart;

    public TextView yunPayMoneyText1, yunWashMoneyText1, washMoneyText1;//标题金额

    public TextView rechargeTotalText, consumeTotalText,scanTotalText;  //总金额
    /**
     * These are running sums of the money strings across every returned entry; they are reset at
     * the start of each reply.
     */
    public float rechargeSum,consumeSum,scanSum;

    public int pageIndex = 0;
    /**
     * Filled only while empty, so it holds the merchant list from the first reply that carried
     * merchants.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameList = new ArrayList<>();

    public LinearLayout expandableLayout;
    public EditText searchEdit;
    public ExpandableListView expandableListView;
    public MerchantExpandableAdapter expandAdapter;
    /**
     * allShList keeps the full group list loaded in onCreate; opening the selector through the
     * "all" text points myShList back at it.
     */
    public ArrayList myShList, allShList;
    /**
     * The defaults "0" pair with the synthetic group of id 0, so the first load covers every
     * merchant.
     */
    public String masterId, merchantId, masterName;
    /**
     * Records which view opened the merchant selector.
     */
    public View clickedView;

    /**
     * Every filter is read from the fields at call time, so rangeType, merchantId and masterId
     * must be set before calling.
     */
    public void loadIncome() {
        showLoading();  //加载进度框
        presenter.model.doPost(com.cysarix.common.base.MHttpModel.netApi().yun_merchant_income(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), rangeType, merchantId, masterId));
    }

    @Override
    public void showCloudIncome(CloudIncomeBean bean) {

        // The detail texts use the last entry, index size - 1; with seven entries, that is index
        // 6.
        if (bean.getDate().getIncome() != null && bean.getDate().getIncome().getList() != null && bean.getDate().getIncome().getList().size() > 0 && bean.getDate().getIncome().getList().get(0) != null
                && bean.getDate().getIncome().getList().get(0).getYunPay() != null) {

            //显示标题时间
            yunPayTimeText.setText(bean.getDate().getIncome().getList().get(bean.getDate().getIncome().getList().size() - 1).getYunPay().getTime() + "");
            yunPayMoneyText.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getYunPay().getMoney() + "");
            yunWashTimeText.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getYunWash().getTime() + "");

            yunWashMoneyText.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getYunWash().getMoney()+ "");
            washTimeText.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getWash().getTime() + "");
            washMoneyText.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getWash().getMoney() + "");

            //标题金额
            yunPayMoneyText1.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getYunPay().getMoney());
            yunWashMoneyText1.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getYunWash().getMoney());
            washMoneyText1.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getWash().getMoney());
            daysText.setText(bean.getDate().getIncome().getList()
                    .get(bean.getDate().getIncome().getList().size() - 1).getDays());

            //总金额
            rechargeSum=0;
            consumeSum=0;
            scanSum=0;
            for (int i = 0; i < bean.getDate().getIncome().getList().size(); i++) {
                rechargeSum += Float.valueOf(bean.getDate().getIncome().getList().get(i).getYunPay().getMoney());
                consumeSum += Float.valueOf(bean.getDate().getIncome().getList().get(i).getYunWash().getMoney());
                scanSum += Float.valueOf(bean.getDate().getIncome().getList().get(i).getWash().getMoney());
            }
            // A rangeType outside "1" to "3" matches no case, so the total texts keep their
            // previous values.
            switch (rangeType) {
                case "1":
                    rechargeTotalText.setText("七日充值总金额（元）" + DateUtil.formatAmount(rechargeSum));
                    consumeTotalText.setText("七日消费总金额（元）" + DateUtil.formatAmount(consumeSum));
                    scanTotalText.setText("七日扫码总金额（元）" + DateUtil.formatAmount(scanSum));
                    break;
                case "2":
                    rechargeTotalText.setText("一个月充值总金额（元）" + DateUtil.formatAmount(rechargeSum));
                    consumeTotalText.setText("一个月消费总金额（元）" + DateUtil.formatAmount(consumeSum));
                    scanTotalText.setText("一个月扫码总金额（元）" + DateUtil.formatAmount(scanSum));
                    break;
                case "3":
                    rechargeTotalText.setText("三个月充值总金额（元）" + DateUtil.formatAmount(rechargeSum));
                    consumeTotalText.setText("三个月消费总金额（元）" + DateUtil.formatAmount(consumeSum));
                    scanTotalText.setText("三个月扫码总金额（元）" + DateUtil.formatAmount(scanSum));
                    break;
            }
        }

        /**
         * 绘制图表
         */
        if (bean.getDate().getIncome() != null) {
            // This runs whenever income is present, even if the list guard above failed. The
            // selection is reset to -1 so that no highlight carries over to the new data, and
            // postInvalidate requests a redraw.
            List list = bean.getDate().getIncome().getList();
            lineBarChart.selectedIndex = -1;
            lineBarChart.listener = new ChartFormatter() {};
            lineBarChart.listBeans = list;
            lineBarChart.postInvalidate();
        }

        // 首次加载时记录商户列表
        if (nameList.size()==0) {
            for (int i = 0; i < bean.getDate().getMerchants().size(); i++) {
                AllUserChartDataBean.DataBean.NameListBean nameListBean = new AllUserChartDataBean.DataBean.NameListBean();
                nameListBean.setMerchant_id(bean.getDate().getMerchants().get(i).getId());
                nameListBean.setMerchant_name(bean.getDate().getMerchants().get(i).getMerchant_name());
                nameList.add(nameListBean);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_card);
        addTitleName("云刷卡详情");
        // The presenter must exist before loadIncome, because loadIncome posts through
        // presenter.model.
        presenter = new CloudIncomePresenter(this);
        loadIncome();

        lineBarChart = findViewById(R.id.lineBar);
        sevenDayText = findViewById(R.id.seven_day_text);
        oneMonthText = findViewById(R.id.one_month_text);
        sixMonthText = findViewById(R.id.six_month_text);

        yunPayMoneyText1 = findViewById(R.id.text_money_1);
        yunWashMoneyText1 = findViewById(R.id.text_money_2);
        washMoneyText1 = findViewById(R.id.text_money_3);

        rechargeTotalText = findViewById(R.id.text_count_1);
        consumeTotalText = findViewById(R.id.text_count_2);
        scanTotalText = findViewById(R.id.text_count_3);

        yunPayTimeText = findViewById(R.id.text1);
        yunPayMoneyText = findViewById(R.id.text2);
        yunWashTimeText = findViewById(R.id.text3);
        yunWashMoneyText = findViewById(R.id.text4);
        washTimeText = findViewById(R.id.text5);
        washMoneyText = findViewById(R.id.text6);
        allText = findViewById(R.id.text_all);
        daysText = findViewById(R.id.text_time);

        sevenDayText.setOnClickListener(this);
        oneMonthText.setOnClickListener(this);
        sixMonthText.setOnClickListener(this);
        allText.setOnClickListener(this);
        loadingDialog = new Dialog(this, R.style.custom_dialog);

        //初始化商户数据
        masterId = "0";
        merchantId = "0";
        masterName = "全部";

        // Reads the group JSON saved under "myShJson". If it is missing or invalid, the parse
        // below throws, the catch logs it, and myShList stays empty.
        SharedPreferences preferences = getSharedPreferences("myUser", Context.MODE_PRIVATE);
        String vcMySh = preferences.getString("myShJson", "");

        //商户解析
        myShList = new ArrayList();
        try {
            JSONObject jresult = new JSONObject(vcMySh);
            // Groups are added only when status is 1. The synthetic group of id 0, with no
            // merchants, is added first so that it is always group 0, ahead of the stored groups.
            if (jresult.getInt("status") == 1) {
                JSONArray jArray = jresult.getJSONArray("data");
                JSONObject jm2 = new JSONObject("{  \"id\":0,  \"master_name\":\"全部\",  \"merchants\":[]}");
                myShList.add(jm2);

                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        myShList.add(jArray.get(i));
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("---------------CloudCardActivity vcMySh 解析失败：" + e);
        }
        // allShList becomes the same list object as myShList.
        allShList = myShList;   //加载商户

        expandableLayout = findViewById(R.id.my_expandableLine);
        expandableListView = findViewById(R.id.my_expandableListView);
        searchEdit = findViewById(R.id.my_expandable_EditText);
        TextView search_TextView = findViewById(R.id.my_expandable_searctText);

        expandAdapter = new MerchantExpandableAdapter(this, myShList);
        expandableListView.setAdapter(expandAdapter);
        expandableLayout.setOnClickListener(new CloudCardClearListener(this));

        //设置分组一直展开
        if (myShList.size() > 0) {
            for (int i = 0; i < myShList.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }

        //设置点击事件
        expandableListView.setOnGroupClickListener(new CloudCardGroupClickListener(this));
        expandableListView.setOnChildClickListener(new CloudCardChildClickListener(this));
        search_TextView.setOnClickListener(new CloudCardSearchListener(this));

    }

    public void back_to(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each range button grays the other two range buttons, whitens itself, sets rangeType and
        // reloads. For example, tapping the one-month text sends "2", and the totals are labeled
        // as one month.
        if (v.getId() == R.id.seven_day_text) {
            sixMonthText.setBackgroundColor(getResources().getColor(ColorRes.gray));
            oneMonthText.setBackgroundColor(getResources().getColor(ColorRes.gray));
            sevenDayText.setBackgroundColor(getResources().getColor(ColorRes.white));
            rangeType="1";
            loadIncome();

        } else if (v.getId() == R.id.six_month_text) {
            sevenDayText.setBackgroundColor(getResources().getColor(ColorRes.gray));
            oneMonthText.setBackgroundColor(getResources().getColor(ColorRes.gray));
            sixMonthText.setBackgroundColor(getResources().getColor(ColorRes.white));
            rangeType="3";
            loadIncome();

        } else if (v.getId() == R.id.one_month_text) {
            sixMonthText.setBackgroundColor(getResources().getColor(ColorRes.gray));
            sevenDayText.setBackgroundColor(getResources().getColor(ColorRes.gray));
            oneMonthText.setBackgroundColor(getResources().getColor(ColorRes.white));
            rangeType="2";
            loadIncome();

        } else if (v.getId() == R.id.text_all) {
            // Opens the selector on the full list. The search text is cleared and the adapter
            // reloaded with allShList, then every group is expanded again so the refreshed list
            // shows all children.
            System.out.println("---------------CloudCardActivity 商户点击");
            clickedView=v;
            expandableLayout.setVisibility(View.VISIBLE);

            myShList = allShList;

            //清空文本
            searchEdit.setText("");

            //加载适配器参数
            expandAdapter.updateGroups(myShList);

            //设置分组默认展开
            if (myShList.size() > 0) {
                for (int i = 0; i < myShList.size(); i++) {
                    expandableListView.expandGroup(i);
                }
            }
        }
    }
}
