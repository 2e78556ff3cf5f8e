/*
 * Shows a project's detail screen: it reads the project id from the "pro_id" extra, defaulting to
 * 0 when absent, builds a Retrofit call for that id with the ps id and token from
 * session.AppContext, and passes it to the presenter's model, whose result is delivered to
 * showInfoView.
 */
package com.cysarix.module_market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.presenter.InfoViewPresenter;
import app.presenter.contract.InfoViewCallback;
import fjyj.merchant.R;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.InfoViewBean;

public class ShowMoreDetailActivity extends MHttpActivity implements InfoViewCallback {

    public InfoViewPresenter presenter;
    public int proId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_more_detail);
        Intent proIntent = getIntent();
        proId = proIntent.getIntExtra("pro_id", 0);
        Log.d("项目id是", "" + proId);
        // The presenter is built with this activity as its callback before the request starts, so
        // the reply has somewhere to go.
        presenter = new InfoViewPresenter(this);

        // The result comes back through showInfoView, which only logs it.
        retrofit2.Call<InfoViewBean> infoView = MHttpModel.netApi()
                .getInfoView(session.AppContext.getInstance().getPsId(), session.AppContext.getInstance().getToken(), String.valueOf(proId));
        presenter.model.doPost(infoView);

    }

    @Override
    public void showInfoView(InfoViewBean infoViewBean) {
        Log.d("详细资料是:", infoViewBean.toString());
    }
}
