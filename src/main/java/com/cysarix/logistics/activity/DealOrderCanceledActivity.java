/*
 * Shows a cancelled work order read-only. Device, merchant, creation and cancellation details come
 * from the order bean in the intent's "data" extra, and the images saved for the order come from
 * the server. onCreate sets up the horizontal image list before it posts the order-info request.
 * showOrderWorker then fills imageUrls from the reply's saveurl JSON and refreshes the list.
 */
package com.cysarix.logistics.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.LogicOrderListBean;
import com.cysarix.common.bean.LogicOrderWorkerBean;

import session.AppContext;

import app.adapter.PictureAdapter2;
import app.presenter.LogicOrderWorkerPresenter;
import app.presenter.contract.OrderWorkerCallback;
import fjyj.merchant.R;
import app.util.ListUtils;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DealOrderCanceledActivity extends MHttpActivity implements OrderWorkerCallback{
    public TextView deviceInfoText,stateText,merchantNameText,qrCodeText,describeText,addressText,
            numberText,phoneText,createTimeText,cancelTimeText;
    public RecyclerView imageList;
    public LogicOrderListBean.DataBean orderData;
    public String orderId="";
    public LogicOrderWorkerPresenter presenter;
    public PictureAdapter2 imageAdapter;
    /**
     * URLs parsed from the reply's saveurl; the list backing imageAdapter.
     */
    public ArrayList<String> imageUrls=new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_order_canceled);
        // Built with this activity as its OrderWorkerCallback, the route by which showOrderWorker
        // is reached.
        presenter=new LogicOrderWorkerPresenter(this);
        merchantNameText =findViewById(R.id.text_device_merchant);
        qrCodeText=findViewById(R.id.text_device_qr_code);
        deviceInfoText=findViewById(R.id.text_device_info);
        numberText =findViewById(R.id.text_device_number);
        createTimeText =findViewById(R.id.device_create_time);
        addressText =findViewById(R.id.text_device_add);
        phoneText = findViewById(R.id.text_device_phone);
        describeText = findViewById(R.id.text_device_info_describe);
        imageList = findViewById(R.id.recyclerView_images);
        stateText = findViewById(R.id.text_device_state);
        cancelTimeText=findViewById(R.id.text_time_cancel);
        //获取orderId
        if(getIntent().getSerializableExtra("data")!=null){
            orderData=((LogicOrderListBean.DataBean)getIntent().getSerializableExtra("data"));
            orderId=String.valueOf(orderData.getId());
        }

        if(orderData!=null){
            describeText.setText(orderData.getDescr());
            // The "" prefix sends these values to the CharSequence form of setText, whatever their
            // type.
            deviceInfoText.setText(""+orderData.getType());
            merchantNameText.setText(orderData.getMerchant_name());
            qrCodeText.setText(""+orderData.getErcode());
            numberText.setText(""+orderData.getNumber());
            createTimeText.setText(DateUtil.formatDate(orderData.getCreate_time()));
            addressText.setText(orderData.getAddr());
            phoneText.setText(orderData.getPhone()+"");
            // The cancellation time shown is the order's update time, unboxed with longValue
            // before formatting.
            cancelTimeText.setText(DateUtil.formatDate(orderData.getUpdate_time().longValue()));
            int status=orderData.getStatus();//0.未处理 1.无法解决 2.处理中 10.已删除 9.已处理
            // Codes outside 0, 1, 2 and 9 leave stateText with its layout text.
            switch (status){
                case 0: stateText.setText("未处理");break;
                case 1: stateText.setText("无法处理");
                    break;
                case 2: stateText.setText("处理中");
                    break;
                case 9: stateText.setText("已处理");
                    break;
            }

            // The image list, its right spacing of 20 and its adapter are set up only when an
            // order was passed in.
            HashMap<String,Integer> params=new HashMap<>();
            params.put("right_decoration",20);
            ListUtils.addDecoration(params, imageList);
            imageList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            imageAdapter=new PictureAdapter2(imageUrls, this);
            imageList.setAdapter(imageAdapter);

        }

        // Posted after the adapter is created, so showOrderWorker has a list to refresh; orderId
        // is empty when no order was passed.
        presenter.model.doPost(MHttpModel.netApi().getLogicOrderInfo(AppContext.getInstance().getWorkerId(),AppContext.getInstance().getToken(),orderId));
    }

    //显示工单信息
    @Override
    public void showOrderWorker(LogicOrderWorkerBean bean) {
        // saveurl is a JSON array of URL strings, for example ["a.jpg"] gives one image; an empty
        // string leaves the current images in place.
        if(!bean.getData().getSaveurl().equals("")){
            List<String> list = new Gson().fromJson(bean.getData().getSaveurl(), new TypeToken<ArrayList<String>>(){}.getType());//解析数据
            imageUrls.clear();
            imageUrls.addAll(list);
            imageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Finishes the activity; takes a View so it can serve as a click handler.
     */
    public void back_to(View view) {
        finish();
    }
}
