/*
 * Shows a member summary for the "m_id" extra: usage counts, the latest order and the latest
 * problem handling time. onCreate posts userQuery with the id and token through
 * UserInfoPresenter2's model, and the presenter calls showUserInfo with the result. Tapping the
 * check-more text opens InfoMoreActivity with the current id. Clicks on the history area go to
 * HistoryRecordClickListener.
 */
package com.cysarix.server;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.CSUserInfoBean;

import app.presenter.contract.CSUserInfoCallback;
import app.presenter.UserInfoPresenter2;
import app.res.color2.HistoryRecordClickListener;
import app.core.server.R;
import session.AppContext;

public class OrderInfoActivity extends HttpActivity implements CSUserInfoCallback, View.OnClickListener {
    /**
     * Starts as the extra, or "" when it is missing. showUserInfo later replaces it with the m_id
     * the server returns.
     */
    public String mId = "";
    public UserInfoPresenter2 presenter;
    public TextView orderSnText;
    public TextView rechargeTitleText;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView userCountText;
    public TextView goodsCountText;
    public TextView handleTimeText;
    public ConstraintLayout historyProblemLayout;
    public TextView checkMoreText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        addTitleName("用户信息");
        orderSnText = findViewById(R.id.textView1);
        rechargeTitleText = findViewById(R.id.textView2);
        handleTimeText = findViewById(R.id.textView3);
        startTimeText = findViewById(R.id.textView4);
        endTimeText = findViewById(R.id.textView5);
        userCountText = findViewById(R.id.textView6);
        goodsCountText = findViewById(R.id.textView7);
        TextView historyText = findViewById(R.id.text_check_more);
        historyProblemLayout = findViewById(R.id.history_problem);
        checkMoreText = findViewById(R.id.text_check_more);
        checkMoreText.setOnClickListener(this);

        if (getIntent().getStringExtra("m_id")!=null)
            mId = getIntent().getStringExtra("m_id");
        presenter = new UserInfoPresenter2(this);
        showLoading();
        // A loading indicator is shown before the request, so the user sees progress while
        // waiting.
        presenter.model.doPost(HttpModel.netApi().userQuery(mId, AppContext.getInstance().getToken()));
        historyProblemLayout.setOnClickListener(new HistoryRecordClickListener(this));
    }

    @Override
    public void showUserInfo(CSUserInfoBean.DataBean dataBean) {
        // Overwrites the incoming id, so InfoMoreActivity is opened with the id the server sent
        // back rather than the one passed in.
        mId = dataBean.getM_id();
        // Counts are turned into text by concatenation and get 次 appended, so a count of 5 shows
        // as "5次".
        userCountText.setText("" + dataBean.getCount_list().getUser_num() + "次");
        goodsCountText.setText("" + dataBean.getCount_list().getGoods_num() + "次");
        String order_sn = dataBean.getOrder_list().getOrder_sn();
        orderSnText.setText(order_sn);
        rechargeTitleText.setText(dataBean.getOrder_list().getRecharge_title());
        startTimeText.setText(dataBean.getOrder_list().getStart_time());
        endTimeText.setText(dataBean.getOrder_list().getEnd_time());
        // The handle time comes from problem_list, not order_list, and lands in textView3.
        handleTimeText.setText(dataBean.getProblem_list().getHandle_time());
    }

    @Override
    public void onClick(View v) {
        // The check-more text is the only view registered with this listener, so this branch is
        // the one that runs.
        if (v.getId()==R.id.text_check_more){
            Intent intent = new Intent(this,InfoMoreActivity.class);
            intent.putExtra("m_id",mId);
            startActivity(intent);
        }
    }

    public void back_to(View v){
        finish();
    }
}
