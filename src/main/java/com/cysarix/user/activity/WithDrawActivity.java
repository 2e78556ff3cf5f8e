/*
 * Shows withdrawal balances. onCreate binds the text views, makes this activity the click handler
 * for the apply and record views, and posts one withdraw-info request through the presenter's
 * model. The reply comes back in showWithDraw, which writes the balance and withdraw figures.
 * onClick opens the confirmation or the record screen.
 */
package com.cysarix.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.UserWithDrawBean;

import app.presenter.WithdrawPresenter;
import app.presenter.contract.WithDrawCallback;
import fjyj.merchant.R;
import session.AppContext;

@Route(path = "/mtest1/WithDrawActivity")
public class WithDrawActivity extends MHttpActivity implements View.OnClickListener, WithDrawCallback {
    public TextView balanceTotalText;
    public TextView zfbBalanceText;
    public TextView wxBalanceText;
    public TextView unBalanceText;
    public TextView yzfBalanceText;
    public TextView drawAmountText;
    public TextView leftAmountText;
    public TextView confirmButton;
    public TextView recordLinkText;
    public TextView profitText;
    public WithdrawPresenter withDrawPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        //初始化组件
        balanceTotalText = findViewById(R.id.HBTxfwZsr);
        zfbBalanceText = findViewById(R.id.HBTxfwZfb);
        wxBalanceText = findViewById(R.id.HBTxfwWx);
        unBalanceText = findViewById(R.id.HBTxfwYsf);
        yzfBalanceText = findViewById(R.id.HBTxfwYzf);
        drawAmountText = findViewById(R.id.HBTxfwYsq);
        recordLinkText = findViewById(R.id.HBTxjl);
        leftAmountText = findViewById(R.id.HBTxfwSy);
        confirmButton = findViewById(R.id.HBTxsq);
        profitText=findViewById(R.id.textJDProfit);
        //绑定监听
        confirmButton.setOnClickListener(this);
        recordLinkText.setOnClickListener(this);
        //获取提现参数
        withDrawPresenter = new WithdrawPresenter(this);
        showLoading();
        // The request carries the shop id and token from AppContext; the loading started above
        // covers the wait for showWithDraw.
        withDrawPresenter.withdrawModel.doPost(com.cysarix.common.base.MHttpModel.netApi().getWithDraw(AppContext.getInstance().getShopId(), AppContext.getInstance().getToken(), null));
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the two views registered above reach here; any other id returns without starting an
        // activity.
        if (v.getId() == R.id.HBTxsq) {
            intent = new Intent(this, WithDrawComfireActivity.class);
        } else if (v.getId() == R.id.HBTxjl) {
            intent = new Intent(this, WithDrawRecordActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void showWithDraw(UserWithDrawBean responBean) {
        // Prefixing "" turns each value into a String whatever its type, so setText receives text.
        // profitText below is filled from the balance's jd field, not from the withdraw section.
        balanceTotalText.setText("" + responBean.getData().getBalance().getTotal());
        zfbBalanceText.setText("" + responBean.getData().getBalance().getZfb());
        wxBalanceText.setText("" + responBean.getData().getBalance().getWx());
        unBalanceText.setText("" + responBean.getData().getBalance().getUn());
        yzfBalanceText.setText("" + responBean.getData().getBalance().getYzf());
        drawAmountText.setText("" + responBean.getData().getWithdraw().getDraw());
        leftAmountText.setText("" + responBean.getData().getWithdraw().getLeft());
        profitText.setText("" + responBean.getData().getBalance().getJd());
    }
}
