/*
 * Withdrawal confirmation screen. It fetches the same withdraw info as WithDrawActivity and keeps
 * the reply in withDrawData, which stays null until showWithDraw runs. The typed amount is
 * submitted by WithDrawSubmitListener, which receives this activity.
 */
package com.cysarix.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.UserWithDrawBean;

import app.presenter.WithdrawPresenter;
import app.presenter.contract.WithDrawCallback;
import fjyj.merchant.R;
import app.merchant.ui.WithDrawSubmitListener;
import session.AppContext;

public class WithDrawComfireActivity extends MHttpActivity implements WithDrawCallback{
    public TextView confirmTextView;
    public EditText amountInput;
    public WithdrawPresenter withDrawPresenter;
    public UserWithDrawBean withDrawData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_comfire);
        //获取组建
        amountInput = findViewById(R.id.HBTxsqEditView);
        confirmTextView = findViewById(R.id.HBTxsqQrtx);
        //绑定监听
        confirmTextView.setOnClickListener(new WithDrawSubmitListener(this));
        //获取提现数据
        withDrawPresenter = new WithdrawPresenter(this);
        showLoading();
        withDrawPresenter.withdrawModel.doPost(com.cysarix.common.base.MHttpModel.netApi().getWithDraw(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(), null));
    }
    public void back(View v){
        finish();
    }
    @Override
    public void showWithDraw(UserWithDrawBean responBean) {
        withDrawData=responBean;//获取提现
        // The hint shows the withdrawable amount, e.g. a left value of 120.5 gives "最多可提现120.5元".
        amountInput.setHint(new StringBuilder("最多可提现").append(responBean.getData().getWithdraw().getLeft()).append("元").toString());
    }
}
