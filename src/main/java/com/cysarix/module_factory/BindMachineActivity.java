/*
 * Screen for binding a device number that the search screens found unbound. onCreate wires the
 * form, seeds the two-entry attribute list, asks the presenter for device types and areas, and
 * builds three picker dialogs over this activity's lists. showTypeAndMerchantInfo refills the type
 * and area lists in place from the response. Submitting checks the required boxes in a fixed order
 * and sends the form through updateGoods2. On success, showAddUpdateSuccess opens the machine
 * detail screen with the new goods id, the device number and the QR code.
 */
package com.cysarix.module_factory;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;

import base.util.DateUtil;

import app.factory.listener.BindMerchantClickListener;
import app.factory.listener.BindMerchantSecondClickListener;
import app.factory.listener.BindMerchantThirdClickListener;
import app.db.UserDatabaseHelper;
import app.presenter.GoodsPresenter;
import app.presenter.contract.AddUpdateCallback;
import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BindMachineActivity extends HttpActivity implements View.OnClickListener,AddUpdateCallback {

    public LinearLayout chooseIsPublicLayout;
    public Dialog deviceTypeDialog,isPublicDialog,addressDialog;
    public EditText  isPublicEdit,deviceNameEdit,deviceEdit,addressEdit,qrCodeEdit;
    public GoodsPresenter presenter;
    /**
     * Picker data shared with the dialogs built in onCreate. All three use the same name/id bean,
     * so device types and areas are copied into it before display.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> deviceTypeNameList = new ArrayList<>(),merchantList = new ArrayList<>(),areaNameList=new ArrayList<>();
    public List<TypeAndMerchantInfoBean.DataBean.DeviceTypeBean> deviceTypes = new ArrayList<>();
    public List<TypeAndMerchantInfoBean.DataBean.SelAreaBean> selAreas = new ArrayList<>();
    public LinearLayout chooseTypeLayout,chooseAddressLayout ;
    public String deviceName = "";
    /**
     * Attribute id sent on submit. It starts at "1", the id of the first merchantList entry.
     */
    public String isPublic = "1";
    public String goodsNumber = "";
    public String deviceTypeId = "";
    public Button submitButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_machine);
        addTitleName("绑定设备");
        chooseIsPublicLayout = findViewById(R.id.choose_isPublic);
        chooseIsPublicLayout.setOnClickListener(this);
        isPublicEdit = findViewById(R.id.edit_isPublic);
        deviceNameEdit = findViewById(R.id.edit_deviceName);
        deviceEdit = findViewById(R.id.edit_device);
        addressEdit = findViewById(R.id.edit_address);
        qrCodeEdit = findViewById(R.id.edit_qrCode);

        chooseTypeLayout = findViewById(R.id.choose_type) ;
        chooseAddressLayout = findViewById(R.id.choose_address) ;
        submitButton = findViewById(R.id.submit_save_button);
        deviceEdit = findViewById(R.id.edit_device);
        addressEdit = findViewById(R.id.edit_address);


        // Fixed attribute choices for the isPublic picker: id "1" is labelled public washer and id
        // "2" dormitory washer.
        AllUserChartDataBean.DataBean.NameListBean publicCopin = new AllUserChartDataBean.DataBean.NameListBean();
        // 设置 merchant_name 值
        publicCopin.setMerchant_name("公共洗衣机");
        publicCopin.setMerchant_id("1");
        AllUserChartDataBean.DataBean.NameListBean liveCopin = new AllUserChartDataBean.DataBean.NameListBean();
        // 设置 merchant_name 值
        liveCopin.setMerchant_name("宿舍洗衣机");
        liveCopin.setMerchant_id("2");
        merchantList.add(publicCopin);
        merchantList.add(liveCopin);

        chooseAddressLayout.setOnClickListener(this);
        chooseTypeLayout.setOnClickListener(this);
        UserDatabaseHelper dbHelper = new UserDatabaseHelper(this);
        // The presenter is created with this activity as its callback. The type and area lists
        // stay empty until showTypeAndMerchantInfo fills them, so their pickers have nothing to
        // offer before the response arrives.
        presenter = new GoodsPresenter(this);
        // 查询有几个商户
        presenter.selectInfo2(AppContext.getInstance().getPsId());

        // goodsNumber keeps its "" default when the extra is absent. Both search screens put the
        // typed device number here.
        if (getIntent().getStringExtra("goodsNumber") != null) {
            goodsNumber = getIntent().getStringExtra("goodsNumber");
        }


        deviceTypeDialog = new Dialog(this, R.style.custom_dialog);
        isPublicDialog = new Dialog(this, R.style.custom_dialog);
        addressDialog = new Dialog(this, R.style.custom_dialog);

        // Each picker gets its own listener built with this activity. The dialogs are only created
        // here and are shown later from onClick.
        DateUtil.setupPicker(deviceTypeDialog, this,deviceTypeNameList, new BindMerchantClickListener(this));
        DateUtil.setupPicker(isPublicDialog, this,merchantList, new BindMerchantSecondClickListener(this));
        DateUtil.setupPicker(addressDialog, this,areaNameList, new BindMerchantThirdClickListener(this));
        submitButton.setOnClickListener(this);
    }

    @Override
    public void showAddUpdateSuccess(AddUpdateSuccessBean.DataBean response) {
        // 传旧设备号到机器详情去
        Intent intent = new Intent(this, MachineInfoActivity.class);
        // These extras match the ones the search screens send for an already-bound device: the
        // goods id as "code", the device number from the starting intent, and the QR code still in
        // its box.
        intent.putExtra("code", response.getGoods_id());
        intent.putExtra("goodsNumber", goodsNumber);
        intent.putExtra("qrCode", qrCodeEdit.getText().toString());
        startActivity(intent);
    }
    @Override
    public void showTypeAndMerchantInfo(TypeAndMerchantInfoBean typeAndMerchantInfoBean) {
        // Clearing and refilling, rather than assigning new lists, keeps the same list objects
        // that were handed to the pickers in onCreate. Each response replaces the earlier entries
        // instead of adding duplicates.
        deviceTypes.clear();
        deviceTypeNameList.clear();
        deviceTypes.addAll( typeAndMerchantInfoBean.getData().getDevice_type());

            for (int i = 0; i < deviceTypes.size(); i++) {
                AllUserChartDataBean.DataBean.NameListBean device = new AllUserChartDataBean.DataBean.NameListBean();

                // 设置 merchant_name 值
                device.setMerchant_name(deviceTypes.get(i).getMaster_name());
                // A type's master becomes the bean's id and its master_name the label. For
                // example, master "3" with name "X" is listed as X with id "3".
                device.setMerchant_id(deviceTypes.get(i).getMaster());

                // 将 NameListBean 添加到 deviceTypeNameList 中
                deviceTypeNameList.add(device);
            }
        selAreas.clear();
        areaNameList.clear();
        selAreas.addAll( typeAndMerchantInfoBean.getData().getSel_area());

        for (int i = 0; i < selAreas.size(); i++) {
            AllUserChartDataBean.DataBean.NameListBean device = new AllUserChartDataBean.DataBean.NameListBean();

            // 设置 merchant_name 值
            device.setMerchant_name(selAreas.get(i).getMaster_name());
            device.setMerchant_id(selAreas.get(i).getMaster());

            // 将 NameListBean 添加到 areaNameList 中
            areaNameList.add(device);
        }
    }


    public void back_to(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // 在这里处理点击事件
        Dialog dialog1;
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
            // Only the first empty box in this order is reported: QR code, device type, merchant,
            // attribute, name. With the QR code filled and no type chosen, only the type prompt
            // appears and nothing is sent. When all are filled, updateGoods2 takes deviceTypeId,
            // deviceName and isPublic from fields, not boxes. Nothing in this class changes those
            // fields after construction.
            if (qrCodeEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请输入二维码").show();
            }else if (deviceEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请选择设备类型").show();
            }else if (addressEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请选择商户").show();
            } else if (isPublicEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请选择设备属性").show();
            } else if (deviceNameEdit.getText().toString().equals("")) {
                ToastUtil.makeText("请输入设备名称").show();
            } else {
                // 如果都不为空，执行提交保存操作
                presenter.updateGoods2("",  deviceTypeId, goodsNumber, deviceName, "", deviceNameEdit.getText().toString(), isPublic, qrCodeEdit.getText().toString());
            }
        }
    }


}
