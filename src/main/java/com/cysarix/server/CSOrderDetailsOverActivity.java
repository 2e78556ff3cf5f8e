/*
 * Lets the user enter a problem description and complete an order with it. onCreate reads order_sn
 * from the intent and creates a CourseDetailPresenter. Tapping the complete button sends the
 * description, order number and session token through completedOrder, and the presenter's
 * clearOrderDetail callback closes the screen.
 */
package com.cysarix.server;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.CSorderxqBean;

import base.util.DateUtil;

import app.presenter.CourseDetailPresenter;
import app.presenter.contract.CSOrderDetailCallback;
import fjyj.merchant.R;
import app.toast.ToastUtil;
import session.AppContext;

public class CSOrderDetailsOverActivity extends HttpActivity
        implements View.OnClickListener, CSOrderDetailCallback {
    public String orderSn = "";
    public String status = "";
    public CourseDetailPresenter presenter;
    public Button completeButton;
    public EditText problemEditText;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.complete_Button) {
            // DateUtil.isEmpty decides whether the text counts as filled in; an empty description
            // shows a toast and sends nothing.
            if (!DateUtil.isEmpty(problemEditText.getText().toString())) {
                showLoading();
                // The text is read again for the request, and a loading indicator is shown before
                // it goes out.
                presenter.completedOrder(problemEditText.getText().toString(), orderSn, AppContext.getInstance().getToken());
            } else {
                ToastUtil.make("请填写问题描述").show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_s_order_details_over_activity);
        completeButton = findViewById(R.id.complete_Button);
        problemEditText = findViewById(R.id.editText1);
        completeButton.setOnClickListener(this);
        if (getIntent().getStringExtra("order_sn") != null) {
            // Without the extra, orderSn keeps "" and that empty value is what completedOrder
            // receives.
            orderSn = getIntent().getStringExtra("order_sn");
        }
        presenter = new CourseDetailPresenter(this);
    }

    public void back_button(View view) {
        finish();
    }

    @Override
    public void clearOrderDetail() {
        // Called once the order has been completed; the screen finishes and returns to the
        // previous one.
        Intent intent = new Intent();
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("status", status);
        finish();
    }

    @Override
    public void showOrderDetail(CSorderxqBean.DataBean info) {

    }

}
