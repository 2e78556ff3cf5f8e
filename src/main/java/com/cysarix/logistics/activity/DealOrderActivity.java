/*
 * Shows one logistics work order for a worker to handle. It fills the order's device, merchant and
 * status fields from the order bean passed in the launching intent, then posts an order-info
 * request through LogicOrderWorkerPresenter. The presenter is built with this activity as its
 * OrderWorkerCallback, the route by which showOrderWorker is reached. showOrderWorker loads the
 * order's saved image URLs into a horizontal list and hides the picture grid once the order is
 * handled. Pictures picked on the device are kept apart in pictureFiles and shown in a grid; its
 * add, remove and submit actions go to listener classes that receive this activity and work on its
 * public fields.
 */
package com.cysarix.logistics.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.LogicOrderListBean;
import com.cysarix.common.bean.LogicOrderWorkerBean;

import session.AppContext;

import app.adapter.ImageGridAdapter;
import app.adapter.PictureAdapter2;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;
import app.db.UserDatabaseHelper;
import app.presenter.LogicOrderWorkerPresenter;
import app.presenter.contract.OrderWorkerCallback;
import app.ui.PictureImageEngine;
import fjyj.merchant.R;
import app.order.listener.ImageGridClickListener;
import app.order.listener.ImageRemoveListener;
import app.order.listener.MerchantPickerClickListener;
import app.order.listener.OpenAddOrderClickListener;
import app.order.listener.PictureSelectCallback;
import app.order.listener.SubmitOrderClickListener;

import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DealOrderActivity extends MHttpActivity implements OrderWorkerCallback{

    public TextView deviceInfoText,stateText,merchantNameText,qrCodeText,describeText,addressText,
            numberText,phoneText,createTimeText,addOrderText;
    /**
     * Taken from the "data" intent extra; stays null when the extra is missing, and then the
     * detail fields keep their layout text.
     */
    public LogicOrderListBean.DataBean orderData;
    public Button submitButton;
    public LinearLayout dealMethodLayout,bottomLayout;
    /**
     * Order id sent with the info request; stays empty unless the "data" extra is present, and the
     * request in onCreate is posted either way.
     */
    public String orderId="";
    public LogicOrderWorkerPresenter presenter;
    /**
     * Cleared on each showOrderWorker call, then holds at most one entry, the record from the
     * latest reply.
     */
    public List<LogicOrderWorkerBean.InfoBean> workerInfos=new ArrayList<>();
    public Dialog loadingDialog;

    public GridView pictureGridView;
    /**
     * Local paths of pictures picked for this order, backing gridAdapter; onActivityResult
     * replaces them as a whole.
     */
    public ArrayList<String> pictureFiles=new ArrayList<>();
    public ImageGridAdapter gridAdapter;
    public Calendar calendar= Calendar.getInstance();
    /**
     * Status options reuse the merchant bean type: merchant_id holds the status code and
     * merchant_name its label.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantNames=new ArrayList();
    public List<AllUserChartDataBean.DataBean.NameListBean> statusNames=new ArrayList();
    public String remark="";
    public String reason="";
    public EditText handlerMethodEdit;
    public RecyclerView pictureRecyclerView;
    public PictureAdapter2 imageAdapter;
    /**
     * URLs of images already saved for the order, parsed from the server reply and backing
     * imageAdapter.
     */
    public ArrayList<String> imageUrls=new ArrayList<>();

    /**
     * Opens the gallery limited to images, with PictureImageEngine both loading and compressing
     * them; the picked result goes to a PictureSelectCallback bound to the given activity.
     */
    public static void openPictureSelector(DealOrderActivity context, int action) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(PictureImageEngine.getInstance())
                .forResult(new PictureSelectCallback(context));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_deal_order);
        dealMethodLayout = findViewById(R.id.deal_method_layout);
        pictureRecyclerView=findViewById(R.id.picture_show_grid_view);
        submitButton = findViewById(R.id.order_submit_button);
        handlerMethodEdit = findViewById(R.id.text_handler_method);
        addOrderText=findViewById(R.id.add_new_order_text);
        stateText=findViewById(R.id.text_order_state);
        merchantNameText=findViewById(R.id.text_device_merchant);
        qrCodeText=findViewById(R.id.text_device_qr_code);
        deviceInfoText=findViewById(R.id.text_device_info);
        numberText = findViewById(R.id.text_device_number);
        createTimeText = findViewById(R.id.device_create_time);
        addressText = findViewById(R.id.text_device_add);
        phoneText = findViewById(R.id.text_device_phone);
        describeText = findViewById(R.id.text_device_info_describe);
        bottomLayout=findViewById(R.id.bottom_layout);
        // The handling-method section starts hidden; nothing in this class makes it visible.
        dealMethodLayout.setVisibility(View.GONE);
        loadingDialog = new Dialog(this, R.style.custom_dialog);
        Dialog  waitDataDialog= new Dialog(this, R.style.custom_dialog);
        pictureGridView = findViewById(R.id.picture_grid_view);
        // The adapter is handed the pictureFiles list itself, so later changes to that list show
        // after notifyDataSetChanged.
        gridAdapter = new ImageGridAdapter(this, pictureFiles,new ImageRemoveListener(this));
        pictureGridView.setAdapter(gridAdapter);
        pictureGridView.setOnItemClickListener(new ImageGridClickListener(this));

        addOrderText.setOnClickListener(new OpenAddOrderClickListener(this));
        bottomLayout.setOnClickListener(new MerchantPickerClickListener(this));
        submitButton.setOnClickListener(new SubmitOrderClickListener(this));
        pictureRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        imageAdapter=new PictureAdapter2(imageUrls, this);
        pictureRecyclerView.setAdapter(imageAdapter);
        // Right-side spacing of 30 between saved images, passed to the decoration under the
        // "right_decoration" key.
        HashMap<String,Integer> params=new HashMap<>();
        params.put("right_decoration",30);
        RecyclerViewSpacesItemDecoration decorationHelper=new RecyclerViewSpacesItemDecoration(params);
        pictureRecyclerView.addItemDecoration(decorationHelper);
        UserDatabaseHelper helper = new UserDatabaseHelper(this);
        Intent intent=getIntent();

        if(intent.getSerializableExtra("data")!=null){
            // The cast assumes the extra is a LogicOrderListBean.DataBean; any other Serializable
            // there throws ClassCastException.
            orderData=((LogicOrderListBean.DataBean)getIntent().getSerializableExtra("data"));
            orderId=String.valueOf(orderData.getId());
        }

        int state=intent.getIntExtra("state",-1);
        presenter=new LogicOrderWorkerPresenter(this);
        // Posts the order-info request with the worker id and token held by AppContext, keyed by
        // orderId.
        presenter.model.doPost(MHttpModel.netApi().getLogicOrderInfo(AppContext.getInstance().getWorkerId(),AppContext.getInstance().getToken(),orderId));

        if(orderData!=null){
            // Concatenating with "" sends these values to the CharSequence form of setText,
            // whatever type the getters return.
            deviceInfoText.setText(""+orderData.getType());
            merchantNameText.setText(orderData.getMerchant_name());
            qrCodeText.setText(""+orderData.getErcode());
            numberText.setText(""+orderData.getNumber());
            createTimeText.setText(DateUtil.formatDate(orderData.getCreate_time()));
            addressText.setText(orderData.getAddr());
            phoneText.setText(orderData.getPhone()+"");
            describeText.setText(orderData.getDescr());
            int status=orderData.getStatus();//0.未处理 1.无法解决 2.处理中 10.已删除 9.已处理
            // Codes not matched here, such as 10, leave stateText with its layout text.
            switch (status){
                case 0: stateText.setText("未处理");break;
                case 1: stateText.setText("无法处理");
                    break;
                case 2: stateText.setText("处理中");
                    break;
                case 9: stateText.setText("已处理");
                    break;
            }

        }

        AllUserChartDataBean.DataBean.NameListBean bean=new AllUserChartDataBean.DataBean.NameListBean();
        bean.setMerchant_id("0");
        bean.setMerchant_name("未处理");
        AllUserChartDataBean.DataBean.NameListBean bean1=new AllUserChartDataBean.DataBean.NameListBean();
        bean1.setMerchant_id("1");
        bean1.setMerchant_name("无法处理");
        AllUserChartDataBean.DataBean.NameListBean bean2=new AllUserChartDataBean.DataBean.NameListBean();
        bean2.setMerchant_id("2");
        bean2.setMerchant_name("处理中");
        AllUserChartDataBean.DataBean.NameListBean bean3=new AllUserChartDataBean.DataBean.NameListBean();
        bean3.setMerchant_id("9");
        bean3.setMerchant_name("已处理");
        AllUserChartDataBean.DataBean.NameListBean bean4=new AllUserChartDataBean.DataBean.NameListBean();
        bean4.setMerchant_id("10");
        bean4.setMerchant_name("已删除");

        // statusNames receives codes 1, 2, 9 and 10, in that order.
        statusNames.add(bean1);
        statusNames.add(bean2);
        statusNames.add(bean3);
        statusNames.add(bean4);
    }

    //显示工单信息
    @Override
    public void showOrderWorker(LogicOrderWorkerBean bean) {
        // A null reply leaves every list and view as it was.
        if(bean==null){
            return;
        }
        workerInfos.clear();
        if(bean.getData()!=null && bean.getData()!=null){
            workerInfos.add(bean.getData());
            merchantNames.clear();
            // saveurl holds a JSON array of URL strings; for example ["a.jpg","b.jpg"] becomes two
            // entries in imageUrls. An empty string skips this step, so images from an earlier
            // reply stay shown.
            if(!bean.getData().getSaveurl().equals("")){
                List<String> list = new Gson().fromJson(bean.getData().getSaveurl(), new TypeToken<ArrayList<String>>(){}.getType());//解析数据
                imageUrls.clear();
                imageUrls.addAll(list);
                imageAdapter.notifyDataSetChanged();
            }

            // No code here makes the grid visible again, so it stays hidden for the rest of this
            // screen.
            if(bean.getData().getStatus()==9){//查询当前工单的状态，已经处理不能提交图片
                pictureGridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finishes the activity; the View parameter lets it serve as a click handler.
     */
    public void back(View view) {
        finish();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with result code 11 is handled; the "img_list" extra replaces
        // pictureFiles instead of adding to it, so the grid shows exactly the returned list.
        if(requestCode==10 && resultCode==11){
            ArrayList<String> images=data.getStringArrayListExtra("img_list");
            pictureFiles.clear();
            pictureFiles.addAll(images);
            gridAdapter.notifyDataSetChanged();
        }
    }
}
