/*
 * Shows the operations available for one machine in two grids and fills them from a single
 * request. onCreate reads order_sn, goods_id and goods_number from the launching intent, binds
 * each grid to its own SingleTextAdapter, hands this activity to three click listeners, and asks
 * OperationPresenter.machineControl for goods_id with the session token. The presenter answers
 * through showOperation, which refills both lists in place and notifies the adapters, so the grids
 * stay empty until that answer arrives.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.CSOperationBean;

import app.adapter.SingleTextAdapter;
import app.presenter.OperationPresenter;
import app.presenter.contract.CSOperationCallback;
import fjyj.merchant.R;
import app.res.color2.MachineOptionClickListener;
import app.res.color2.MachineStartClickListener;
import app.res.color2.OrderDetailsClickListener;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class CSOperationActivity extends HttpActivity implements CSOperationCallback {

    public GridView functionGridView;
    public GridView otherGridView;

    public SingleTextAdapter functionAdapter;
    public SingleTextAdapter otherAdapter;

    public Button  completeButton;

    public String orderSn;
    public String goodsId;
    public String goodsNumber;

    /**
     * These list objects are never reassigned; showOperation clears and refills them in place
     * before notifying the adapters.
     */
    public List<CSOperationBean.DataBean.FunctionListBean> functionList = new ArrayList<>();
    public List<CSOperationBean.DataBean.OtherListBean> otherList = new ArrayList<>();
    public CSOperationBean.DataBean.RefundListBean refundBean;

    public OperationPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_operation);
        addTitleName("可执行操作");
        functionGridView = findViewById(R.id.gridView1);
        otherGridView = findViewById(R.id.gridView2);
        completeButton = findViewById(R.id.complete_Button);
        orderSn = getIntent().getStringExtra("order_sn");
        goodsId = getIntent().getStringExtra("goods_id");
        goodsNumber = getIntent().getStringExtra("goods_number");
        // The function grid's adapter gets the function list and null, and the other grid's
        // adapter gets null and the other list.
        functionAdapter = new SingleTextAdapter(this,functionList,null);
        otherAdapter = new SingleTextAdapter(this,null,otherList);
        functionGridView.setAdapter(functionAdapter);
        otherGridView.setAdapter(otherAdapter);
        // The complete button and both grids get listeners constructed with this activity; what a
        // tap does is decided in those listener classes.
        completeButton.setOnClickListener(new OrderDetailsClickListener(this));
        functionGridView.setOnItemClickListener(new MachineStartClickListener(this));
        otherGridView.setOnItemClickListener(new MachineOptionClickListener(this));
        presenter = new OperationPresenter(this);

        // The loading indicator is shown before the request, and machineControl is sent only
        // goods_id and the token, not order_sn or goods_number.
        showLoading();
        presenter.machineControl(goodsId, AppContext.getInstance().getToken());


    }
    public void back_to(View view) {
        finish();
    }

    @Override
    public void showOperation(CSOperationBean.DataBean info) {
        // Clearing before adding keeps a repeated response from duplicating entries, so after each
        // call otherList holds other_list's entries plus the one refund entry.
        functionList.clear();
        otherList.clear();
        functionList.addAll(info.getFunction_list());
        otherList.addAll(info.getOther_list());
        // refundBean is kept as a field as well as being turned into a grid entry below.
        refundBean = info.getRefund_list();
        // the refund option is shown as the last entry of the other operations
        otherList.add(new CSOperationBean.DataBean.OtherListBean(refundBean.getRecharge_title(),refundBean.getMachine_option_cd()));
        functionAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();

    }
}
