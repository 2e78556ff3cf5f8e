/*
 * Shows one fault work order the way OrderDetailActivity does, but in read-only text views. It
 * adds the sender, the receiver, the problem description and a status label. onCreate sends the
 * same getCustomer_fault_info request through ServerFaultInfoPresenter's model, using the "id"
 * extra, the user id and the token. The presenter then calls showFaultInfo with the parsed bean.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.ServerFaultInfoBean;

import base.util.DateUtil;

import app.presenter.contract.ServerFaultInfoCallback;
import app.presenter.ServerFaultInfoPresenter;
import app.core.server.R;
import session.AppContext;

public class OrderDetailMoreActivity extends MHttpActivity implements ServerFaultInfoCallback {
    public ServerFaultInfoPresenter presenter;
    /**
     * Stays "" when the intent has no "id" extra, and the request still goes out with it.
     */
    public String orderId = "";
    public TextView qrCodeText;
    public TextView merchantNameText;
    public TextView deviceNumberText;
    public TextView timeText;
    public TextView addressText;
    public TextView phoneText;
    public TextView descText;
    public TextView senderText;
    public TextView receiverText;
    public TextView stateTakeText;
    public TextView methodTakeText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_more);
        // These ids carry the edit_ prefix, but the views are found here as TextViews.
        qrCodeText = this.findViewById(R.id.edit_qrCode);
        merchantNameText = this.findViewById(R.id.edit_merchant_name);
        deviceNumberText = this.findViewById(R.id.edit_device_number);
        timeText = this.findViewById(R.id.edit_time);
        addressText = this.findViewById(R.id.edit_address);
        phoneText = this.findViewById(R.id.edit_phone);
        descText = this.findViewById(R.id.edit_desc);
        TextView stateText = this.findViewById(R.id.text_order_state);
        TextView timeTakeText=this.findViewById(R.id.text_time);
        senderText = this.findViewById(R.id.text_move_person);
        receiverText=this.findViewById(R.id.text_order_person_take);
        stateTakeText=this.findViewById(R.id.text_state_take);
        TextView timeText=this.findViewById(R.id.text_time_take);
        methodTakeText=this.findViewById(R.id.text_method_take);
        addTitleName("工单详情");

        if (getIntent().getStringExtra("id") != null)
            orderId = getIntent().getStringExtra("id");
        presenter = new ServerFaultInfoPresenter(this);
        // The request is sent once per creation, and this screen has no reload path.
        presenter.model.doPost(MHttpModel.netApi().getCustomer_fault_info(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), orderId));
        Log.d("工单请求是", AppContext.getInstance().getUserId() + "!!" + orderId);
    }

    @Override
    public void showFaultInfo(ServerFaultInfoBean bean) {
        // Concatenating "" turns non-string values into text, so a null reference shows as null.
        qrCodeText.setText(bean.getData().getErcode() + "");
        addressText.setText(bean.getData().getGoods_name());
        descText.setText(bean.getData().getDescr());
        merchantNameText.setText(bean.getData().getMerchant_name());
        deviceNumberText.setText(bean.getData().getGoods_number() + "");
        // The field timeText, not the local variable of the same name in onCreate, is what
        // receives the formatted create_time here.
        timeText.setText(DateUtil.formatDate(bean.getData().getCreate_time()));
        phoneText.setText(bean.getData().getAccount() + "");
        // Sender and receiver are shown exactly as returned, and problem_desc goes into the method
        // field.
        senderText.setText(bean.getData().getSender());
        receiverText.setText(bean.getData().getReceiver());
        methodTakeText.setText(bean.getData().getProblem_desc());
        // Maps the numeric status to a label: 0 未处理, 1 无法处理, 2 处理中, 9 已处理. Any other value, such
        // as 3, matches no case and leaves the label as the layout set it.
        switch (bean.getData().getStatus()){
            case 0:
                stateTakeText.setText("未处理");
                break;
            case 1:
                stateTakeText.setText("无法处理");
                break;
            case 2:
                stateTakeText.setText("处理中");
                break;
            case 9:
                stateTakeText.setText("已处理");
                break;
        }
    }


    public void back_to(View v) {
        finish();
    }
}
