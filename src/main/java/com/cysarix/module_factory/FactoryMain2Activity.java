/*
 * Search-by-device-number screen. The bind button's listener is built with this activity, and
 * results arriving in showSearchDevices choose between the machine detail screen, for a number
 * that is already bound, and the bind screen, for one that is not.
 */
package com.cysarix.module_factory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.DeviceSearchBean;

import app.presenter.contract.DeviceSearchCallback;
import app.presenter.DeviceSearchPresenter;
import app.factory.listener.FactoryBindClickListener;

import java.util.List;

@Route(path = "/testf/FactoryMain2Activity")
public class FactoryMain2Activity extends HttpActivity implements DeviceSearchCallback {
    public DeviceSearchPresenter presenter;
    public EditText editText;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_main2);

        editText = findViewById(R.id.editText1);
        submitButton = findViewById(R.id.submit_bind);


        // The presenter is created with this activity as its callback, before the bind button gets
        // its listener.
        presenter = new DeviceSearchPresenter(this);
        submitButton.setOnClickListener(new FactoryBindClickListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void clearSearch() {

    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void onError(retrofit2.Call<BaseData> request, app.base.net.RequestInfo info, String error) {
        super.onError(request, info, error);
    }

    @Override
    public void showSearchDevices(List<DeviceSearchBean.DataBean.ListBean> list) {
        // 当返回列表有值的时候就是已经被绑定了的
        if (list.size() > 0) {
            // A non-empty list means the number is bound. Only the first entry's goods id and QR
            // code are passed on, together with the trimmed typed number.
            Intent intent = new Intent(FactoryMain2Activity.this, MachineInfoActivity.class);
            intent.putExtra("code", list.get(0).getGoods_id());
            intent.putExtra("goodsNumber", editText.getText().toString().trim());
            intent.putExtra("qrCode", list.get(0).getCodeX());
            startActivity(intent);
        } else {
            // 没有的话就去绑定，传旧设备号过去
            Intent intent = new Intent(FactoryMain2Activity.this, BindMachineActivity.class);
            // The bind screen gets the typed text untrimmed, so any surrounding spaces reach its
            // goodsNumber.
            intent.putExtra("goodsNumber", editText.getText().toString());
            startActivity(intent);
        }
    }
}
