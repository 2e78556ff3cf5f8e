/*
 * Loads one fault work order by the "id" extra and shows its fields in editable text boxes.
 * onCreate posts the getCustomer_fault_info request through the model of ServerFaultInfoPresenter,
 * passing the current user id, the token and the order id. The presenter then hands the parsed
 * ServerFaultInfoBean back to showFaultInfo, which fills the boxes.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.ServerFaultInfoBean;

import base.util.DateUtil;

import app.presenter.contract.ServerFaultInfoCallback;
import app.presenter.ServerFaultInfoPresenter;
import app.core.server.R;
import session.AppContext;

public class OrderDetailActivity extends MHttpActivity implements ServerFaultInfoCallback {
    public ServerFaultInfoPresenter presenter;
    /**
     * Defaults to "" when the intent has no "id" extra, and the request is still sent with that
     * empty id.
     */
    public String orderId = "";
    public EditText qrCodeEdit;
    public EditText merchantNameEdit;
    public EditText deviceNumberEdit;
    public EditText timeEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public EditText descEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        qrCodeEdit = this.findViewById(R.id.edit_qrCode);
        merchantNameEdit = this.findViewById(R.id.edit_merchant_name);
        deviceNumberEdit = this.findViewById(R.id.edit_device_number);
        timeEdit = this.findViewById(R.id.edit_time);
        addressEdit = this.findViewById(R.id.edit_address);
        phoneEdit = this.findViewById(R.id.edit_phone);
        descEdit = this.findViewById(R.id.edit_desc);
        addTitleName("工单详情");

        if (getIntent().getStringExtra("id") != null)
            orderId = getIntent().getStringExtra("id");
        presenter = new ServerFaultInfoPresenter(this);
        // The request is sent once per creation, and nothing on this screen reloads it.
        presenter.model.doPost(MHttpModel.netApi().getCustomer_fault_info(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), orderId));
        Log.d("工单请求是", AppContext.getInstance().getUserId() + "!!" + orderId);
    }

    @Override
    public void showFaultInfo(ServerFaultInfoBean bean) {
        // Appending "" turns non-string values into text, so a null reference shows as the word
        // null.
        qrCodeEdit.setText(bean.getData().getErcode() + "");
        // The goods name goes into the address box.
        addressEdit.setText(bean.getData().getGoods_name());
        descEdit.setText(bean.getData().getDescr());
        merchantNameEdit.setText(bean.getData().getMerchant_name());
        deviceNumberEdit.setText(bean.getData().getGoods_number() + "");
        // The raw create_time passes through DateUtil.formatDate before it is shown.
        timeEdit.setText(DateUtil.formatDate(bean.getData().getCreate_time()));
        phoneEdit.setText(bean.getData().getAccount() + "");
    }


    public void back_to(View v) {
        finish();
    }
}
