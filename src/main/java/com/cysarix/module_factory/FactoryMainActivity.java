/*
 * Factory home screen that requests the member's info on every onStart and searches device numbers
 * like the second factory screen. The member_info request carries the session's p_s_id and token,
 * and a FactoryUserInfoCallback built on this activity receives the reply. The settings, submit
 * and head-picture listeners are each built with this activity. Search results arrive in
 * showSearchDevices, which opens the machine detail screen for a bound number or the bind screen,
 * carrying the typed number, for an unbound one.
 */
package com.cysarix.module_factory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cysarix.common.Util.CircleImageView;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.DeviceSearchBean;

import app.presenter.contract.DeviceSearchCallback;
import app.presenter.DeviceSearchPresenter;
import app.factory.listener.FactoryMyActivityClickListener;
import app.factory.listener.FactorySettingClickListener;
import app.factory.listener.FactorySubmitClickListener;
import app.factory.listener.FactoryUserInfoCallback;
import app.toast.ToastUtil;
import session.AppContext;
import org.xutils.HttpManager;
import org.xutils.http.RequestParams;

import java.util.List;

@Route(path = "/test7/FactoryMainActivity")
public class FactoryMainActivity extends HttpActivity implements DeviceSearchCallback {
    public CircleImageView headPicView;
    public TextView userNameView;
    public DeviceSearchPresenter presenter;
    public EditText editText;
    public Button submitButton;
    public ImageView settingButton ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_main);
        userNameView = findViewById(R.id.userName_textView);
        headPicView = findViewById(R.id.head_pic_imageView);
        editText = findViewById(R.id.editText1);
        submitButton = findViewById(R.id.submit_bind);
        settingButton = findViewById(R.id.setting_button);

        settingButton.setOnClickListener(new FactorySettingClickListener(this));
        // The presenter is created before the submit listener is attached, so it is already set
        // when a click arrives.
        presenter = new DeviceSearchPresenter(this);
        submitButton.setOnClickListener(new FactorySubmitClickListener(this));
        headPicView.setOnClickListener(new FactoryMyActivityClickListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();

        // This runs on every onStart, so returning to this screen sends the member info request
        // again. The body carries p_s_id and tk from the shared AppContext session.
        RequestParams request = new RequestParams("https://factory.example/api/merchant/member_info", null, null, null);
        request.addBodyParameter("p_s_id", AppContext.getInstance().getPsId());
        request.addBodyParameter("tk", AppContext.getInstance().getToken());

        // The client comes from ToastUtil and is cast to the xUtils implementation, which posts
        // the request with the callback.
        HttpManager httpClient = ToastUtil.getHttpClient();
        FactoryUserInfoCallback callback = new FactoryUserInfoCallback(this);
        ((org.xutils.http.HttpManagerImpl) httpClient).post(request, callback);
    }

    @Override
    public void clearSearch() {

    }

    @Override
    public void back(View view) {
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
                // The routing is the same as on the second factory screen. A bound number opens
                // the detail screen with the first result's goods id and QR code and the trimmed
                // number. Otherwise the bind screen gets the raw typed number.
                Intent intent = new Intent(FactoryMainActivity.this,MachineInfoActivity.class);
                intent.putExtra("code",list.get(0).getGoods_id());
                intent.putExtra("goodsNumber",editText.getText().toString().trim());
                intent.putExtra("qrCode",list.get(0).getCodeX());
                startActivity(intent);
        }else {
            // 没有的话就去绑定，传旧设备号过去
            Intent intent = new Intent(FactoryMainActivity.this, BindMachineActivity.class);
            intent.putExtra("goodsNumber",editText.getText().toString());
            startActivity(intent);
        }
    }
}
