/*
 * Shows the details of one order and leads on to the operation screen for it. onCreate reads
 * order_sn and status from the intent, requests the order through
 * CourseDetailPresenter.getOrderInfo with the session token, and picks the dispose button's label
 * from status. The presenter answers through showOrderDetail, which fills the text views and
 * stores the bean. Tapping the dispose button then opens CSOperationActivity with the goods id
 * from that bean. onRestart repeats the request, so coming back from another screen shows fresh
 * data.
 */
package com.cysarix.server;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.CSorderxqBean;

import app.presenter.CourseDetailPresenter;
import app.presenter.contract.CSOrderDetailCallback;
import fjyj.merchant.R;
import session.AppContext;

public class CSOrderDetailsActivity extends HttpActivity implements CSOrderDetailCallback, View.OnClickListener {

    public TextView merchantNameText;
    public TextView goodsNameText;
    public TextView goodsNumberText;
    public TextView startTimeText;

    public TextView orderSnText;
    public TextView rechargeTitleText;
    public TextView workTimeText;
    public TextView startTimeSubText;
    public TextView endTimeText;

    public TextView problemContentText;
    public TextView disposeText;

    /**
     * Empty defaults mean a missing intent extra leaves "" rather than null; goodsNumber and
     * goodsId stay empty until a response is shown or the button is tapped.
     */
    public String orderSn = "";
    public String goodsId = "";
    public String goodsNumber = "";
    public String status = "";
    public CSorderxqBean.DataBean orderBean;


    public CourseDetailPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_s_order_details);
        addTitleName("订单详情");
        merchantNameText = findViewById(R.id.text6);
        goodsNameText = findViewById(R.id.text7);
        goodsNumberText = findViewById(R.id.text8);
        startTimeText = findViewById(R.id.text9);

        orderSnText = findViewById(R.id.m_text6);
        rechargeTitleText = findViewById(R.id.m_text7);
        workTimeText = findViewById(R.id.m_text8);
        startTimeSubText = findViewById(R.id.m_text9);
        endTimeText = findViewById(R.id.m_text10);

        disposeText = findViewById(R.id.goDispose);
        problemContentText = findViewById(R.id.problem_content_tv);
        disposeText.setOnClickListener(this);


        // The extra is read only when present, so otherwise orderSn keeps "" and getOrderInfo is
        // sent with an empty order number.
        if (getIntent().getStringExtra("order_sn") != null) {
            orderSn = getIntent().getStringExtra("order_sn");
        }

        presenter = new CourseDetailPresenter(this);
        showLoading();
        presenter.getOrderInfo(orderSn, AppContext.getInstance().getToken());
        if (getIntent().getStringExtra("status") != null) {
            status = getIntent().getStringExtra("status");
        }
        // Only status "8" gets the alternative label; any other value, including the "" default,
        // gets the default label.
        if (status.equals("8")) {
            disposeText.setText("修改订单");
        } else {
            disposeText.setText("去处理");
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Re-requesting on restart refreshes the fields after returning from CSOperationActivity;
        // no loading indicator is shown for this call.
        presenter.getOrderInfo(orderSn, AppContext.getInstance().getToken());
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void clearOrderDetail() {

    }

    @Override
    public void showOrderDetail(CSorderxqBean.DataBean info) {
        orderBean = info;
        // goodsNumber comes from the response, not the intent, and it is the value onClick
        // forwards as goods_number.
        goodsNumber = info.getGoods_number();
        merchantNameText.setText(info.getMerchant_name());
        goodsNameText.setText(info.getGoods_name());
        goodsNumberText.setText(info.getGoods_number());
        // The start time is written to two views, one in each group of fields.
        startTimeText.setText(info.getStart_time());

        orderSnText.setText(info.getOrder_sn());
        rechargeTitleText.setText(info.getRecharge_title());
        workTimeText.setText(info.getWorktime());
        startTimeSubText.setText(info.getStart_time());
        endTimeText.setText(info.getEnd_time());

        // The problem content is shown after a fixed label prefix in a single text view.
        problemContentText.setText(new StringBuilder().append("处理内容：").append(info.getProblem_content()).toString());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goDispose) {
            // orderBean is set only by showOrderDetail, so a tap before a response has arrived
            // does nothing.
            if (orderBean == null) {
                return;
            }
            // The three extras use the keys CSOperationActivity reads in onCreate: goods_id,
            // goods_number and order_sn.
            goodsId = orderBean.getGoods_id();
            Intent intent = new Intent();
            intent.putExtra("goods_id", goodsId);
            intent.putExtra("goods_number", goodsNumber);
            intent.putExtra("order_sn", orderSn);
            intent.setClass(this, CSOperationActivity.class);
            startActivity(intent);
        }
    }

}
