/*
 * Lets the user look up an order by the number typed into the edit box. SearchPhoneClickListener
 * handles the button click. When SearchPhonePresenter reports a result through showMessage, the
 * returned m_id opens OrderInfoActivity.
 */
package com.cysarix.server;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cysarix.common.base.HttpActivity;

import app.presenter.contract.MessageCallback;
import app.presenter.SearchPhonePresenter;
import app.core.server.R;
import app.res.color2.SearchPhoneClickListener;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/item7/SearchOrderActivity")
public class SearchOrderActivity extends HttpActivity implements MessageCallback {
    public SearchPhonePresenter presenter;
    public Button searchButton;
    public EditText numberSearchEdit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        addTitleName("订单查询");
        presenter = new SearchPhonePresenter(this);
        searchButton = findViewById(R.id.order_search_button);
        numberSearchEdit = findViewById(R.id.number_search_text);
        searchButton.setOnClickListener(new SearchPhoneClickListener(this));
    }

    @Override
    public void showMessage(String m_id) {
        Intent intent = new Intent(this,OrderInfoActivity.class);
        intent.putExtra("m_id",m_id);
        startActivity(intent);
    }

    public void back_to(View v){
        finish();
    }

}
