/*
 * Edit screen for an already-bound device, reusing the bind layout. onCreate reads the device's
 * current values from intent extras, fills the attribute, name and QR boxes, hides the device type
 * row, and asks bindPresenter for types and areas. showTypeAndMerchantInfo rebuilds the picker
 * lists and, while doing so, writes the names matching the passed device type and merchant id into
 * their boxes. Submitting checks the boxes and sends the update through the other presenter.
 * clearMove then shows a success toast and closes the screen.
 */
package com.cysarix.module_factory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.EquipmentMoveMesbean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;

import base.util.DateUtil;

import app.presenter.contract.AddUpdateCallback;
import app.presenter.contract.EquipmentMoveCallback;
import app.presenter.GoodsPresenter;
import app.presenter.GoodsUpdatePresenter;
import app.factory.listener.MoveMesMerchantClickListener;
import app.factory.listener.MoveMesSecondClickListener;
import app.factory.listener.MoveMesThirdClickListener;
import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EquipmentMoveMesActivity extends HttpActivity implements EquipmentMoveCallback, AddUpdateCallback, View.OnClickListener {
    /**
     * In this class, presenter only sends the update and bindPresenter only loads the type and
     * area lists.
     */
    public GoodsUpdatePresenter presenter;
    public GoodsPresenter bindPresenter;
    public LinearLayout chooseTypeLayout, chooseIsPublicLayout, chooseAddressLayout;
    public Dialog deviceTypeDialog, isPublicDialog, addressDialog;
    /**
     * deviceEdit and deviceEdit2 are both looked up by R.id.edit_device, so they are the same box.
     * Text written through deviceEdit2 is what the submit check reads through deviceEdit.
     */
    public EditText isPublicEdit, deviceNameEdit, deviceEdit2, deviceEdit, addressEdit, qrCodeEdit;
    public Button submitButton;
    public List<AllUserChartDataBean.DataBean.NameListBean> deviceTypeNameList = new ArrayList<>(), merchantList = new ArrayList<>(), areaNameList = new ArrayList<>();
    public List<TypeAndMerchantInfoBean.DataBean.DeviceTypeBean> deviceTypes = new ArrayList<>();
    public List<TypeAndMerchantInfoBean.DataBean.SelAreaBean> selAreas = new ArrayList<>();
    /**
     * This is the same view as chooseTypeLayout (both are R.id.choose_type), and it is hidden in
     * onCreate.
     */
    public LinearLayout chooseTypeView;

    /**
     * These defaults are used when the matching extra is missing. isPublic starts at "1", which is
     * the private entry in this screen's merchantList.
     */
    public String merchantId = "";
    public String isPublic = "1";
    public String goodsNumber = "";
    public String qrCode = "";
    public String goodsName = "";
    public String goodsId = "";
    public String deviceType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_machine);
        addTitleName("绑定设备");
        chooseTypeView = findViewById(R.id.choose_type);
        chooseIsPublicLayout = findViewById(R.id.choose_isPublic);
        chooseIsPublicLayout.setOnClickListener(this);
        isPublicEdit = findViewById(R.id.edit_isPublic);
        deviceNameEdit = findViewById(R.id.edit_deviceName);
        deviceEdit2 = findViewById(R.id.edit_device);
        addressEdit = findViewById(R.id.edit_address);
        qrCodeEdit = findViewById(R.id.edit_qrCode);
        chooseTypeLayout = findViewById(R.id.choose_type);
        chooseAddressLayout = findViewById(R.id.choose_address);
        submitButton = findViewById(R.id.submit_save_button);
        deviceEdit = findViewById(R.id.edit_device);


        // On this screen id "1" is labelled private washer and id "2" public washer. The bind
        // screen labels id "1" as public.
        AllUserChartDataBean.DataBean.NameListBean publicCopin = new AllUserChartDataBean.DataBean.NameListBean();
        // 设置 merchant_name 值
        publicCopin.setMerchant_name("私有洗衣机");
        publicCopin.setMerchant_id("1");
        AllUserChartDataBean.DataBean.NameListBean liveCopin = new AllUserChartDataBean.DataBean.NameListBean();
        // 设置 merchant_name 值
        liveCopin.setMerchant_name("公共洗衣机");
        liveCopin.setMerchant_id("2");
        merchantList.add(publicCopin);
        merchantList.add(liveCopin);

        chooseAddressLayout.setOnClickListener(this);
        chooseTypeLayout.setOnClickListener(this);
        // With the type row gone, the type picker can't be opened from the layout here. The device
        // type box is filled only by the match in showTypeAndMerchantInfo.
        chooseTypeView.setVisibility(View.GONE);

        bindPresenter = new GoodsPresenter(this);
        presenter = new GoodsUpdatePresenter(this);

        // Each extra overrides its default only when present, so a missing value keeps "" (or "1"
        // for isPublic).
        if (getIntent().getStringExtra("goodsNumber") != null) {
            goodsNumber = getIntent().getStringExtra("goodsNumber");
        }
        if (getIntent().getStringExtra("goodsName") != null) {
            goodsName = getIntent().getStringExtra("goodsName");
        }
        if (getIntent().getStringExtra("qrCode") != null) {
            qrCode = getIntent().getStringExtra("qrCode");
        }
        if (getIntent().getStringExtra("goodsId") != null) {
            goodsId = getIntent().getStringExtra("goodsId");
        }

        if (getIntent().getStringExtra("merchantId") != null) {
            merchantId = getIntent().getStringExtra("merchantId");
        }

        if (getIntent().getStringExtra("deviceType") != null) {
            deviceType = getIntent().getStringExtra("deviceType");
        }
        if (getIntent().getStringExtra("isPublic") != null) {
            isPublic = getIntent().getStringExtra("isPublic");
        }

        // Only "2" shows the public label. Any other value, including the default "1", shows the
        // private label.
        if (isPublic.equals("2")) {
            isPublicEdit.setText("公共洗衣机");
        } else {
            isPublicEdit.setText("私有洗衣机");
        }
        // The request is made after merchantId and deviceType are read, because the response
        // handler compares list entries against them.
        bindPresenter.selectInfo2(AppContext.getInstance().getPsId());
        deviceNameEdit.setText(goodsName);
        qrCodeEdit.setText(qrCode);

        deviceTypeDialog = new Dialog(this, R.style.custom_dialog);
        isPublicDialog = new Dialog(this, R.style.custom_dialog);
        addressDialog = new Dialog(this, R.style.custom_dialog);

        DateUtil.setupPicker(deviceTypeDialog, this, deviceTypeNameList, new MoveMesMerchantClickListener(this));
        DateUtil.setupPicker(isPublicDialog, this, merchantList, new MoveMesSecondClickListener(this));
        DateUtil.setupPicker(addressDialog, this, areaNameList, new MoveMesThirdClickListener(this));
        submitButton.setOnClickListener(this);
    }

    @Override
    public void showAddUpdateSuccess(AddUpdateSuccessBean.DataBean response) {
    }

    @Override
    public void showTypeAndMerchantInfo(TypeAndMerchantInfoBean typeAndMerchantInfoBean) {
        // The lists are rebuilt in place, as on the bind screen, keeping the objects handed to the
        // pickers.
        deviceTypes.clear();
        deviceTypeNameList.clear();
        deviceTypes.addAll(typeAndMerchantInfoBean.getData().getDevice_type());

        for (int i = 0; i < deviceTypes.size(); i++) {
            AllUserChartDataBean.DataBean.NameListBean device = new AllUserChartDataBean.DataBean.NameListBean();

            // 设置 merchant_name 值
            device.setMerchant_name(deviceTypes.get(i).getMaster_name());
            device.setMerchant_id(deviceTypes.get(i).getMaster());

            // 将 NameListBean 添加到 deviceTypeNameList 中
            deviceTypeNameList.add(device);
            // 匹配当前设备类型时显示其名称
            if (deviceTypes.get(i).getMaster().equals(deviceType)) {
                // If no type matches deviceType, the box stays empty. Submit then stops at the
                // device type prompt, and with the type row hidden it can't be filled here.
                deviceEdit2.setText(deviceTypes.get(i).getMaster_name());
            }
        }
        selAreas.clear();
        areaNameList.clear();
        selAreas.addAll(typeAndMerchantInfoBean.getData().getSel_area());

        for (int i = 0; i < selAreas.size(); i++) {
            AllUserChartDataBean.DataBean.NameListBean device = new AllUserChartDataBean.DataBean.NameListBean();

            // 设置 merchant_name 值
            device.setMerchant_name(selAreas.get(i).getMaster_name());
            device.setMerchant_id(selAreas.get(i).getMaster());

            // 将 NameListBean 添加到 areaNameList 中
            areaNameList.add(device);
            // The merchant is looked up the same way: the area whose master equals merchantId
            // names the address box. For example, merchantId "5" and an area with master "5" show
            // that area's name. If none match, the box is left unchanged.
            if (selAreas.get(i).getMaster().equals(merchantId)) {
                addressEdit.setText("" + selAreas.get(i).getMaster_name());
            }
        }
    }

    @Override
    public void showMoveDetail(EquipmentMoveMesbean.DataBean response) {

    }


    public void back_to(View view) {
        finish();
    }

    @Override
    public void showAddUpdateSuccess(EquipmentMoveMesbean.DataBean response) {

    }


    @Override
    public void clearMove() {
            // The toast is posted to the UI thread so this callback works from any thread.
            // finish() is called right after posting, without waiting for the toast to show.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在UI线程中显示Toast
                    ToastUtil.makeText("更新成功").show();
                }
            });
        finish();
    }

    @Override
    public void onClick(View v) {
        // 在这里处理点击事件
        Dialog dialog1;
        // A valid submit sends goodsNumber, merchantId, isPublic and goodsId as read from the
        // extras in onCreate, unless they are changed from outside this class. Only the name and
        // QR code come from the boxes.
        int id = v.getId();
        if (id == R.id.choose_address) {
            dialog1 = addressDialog;
            dialog1.show();
        } else if (id == R.id.choose_type) {
            dialog1 = deviceTypeDialog;
            dialog1.show();
        } else if (id == R.id.choose_isPublic) {
            dialog1 = isPublicDialog;
            dialog1.show();
        } else if (id == R.id.submit_save_button) {
            // Same check order as the bind screen. The device type text is checked but is not sent
            // with updateGoods.
            if (qrCodeEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请输入二维码").show();
            } else if (deviceEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请选择设备类型").show();
            } else if (addressEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请选择商户").show();
            } else if (isPublicEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请选择设备属性").show();
            } else if (deviceNameEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请输入设备名称").show();
            } else {
                // 如果都不为空，执行提交保存操作
                presenter.updateGoods(
                        goodsNumber,
                        merchantId,
                        deviceNameEdit.getText().toString(),
                        isPublic,
                        goodsId,
                        qrCodeEdit.getText().toString()
                );
            }
        }
    }


}
