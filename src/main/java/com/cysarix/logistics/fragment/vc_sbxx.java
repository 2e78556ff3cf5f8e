/*
 * Screen that shows and edits an existing device's details. The launching Intent carries a map
 * under "dic". When that map is non-empty, its "goods_id" is stored and sent with the session id
 * to the showMachineInfo endpoint, and the reply goes to a DeviceInfoLoadCallback. The views,
 * lists and selected ids are public, and each click listener and callback is built with this
 * activity. loadMerchantData requests device types and merchants. It shows the name of the type
 * whose master number equals selectedMasterId and rebuilds areaList from the merchant list, so
 * selectedMasterId must already hold the wanted value when that reply is parsed.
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
import app.device.bind.BackClickListener;
import app.device.bind.DeviceInfoLoadCallback;
import app.device.bind.MachineTypePickerClickListener;
import app.device.bind.MerchantPickerClickListener;
import app.device.bind.MigrateDeviceClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class vc_sbxx extends AppCompatActivity {

    public EditText 	deviceNameEdit,qrCodeEdit,deviceNoEdit;
    /**
     * Type, merchant and attribute are shown in TextViews rather than EditTexts; taps on their
     * rows are routed to picker listeners below.
     */
    public TextView deviceTypeView, merchantView,attributeView;

    /**
     * Holds maps keyed "master" and "master_name", cleared and refilled each time the
     * loadMerchantData reply is parsed.
     */
    public     List<Map<String, String>> 	areaList;
    public     List<Map<String, String>>  attributeList;

    public String 	goodsId;
//    设备类型选中的值
    public String 	selectedMasterId;
   // 设备属性选中的值
    public String 	selectedAttrId;
//    所在商户选中的值
    public String    selectedMerchantId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_sbxx);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(Color.parseColor("#0086FF"));

        deviceTypeView = findViewById(R.id.vc_sbxx_sblx);
        deviceNameEdit = findViewById(R.id.vc_sbxx_sbmc);
        qrCodeEdit     = findViewById(R.id.vc_sbxx_ewmbh);
        deviceNoEdit   = findViewById(R.id.vc_sbxx_sbbh);
        merchantView   = findViewById(R.id.vc_sbxx_szsh);
        attributeView  = findViewById(R.id.vc_sbxx_sbsx);

        areaList        = new ArrayList<>();
        attributeList   = new ArrayList<>();

        goodsId                 = "";
        selectedMasterId        = "";
        selectedAttrId          = "";
        selectedMerchantId      = "";

        // Two fixed attribute options with string ids "1" and "2", kept in that order.
        Map<String, String> map = new HashMap<>();map.put("name", "宿舍洗衣机");map.put("id", "1");
        Map<String, String> map2 = new HashMap<>();map2.put("name", "公共洗衣机");map2.put("id", "2");
        attributeList.add(map);attributeList.add(map2);

    //   拿传入的设备信息
        Intent intent = getIntent();
        // The cast expects the extra to have been put as a HashMap of strings. An empty map skips
        // the detail request and leaves goodsId as the empty string.
        HashMap<String,String> map3 = (HashMap<String, String>) intent.getSerializableExtra("dic");
        if (map3.size() > 0){
            // goods_id is read once, kept in goodsId, and sent as the form field of the same name.
            goodsId = map3.get("goods_id");
            String url3 = "https://www.vendor.example/" + "Repair/Goods/showMachineInfo";
            String pSId   = session.AppContext.getInstance().getPsId();
            FormBody.Builder jsonBuilder3 = new FormBody.Builder();
            jsonBuilder3.add("p_s_id",  pSId);
            jsonBuilder3.add("goods_id", goodsId);
            FormPostActivity p3 = new FormPostActivity();
            p3.postForm(this, "vc_sbxx 设备信息", url3, jsonBuilder3);
            // This assigns FormPostActivity's static callback field, replacing any handler
            // installed earlier by any screen.
            FormPostActivity.responseCallback = new DeviceInfoLoadCallback(this);
            
        }

        findViewById(R.id.vc_sbxx_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.vc_sbxx_sbsxRel).setOnClickListener(new MachineTypePickerClickListener(this) );
        findViewById(R.id.vc_sbxx_szshRel).setOnClickListener(new MerchantPickerClickListener(this));

        findViewById(R.id.vc_sbxx_bc).setOnClickListener(new MigrateDeviceClickListener(this));
    }

    /**
     * 设备类型，以及商户
     * */
    public void loadMerchantData() {

        String url = "https://www.vendor.example/" + "Repair/Goods/selectInfo";

        String pSId   = session.AppContext.getInstance().getPsId();

        FormBody.Builder jsonBuilder = new FormBody.Builder();
        jsonBuilder.add("p_s_id",  pSId);

        FormPostActivity p = new FormPostActivity();
        p.postForm(this, "vc_sbxx 设备类型，所在商户", url, jsonBuilder);

        // Although written through the instance p, this is the same static field as
        // FormPostActivity.responseCallback, so this anonymous handler replaces any other one.
        p.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String json) {
                try
                {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only code 1 is parsed. Any other code shows the server's "msg" text as a
                    // toast and leaves the views and areaList untouched.
                    if (jsonObject.getInt("code") == 1){

                        JSONObject  jo        = jsonObject.getJSONObject("data");

                        //设备类型
                        JSONArray   devices   = jo.getJSONArray("device_type");
                        String      id;
                        String      name;
                        // With no device types the type view keeps its current text.
                        if (devices.length() > 0){
                            for (int i = 0; i < devices.length(); i++) {

                                // The selected type's name is shown by matching its master number.
                                // If several entries match, the last one wins. An empty or
                                // non-numeric selectedMasterId simply matches nothing.
                                if (selectedMasterId != null && String.valueOf(devices.getJSONObject(i).getInt("master")).equals(selectedMasterId.trim())){
                                    name = devices.getJSONObject(i).getString("master_name");
                                    deviceTypeView.setText(name);
                                }
                            }
                        }

                        //所在商户
                        JSONArray   merchants = jo.getJSONArray("sel_area");

                        // Clearing first makes a repeated load replace the list instead of
                        // appending duplicate merchants.
                        areaList.clear();
                        if (merchants.length() > 0){
                            for (int i = 0; i < merchants.length(); i++) {
                                // Each merchant becomes a fresh map with values copied as strings.
                                // For example, an entry with master 5 and master_name "A" becomes
                                // {"master"="5", "master_name"="A"}.
                                Map<String, String> map = new HashMap<>();
                                JSONObject json1 = merchants.getJSONObject(i);

                                id      =  json1.getString("master");
                                name    = 	json1.getString("master_name");

                                map.put("master", id);
                                map.put("master_name", name);

                                areaList.add(map);

                            }
                        }
                        System.out.println("---------------vc_sbxx 所在商户 arr:" + areaList);
                    }
                    else{
                        app.toast.ToastUtil.makeText(jsonObject.getString("msg")).show();
                    }
                }
                catch (Exception e)
                {
                    // Any parse failure, such as a missing key, is only printed. Work done before
                    // the failure stays, so the type view may already be updated and areaList may
                    // be partly filled.
                    System.out.println("---------------vc_sbxx 设备类型，所在商户解析失败 error：" + e);
                }
            }};
    }

    public void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The same rule applies here: nothing is hidden unless the input method is active and some
        // view holds focus.
        if (imm.isActive() && getCurrentFocus() != null)
        {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
