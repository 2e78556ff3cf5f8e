/*
 * Screen for binding or updating an existing device, identified by the "goodsNumber" intent extra.
 * onCreate requests the device's details. The device-details callback stores the ids, name, QR
 * code, type and is_public, fills the form, and only then requests the type and area lists.
 * showTypeAndMerchantInfo can therefore match the stored machineType and merchantId against those
 * lists to fill the type and merchant fields. Three list dialogs handle the type, attribute and
 * merchant choices; submit checks five fields, sends the update through GoodsUpdatePresenter, and
 * clearMove shows a toast and closes the screen.
 */
package com.cysarix.logistics.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.common.bean.EquipmentMoveMesbean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;

import base.util.DateUtil;
import app.util.ListUtils;
import app.toast.ToastUtil;

import app.order.listener.EquipmentMoveFirstMerchantPicker;
import app.order.listener.EquipmentMoveSecondMerchantPicker;
import app.order.listener.EquipmentMoveThirdMerchantPicker;
import app.presenter.DeviceDetailsPresenter;
import app.presenter.GoodsPresenter;
import app.presenter.GoodsUpdatePresenter;
import app.presenter.contract.AddUpdateCallback;
import app.presenter.contract.DeviceDetailsCallback;
import app.presenter.contract.EquipmentMoveCallback;
import fjyj.merchant.R;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class EquipmentMoveMesActivity extends HttpActivity implements EquipmentMoveCallback, AddUpdateCallback, DeviceDetailsCallback, View.OnClickListener {

    public LinearLayout publicLayout;
    public EditText publicEdit;
    public EditText deviceNameEdit;
    public EditText typeEdit;
    public EditText addressEdit;
    public EditText qrEdit;
    public EditText deviceEdit;
    public LinearLayout typeLayout;
    public LinearLayout addressLayout;
    public Button submitButton;
    public Dialog typeDialog;
    public Dialog publicDialog;
    public Dialog addressDialog;
    /**
     * Backing lists for the three dialogs; initListDialog receives these same list objects, which
     * are refilled in place when the server lists arrive.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> typeItems=new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> publicItems=new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> addressItems=new ArrayList<>();
    /**
     * Raw server entries, parallel by index to typeItems and addressItems.
     */
    public List<TypeAndMerchantInfoBean.DataBean.DeviceTypeBean> deviceTypes=new ArrayList<>();
    public List<TypeAndMerchantInfoBean.DataBean.SelAreaBean> selAreas=new ArrayList<>();

    public DeviceDetailsPresenter detailPresenter;
    /**
     * Filled from the device details and sent in the update; merchantId and machineType are also
     * the keys used to find the names shown in the merchant and type fields.
     */
    public String merchantId="";
    public String isPublic="1";
    public String goodsId="";
    public String qrCode="";
    public String goodsName="";
    /**
     * Gets the same goods_id as goodsId when details arrive; both are passed to updateGoods.
     */
    public String originalGoodsId="";
    public GoodsPresenter presenter;
    public GoodsUpdatePresenter bindPresenter;
    public String machineType="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_machine);
        addTitleName("绑定设备");
        publicLayout=findViewById(R.id.choose_isPublic);
        publicLayout.setOnClickListener(this);
        publicEdit=findViewById(R.id.edit_isPublic);
        deviceNameEdit=findViewById(R.id.edit_deviceName);
        typeEdit=findViewById(R.id.edit_device);
        addressEdit=findViewById(R.id.edit_address);
        qrEdit=findViewById(R.id.edit_qrCode);
        typeLayout=findViewById(R.id.choose_type);
        addressLayout=findViewById(R.id.choose_address);
        submitButton=findViewById(R.id.submit_save_button);
        // Found by the same view id as typeEdit, so both fields name one view; the device-type
        // check on submit reads the text that showTypeAndMerchantInfo puts there.
        deviceEdit=findViewById(R.id.edit_device);
        //设备属性选项：1私有 2公共
        AllUserChartDataBean.DataBean.NameListBean nameListBean=new AllUserChartDataBean.DataBean.NameListBean();
        // Entry ids follow the is_public codes that showAddUpdateSuccess reads: "2" gets the
        // second label and every other code the first.
        nameListBean.setMerchant_name("私有洗衣机");
        nameListBean.setMerchant_id("1");
        AllUserChartDataBean.DataBean.NameListBean nameListBean1=new AllUserChartDataBean.DataBean.NameListBean();
        nameListBean1.setMerchant_name("公共洗衣机");
        nameListBean1.setMerchant_id("2");
        publicItems.add(nameListBean);
        publicItems.add(nameListBean1);
        addressLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        detailPresenter=new DeviceDetailsPresenter(this);
        presenter=new GoodsPresenter(this);
        bindPresenter=new GoodsUpdatePresenter(this);
        // Without the extra, goodsId stays empty and the details request is sent with an empty id.
        if (getIntent().getStringExtra("goodsNumber")!=null){
            goodsId=getIntent().getStringExtra("goodsNumber");
        }
        // Starts the chain: details first, then the type and area lists from inside the details
        // callback.
        detailPresenter.showMachineInfo2(goodsId,AppContext.getInstance().getPsId());
        typeDialog=new Dialog(EquipmentMoveMesActivity.this, R.style.custom_dialog);
        publicDialog=new Dialog(EquipmentMoveMesActivity.this, R.style.custom_dialog);
        addressDialog=new Dialog(EquipmentMoveMesActivity.this, R.style.custom_dialog);

        // DateUtil.initListDialog ties each dialog to its item list and its picker; each picker
        // receives this activity.
        DateUtil.initListDialog(typeDialog, EquipmentMoveMesActivity.this, typeItems, new EquipmentMoveFirstMerchantPicker(EquipmentMoveMesActivity.this));
        DateUtil.initListDialog(publicDialog, EquipmentMoveMesActivity.this, publicItems, new EquipmentMoveSecondMerchantPicker(EquipmentMoveMesActivity.this));
        DateUtil.initListDialog(addressDialog, EquipmentMoveMesActivity.this, addressItems, new EquipmentMoveThirdMerchantPicker(EquipmentMoveMesActivity.this));

        submitButton.setOnClickListener(this);

    }

    @Override
    public void showAddUpdateSuccess(DeviceDetailsBean.DataBean dataBean) {
        // With no info object nothing is stored and the type and area lists are never requested.
        if (dataBean.getInfo()!=null){
            goodsId=dataBean.getInfo().getGoods_id();
            goodsName=dataBean.getInfo().getGoods_name();
            // The QR code comes from the top-level ercode rather than from info.
            qrCode=dataBean.getErcode();
            originalGoodsId=dataBean.getInfo().getGoods_id();
            merchantId=dataBean.getInfo().getMer_id();
            machineType=dataBean.getInfo().getMachine_type();
            isPublic=dataBean.getInfo().getIs_public();
            // Only "2" gets the public label; "1" and any unexpected code show the private label.
            if (isPublic.equals("2")){
                publicEdit.setText("公共洗衣机");
            }else {
                publicEdit.setText("私有洗衣机");
            }
            deviceNameEdit.setText(goodsName);
            qrEdit.setText(qrCode);
            // Requested here rather than in onCreate, so machineType and merchantId are already
            // set when the lists arrive.
            presenter.selectInfo2(AppContext.getInstance().getPsId());
        }
    }

    @Override
    public void showTypeAndMerchantInfo(TypeAndMerchantInfoBean typeAndMerchantInfoBean) {
        deviceTypes.clear();
        typeItems.clear();
        deviceTypes.addAll(typeAndMerchantInfoBean.getData().getDevice_type());
        for (int i = 0; i <deviceTypes.size() ; i++) {
            AllUserChartDataBean.DataBean.NameListBean Bean = new AllUserChartDataBean.DataBean.NameListBean();
            Bean.setMerchant_name(deviceTypes.get(i).getMaster_name());
            // The master code is kept as the entry id so the lists can be matched by code.
            Bean.setMerchant_id(deviceTypes.get(i).getMaster());
            typeItems.add(Bean);
            // Matches on the master code: if machineType is "3", the entry whose master is "3"
            // puts its name in the type field; with no match the field keeps its current text.
            if (deviceTypes.get(i).getMaster().equals(machineType)){
                typeEdit.setText(deviceTypes.get(i).getMaster_name());
            }
        }
        selAreas.clear();
        addressItems.clear();
        selAreas.addAll(typeAndMerchantInfoBean.getData().getSel_area());
        for (int i = 0; i <selAreas.size() ; i++) {
            AllUserChartDataBean.DataBean.NameListBean Bean = new AllUserChartDataBean.DataBean.NameListBean();
            Bean.setMerchant_name(selAreas.get(i).getMaster_name());
            Bean.setMerchant_id(selAreas.get(i).getMaster());
            addressItems.add(Bean);
            // Same lookup for the merchant field, comparing each area's master code with
            // merchantId.
            if (selAreas.get(i).getMaster().equals(merchantId)){
                addressEdit.setText(""+selAreas.get(i).getMaster_name());
            }
        }
    }

    @Override
    public void showMoveDetail(EquipmentMoveMesbean.DataBean dataBean) {

    }

    @Override
    public void showAddUpdateSuccess(EquipmentMoveMesbean.DataBean dataBean) {

    }

    @Override
    public void clearMove() {
        // Only the toast is posted to the UI thread; finish is called directly on the calling
        // thread right after posting.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText("更新成功").show();
            }
        });
        finish();
    }

    @Override
    public void showDeviceError(String error) {

    }

    @Override
    public void resetDevice() {

    }

    @Override
    public void showAddUpdateSuccess(AddUpdateSuccessBean.DataBean dataBean) {

    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Submit checks run in order: QR code, device type, merchant, attribute, name. The first
        // empty field shows its prompt and returns, so at most one message appears per tap.
        if (id == R.id.choose_address) {
            addressDialog.show();
        } else if (id == R.id.choose_type) {
            typeDialog.show();
        } else if (id == R.id.submit_save_button) {
            String toastString="";
            if (ListUtils.textEquals(qrEdit,"")){
                toastString="请输入二维码";
                ToastUtil.makeText(toastString).show();
                return;
            }
            if (ListUtils.textEquals(deviceEdit,"")){
                toastString="请选择设备类型";
                ToastUtil.makeText(toastString).show();
                return;
            }
            if (ListUtils.textEquals(addressEdit,"")){
                toastString="请选择商户";
                ToastUtil.makeText(toastString).show();
                return;
            }
            if (ListUtils.textEquals(publicEdit,"")){
                toastString="请选择设备属性";
                ToastUtil.makeText(toastString).show();
                return;
            }
            if (ListUtils.textEquals(deviceNameEdit,"")){
                toastString="请输入设备名称";
                ToastUtil.makeText(toastString).show();
                return;
            }
            // Sends goodsId, merchantId, the typed name, isPublic, originalGoodsId and the typed
            // QR code; machineType is not among the arguments.
            bindPresenter.updateGoods(goodsId,merchantId,deviceNameEdit.getText().toString(),isPublic,originalGoodsId,qrEdit.getText().toString());
        } else if (id == R.id.choose_isPublic) {
            publicDialog.show();
        }
    }
}
