/*
 * Screen for binding a new device. It fills the QR-code field from the scan result passed in the
 * launching Intent and sets up two fixed attribute choices. It then asks the server for device
 * types and merchants as soon as it is created. The form views, option lists and selected ids are
 * public fields, and each click listener and the load callback is built with this activity
 * instance. The server reply is handled by a DeviceTypeLoadCallback placed in FormPostActivity's
 * static callback field.
 */
package com.cysarix.logistics.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.FormPostActivity;
import fjyj.merchant.R;
import app.device.bind.AreaPickerListener;
import app.device.bind.DeviceTypeLoadCallback;
import app.device.bind.DeviceTypePickerListener;
import app.device.bind.FinishClickListener;
import app.device.bind.SaveDeviceClickListener;
import app.device.bind.SelectionPickerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class vc_bdsb extends AppCompatActivity {

    public EditText deviceTypeEdit,deviceNameEdit,qrCodeEdit,deviceNoEdit,merchantEdit,attributeEdit;
    /**
     * Entries are string maps. In this class merchantList and areaList are only created empty,
     * while attributeList gets its two fixed entries in onCreate.
     */
    public     List<Map<String, String>>  merchantList;
    public     List<Map<String, String>>  attributeList;
    public     List<Map<String, String>>  areaList;

    public String goodsId;
    //设备类型选中的值
    public String selectedMasterId;
    //设备属性选中的值
    public String selectedAttrId;
    //所在商户选中的值
    public String    selectedMerchantId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_bdsb);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(Color.parseColor("#0086FF"));

        deviceTypeEdit = findViewById(R.id.vc_bdsb_sblx);
        deviceNameEdit = findViewById(R.id.vc_bdsb_sbmc);
        qrCodeEdit     = findViewById(R.id.vc_bdsb_ewmbh);
        deviceNoEdit   = findViewById(R.id.vc_bdsb_sbbh);
        merchantEdit   = findViewById(R.id.vc_bdsb_szsh);
        attributeEdit  = findViewById(R.id.vc_bdsb_sbsx);

        merchantList    = new ArrayList<>();
        attributeList   = new ArrayList<>();
        areaList        = new ArrayList<>();

        // Selections start as empty strings rather than null, so a comparison against them matches
        // nothing until a value is chosen.
        goodsId     = "";
        selectedMasterId        = "";
        selectedAttrId          = "";
        selectedMerchantId      = "";

        goodsId  = "";

       //设备属性：1：宿舍洗衣机；2：公共洗衣机
        Map<String, String> map = new HashMap<>();map.put("name", "宿舍洗衣机");map.put("id", "1");
        Map<String, String> map2 = new HashMap<>();map2.put("name", "公共洗衣机");map2.put("id", "2");
        attributeList.add(map);attributeList.add(map2);

        // 拿扫码的值
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        // Only a non-empty scan result is written into the QR-code field; an empty string leaves
        // the field as laid out.
        if (code.length() > 0){
            qrCodeEdit.setText(code);
        }

        findViewById(R.id.vc_bdsb_back).setOnClickListener(new FinishClickListener(this));
        // This is the same view as deviceTypeEdit, looked up again as a TextView for the type picker.
        TextView deviceTyp = findViewById(R.id.vc_bdsb_sblx);
        deviceTyp.setOnClickListener(new DeviceTypePickerListener(vc_bdsb.this,deviceTyp));

        attributeEdit.setOnClickListener(new SelectionPickerListener(this));
        merchantEdit.setOnClickListener(new AreaPickerListener(this));

        findViewById(R.id.vc_bdsb_bdsb).setOnClickListener(new SaveDeviceClickListener(this));
        // The type and merchant request is sent only after every listener has been attached.
        loadMerchantData();
    }

    /** 设备类型，以及商户
     * */
    private void loadMerchantData(){
        String url = "https://www.vendor.example/" + "Repair/Goods/selectInfo";
        // The session id from the app-wide context is the only form field sent with this request.
        String pSId   = session.AppContext.getInstance().getPsId();

        FormBody.Builder jsonBuilder = new FormBody.Builder();
        jsonBuilder.add("p_s_id",  pSId);

        FormPostActivity p = new FormPostActivity();
        p.postForm(this, "vc_bdsb 设备类型，所在商户", url, jsonBuilder);

        // responseCallback is a static field of FormPostActivity, so it is shared by every post
        // made through that class, and this assignment replaces whatever handler was there before.
        FormPostActivity.responseCallback = new DeviceTypeLoadCallback(this);

    }

    public void hideKeyboard()
    {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method is inactive or no view has focus, because the
        // window token is taken from the focused view.
        if (imm.isActive() && getCurrentFocus() != null)
        {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
