/*
 * Form for activating a device. onCreate puts the optional "code" extra into the QR-code field,
 * requests the type and area lists through GoodsPresenter.selectInfo2 with the session's ps id,
 * and builds three bottom-anchored list dialogs for type, address and user choices.
 * showTypeAndMerchantInfo loads the type names and area names into the type and user dialogs,
 * while the address dialog keeps two fixed entries with ids "1" and "2". The device-details
 * overload of showAddUpdateSuccess fills the form and stores merchantId and isPublic. The submit
 * button sends the form through updateGoods2, and the other showAddUpdateSuccess overload reports
 * the outcome as a toast.
 */
package com.cysarix.logistics.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;

import base.util.DateUtil;
import app.util.ListUtils;
import app.toast.ToastUtil;

import app.adapter.NameListAdapter;
import app.order.listener.StartUpFirstMerchantPicker;
import app.order.listener.StartUpSecondMerchantPicker;
import app.order.listener.StartUpThirdMerchantPicker;
import app.presenter.GoodsPresenter;
import app.presenter.contract.AddUpdateCallback;
import app.presenter.contract.DeviceDetailsCallback;
import fjyj.merchant.R;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class DeviceStartUpActivity extends HttpActivity implements DeviceDetailsCallback, View.OnClickListener, AddUpdateCallback {

    public LinearLayout addressLayout;
    public LinearLayout userLayout;
    public LinearLayout typeLayout;
    public EditText typeEdit;
    public EditText goodsNameEdit;
    public EditText qrCodeEdit;
    public EditText numberEdit;
    public EditText merchantEdit;
    public EditText publicEdit;
    public GoodsPresenter presenter;
    public Dialog typeDialog;
    public NameListAdapter typeAdapter;
    public NameListAdapter userAdapter;
    public Button submitButton;
    /**
     * Empty unless the intent has a "code" extra; it is both shown in the QR field and sent as its
     * own argument on submit.
     */
    public String code="";

    /**
     * typeNames feeds typeDialog, addressNames feeds addressDialog and userNames feeds userDialog;
     * each adapter keeps a reference to its list, so these are cleared and refilled in place
     * rather than replaced.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> typeNames=new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> addressNames=new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> userNames=new ArrayList<>();
    /**
     * Raw server entries kept in the same order as the name lists, so index i of typeNames matches
     * deviceTypes and index i of userNames matches selAreas.
     */
    public List<TypeAndMerchantInfoBean.DataBean.DeviceTypeBean> deviceTypes=new ArrayList<>();
    public List<TypeAndMerchantInfoBean.DataBean.SelAreaBean> selAreas=new ArrayList<>();
    public Dialog addressDialog;
    public Dialog userDialog;
    /**
     * Start as empty and "1"; the device-details callback overwrites both, and both are sent in
     * the submit request.
     */
    public String merchantId="";
    public String isPublic="1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_start_up);
        addTitleName("设备激活");
        addressLayout=findViewById(R.id.choose_address);
        userLayout=findViewById(R.id.choose_user);
        typeLayout=findViewById(R.id.choose_type);
        typeEdit=findViewById(R.id.edit_1);
        goodsNameEdit=findViewById(R.id.edit_2);
        qrCodeEdit=findViewById(R.id.edit_3);
        numberEdit=findViewById(R.id.edit_4);
        merchantEdit=findViewById(R.id.edit_5);
        publicEdit=findViewById(R.id.edit_6);
        addressLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        submitButton=findViewById(R.id.device_submit_button);
        submitButton.setOnClickListener(this);
        presenter=new GoodsPresenter(DeviceStartUpActivity.this);
        // The type and area lists this returns are handled in showTypeAndMerchantInfo.
        presenter.selectInfo2(AppContext.getInstance().getPsId());
        if (getIntent().getStringExtra("code")!=null){
            code=getIntent().getStringExtra("code");
        }
        // Runs even when code is empty, so the field always starts with the intent value or
        // nothing.
        qrCodeEdit.setText(code);

        // Each of the three dialogs uses the item_recycle_text layout with its own RecyclerView
        // and NameListAdapter; the adapter's third argument is the picker object that handles a
        // choice in that dialog.
        typeDialog = new Dialog(DeviceStartUpActivity.this, R.style.custom_dialog);
        typeDialog.setContentView(R.layout.item_recycle_text);
        RecyclerView recyclerView=typeDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(DeviceStartUpActivity.this, RecyclerView.VERTICAL, false));
        typeAdapter=new NameListAdapter(typeNames,DeviceStartUpActivity.this,new StartUpFirstMerchantPicker(DeviceStartUpActivity.this));
        recyclerView.setAdapter(typeAdapter);
        Window dialogWindow = typeDialog.getWindow();
        // Full width, content height, pinned to the bottom of the screen.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Fixed choices for the address dialog, ids "1" and "2", shown with the same two labels
        // that showAddUpdateSuccess uses for is_public codes "1" and "2".
        AllUserChartDataBean.DataBean.NameListBean nameListBean=new AllUserChartDataBean.DataBean.NameListBean();
        nameListBean.setMerchant_name("公共洗衣机");
        nameListBean.setMerchant_id("1");
        AllUserChartDataBean.DataBean.NameListBean nameListBean1=new AllUserChartDataBean.DataBean.NameListBean();
        nameListBean1.setMerchant_name("宿舍洗衣机");
        nameListBean1.setMerchant_id("2");
        addressNames.add(nameListBean);
        addressNames.add(nameListBean1);
        addressDialog = new Dialog(DeviceStartUpActivity.this, R.style.custom_dialog);
        addressDialog.setContentView(R.layout.item_recycle_text);
        RecyclerView recyclerView1=addressDialog.findViewById(R.id.recyclerView);
        recyclerView1.setLayoutManager(new LinearLayoutManager(DeviceStartUpActivity.this, RecyclerView.VERTICAL, false));
        NameListAdapter adapter=new NameListAdapter(addressNames,DeviceStartUpActivity.this,new StartUpSecondMerchantPicker(DeviceStartUpActivity.this));
        recyclerView1.setAdapter(adapter);
        Window dialogWindow1 = addressDialog.getWindow();
        dialogWindow1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow1.setGravity(Gravity.BOTTOM);

        userDialog = new Dialog(DeviceStartUpActivity.this, R.style.custom_dialog);
        userDialog.setContentView(R.layout.item_recycle_text);
        RecyclerView recyclerView2=userDialog.findViewById(R.id.recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(DeviceStartUpActivity.this, RecyclerView.VERTICAL, false));
        userAdapter=new NameListAdapter(userNames,DeviceStartUpActivity.this,new StartUpThirdMerchantPicker(DeviceStartUpActivity.this));
        recyclerView2.setAdapter(userAdapter);
        // Same window setup as the other two dialogs, through ListUtils.setDialogWindow; -1 and -2
        // are the values of MATCH_PARENT and WRAP_CONTENT.
        ListUtils.setDialogWindow(userDialog, -1, -2, Gravity.BOTTOM);

    }

    @Override
    public void showAddUpdateSuccess(DeviceDetailsBean.DataBean dataBean) {
        // This overload handles device details: it fills each field from the info object and keeps
        // is_public and mer_id for the submit request.
        typeEdit.setText(dataBean.getInfo().getMachine_type());
        goodsNameEdit.setText(dataBean.getInfo().getGoods_name());
        qrCodeEdit.setText(dataBean.getInfo().getQr_code());
        numberEdit.setText(dataBean.getInfo().getNumber());
        merchantEdit.setText(dataBean.getInfo().getMer_name());
        // Codes "1" and "2" get the same labels as the address dialog entries; any other value is
        // shown as it came.
        switch (dataBean.getInfo().getIs_public()){
            case "1":
                publicEdit.setText("公共洗衣机");
                break;
            case "2":
                publicEdit.setText("宿舍洗衣机");
                break;
            default:
                publicEdit.setText(dataBean.getInfo().getIs_public());
                break;
        }

        // The raw code is stored, not the label, so submit sends e.g. "2" rather than the
        // displayed text.
        isPublic=dataBean.getInfo().getIs_public();
        merchantId=dataBean.getInfo().getMer_id();
    }

    @Override
    public void showDeviceError(String error) {

    }

    @Override
    public void showTypeAndMerchantInfo(TypeAndMerchantInfoBean typeAndMerchantInfoBean) {
        deviceTypes.clear();
        typeNames.clear();
        // Both lists were cleared first, so a repeated answer replaces the entries instead of
        // duplicating them.
        deviceTypes.addAll(typeAndMerchantInfoBean.getData().getDevice_type());
        for (int i = 0; i <deviceTypes.size() ; i++) {
            AllUserChartDataBean.DataBean.NameListBean Bean = new AllUserChartDataBean.DataBean.NameListBean();
            // Only the display name is copied onto the entry; the type's other fields stay in
            // deviceTypes at the same index.
            Bean.setMerchant_name(deviceTypes.get(i).getMaster_name());
            typeNames.add(Bean);
        }
        typeAdapter.notifyDataSetChanged();

        selAreas.clear();
        userNames.clear();
        // Area names go into the user dialog; the address dialog keeps its two fixed entries.
        selAreas.addAll(typeAndMerchantInfoBean.getData().getSel_area());
        for (int i = 0; i <selAreas.size() ; i++) {
            AllUserChartDataBean.DataBean.NameListBean Bean = new AllUserChartDataBean.DataBean.NameListBean();
            Bean.setMerchant_name(selAreas.get(i).getMaster_name());
            userNames.add(Bean);
        }
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetDevice() {

    }

    @Override
    public void showAddUpdateSuccess(AddUpdateSuccessBean.DataBean dataBean) {
        String toastString="";
        // A non-empty goods_id counts as success and anything else as failure; either way the
        // result is only shown as a toast and the screen stays open.
        if (!DateUtil.isEmpty(dataBean.getGoods_id())){
            toastString="新增设备成功!";
        }else {
            toastString="新增设备失败!";
        }
        ToastUtil.makeNotice(toastString).show();
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.choose_address) {
            addressDialog.show();
        } else if (id == R.id.choose_user) {
            userDialog.show();
        } else if (id == R.id.choose_type) {
            typeDialog.show();
        } else if (id == R.id.device_submit_button) {
            // Sends an empty first argument, the type text, the intent's code, the stored
            // merchantId and isPublic, and the current number, name and QR-code texts.
            presenter.updateGoods2("",typeEdit.getText().toString(),code,merchantId,numberEdit.getText().toString(),goodsNameEdit.getText().toString(),isPublic,qrCodeEdit.getText().toString());
        }
    }

}
