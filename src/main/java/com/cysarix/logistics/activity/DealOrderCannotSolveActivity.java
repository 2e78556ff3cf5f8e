/*
 * Shows an order marked as not solvable, read-only, using only the order bean passed in the
 * intent's "data" extra. No server request is made here, so showOrderWorker has nothing to do. The
 * time shown as the solve time is the order's update time.
 */
package com.cysarix.logistics.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.LogicOrderListBean;
import com.cysarix.common.bean.LogicOrderWorkerBean;

import app.presenter.contract.OrderWorkerCallback;
import fjyj.merchant.R;

import base.util.DateUtil;

public class DealOrderCannotSolveActivity extends MHttpActivity implements OrderWorkerCallback{
    public TextView deviceInfoText,stateText,merchantNameText,qrCodeText,describeText,addressText,
            numberText,phoneText,createTimeText,solveTimeText;
    public LogicOrderListBean.DataBean orderData;
    public String orderId="";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_order_cannot_solve);
        merchantNameText = findViewById(R.id.text_device_merchant);
        qrCodeText=findViewById(R.id.text_device_qr_code);
        deviceInfoText=findViewById(R.id.text_device_info);
        numberText = findViewById(R.id.text_device_number);
        createTimeText = findViewById(R.id.device_create_time);
        addressText = findViewById(R.id.text_device_add);
        phoneText = findViewById(R.id.text_device_phone);
        describeText = findViewById(R.id.text_device_info_describe);
        stateText=findViewById(R.id.text_device_state);
        solveTimeText=findViewById(R.id.text_device_time);

        //获取orderId
        if(getIntent().getSerializableExtra("data")!=null){
            orderData=((LogicOrderListBean.DataBean)getIntent().getSerializableExtra("data"));
            orderId=String.valueOf(orderData.getId());
        }

        if(orderData!=null){
            // The "" prefix sends these values to the CharSequence form of setText, whatever their
            // type.
            deviceInfoText.setText(""+orderData.getType());
            merchantNameText.setText(orderData.getMerchant_name());
            qrCodeText.setText(""+orderData.getErcode());
            numberText.setText(""+orderData.getNumber());
            createTimeText.setText(DateUtil.formatDate(orderData.getCreate_time()));
            addressText.setText(orderData.getAddr());
            phoneText.setText(orderData.getPhone()+"");
            describeText.setText(orderData.getDescr());
            int status=orderData.getStatus();//0.未处理 1.无法解决 2.处理中 10.已删除 9.已处理
            // Codes outside 0, 1, 2 and 9, such as 10, leave stateText unchanged.
            switch (status){
                case 0 : stateText.setText("未处理");break;
                case 1 : stateText.setText("无法处理");break;
                case 2: stateText.setText("处理中");break;
                case 9: stateText.setText("已处理");break;
            }
            // update_time is a boxed number, unboxed with longValue before formatting.
            solveTimeText.setText(DateUtil.formatDate(orderData.getUpdate_time().longValue()));
        }

    }

    /**
     * Empty: this screen posts no request, so there is no reply to show.
     */
    @Override public void showOrderWorker(LogicOrderWorkerBean bean) {

    }
    /**
     * Finishes the activity; the View parameter lets it serve as a click handler.
     */
    public void back_to(View view) {
        finish();
    }
}
