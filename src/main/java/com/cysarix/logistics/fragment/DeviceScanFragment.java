/*
 * A scan page that loads a device list and fills a card id field from a camera scan. onCreateView
 * shows loading and asks DeviceSearchPresenter to search devices for the current user id with an
 * empty second argument. The presenter answers through showDeviceList, which replaces the contents
 * of deviceList. The scan button follows the same permission-then-CaptureActivity path as the move
 * page. onStart copies the part after "=" of a returned scan into the field. The submit button is
 * handled by SubmitClickListener, which is given this fragment.
 */
package com.cysarix.logistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cysarix.common.base.HttpFragment;
import com.cysarix.common.bean.DeviceSearchBean;
import com.cysarix.common.config.AppConfig;
import com.cysarix.common.zxing.activity.CaptureActivity;

import core.module.common.support.permission.check.PermissionHelper;
import core.module.common.support.permission.request.builder.PermissionRequestBuilder;
import core.module.common.presenter.view.DeviceSearchView;
import core.module.common.presenter.DeviceSearchPresenter;
import core.module.logistics.ViewIds;
import core.module.logistics.LayoutIds;
import core.module.logistics.callback.SubmitClickListener;
import core.module.logistics.callback.ScanCameraPermissionListener;

import base.util.DateUtil;

import session.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码界面 ;
 */

public class DeviceScanFragment extends HttpFragment implements DeviceSearchView ,View.OnClickListener {

    public Button submitButton;
    public EditText cardIdEdit;
    public ImageView scanButton;
    public View rootView;
    public String code = "";
    public String scannedCode = "";
    public DeviceSearchPresenter presenter;
    /**
     * Filled only by showDeviceList; the list object itself is never replaced, so anything holding
     * it sees the new items.
     */
    public List<DeviceSearchBean.DataBean.ListBean> deviceList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_device_scan, container, false);
        cardIdEdit = rootView.findViewById(ViewIds.cardId_text);
        scanButton = rootView.findViewById(ViewIds.card_scan_button);
        scanButton.setOnClickListener(this);
        // The presenter gets this fragment as its view, so its results come back to showDeviceList
        // on this object.
        presenter = new DeviceSearchPresenter(this);
        showLoading();
        // The search starts when the view is created, so each view rebuild runs it again.
        presenter.searchDevices(UserManager.getInstance().getUserId(),"");
        submitButton = rootView.findViewById(ViewIds.device_submit_button);
        // Submit clicks go to SubmitClickListener, not to onClick, which handles only the scan
        // button.
        submitButton.setOnClickListener(new SubmitClickListener(this));
        return rootView;
    }

    @Override
    public void showDeviceList(List<DeviceSearchBean.DataBean.ListBean> list) {
        // Clearing before adding keeps only the latest result; an empty result leaves deviceList
        // empty.
        deviceList.clear();
        deviceList.addAll(list);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ViewIds.card_scan_button){
            if (!DateUtil.isFastClick()) {
                String eventType = AppConfig.PERMISSION_CAMERA;
                // Without camera permission, a request with code 203 and no rationale is sent
                // through ScanCameraPermissionListener, which gets this fragment and the event
                // type; with permission, the capture starts directly.
                if (!PermissionHelper.hasPermissions(getActivity(), AppConfig.cameraPermissions)) {
                    PermissionRequestBuilder requestBuilder = PermissionHelper.newRequest();
                    requestBuilder.requestCode = 203;
                    requestBuilder.showRationale = false;
                    requestBuilder.permissions = AppConfig.cameraPermissions;
                    requestBuilder.listener = new ScanCameraPermissionListener(this, eventType);
                    requestBuilder.request();
                } else {
                    startCapture(eventType);
                }
            }
        }
    }


    /**
     * Only "camera" opens CaptureActivity with request code 1; "location" and any other value do
     * nothing.
     */
    public void startCapture(String eventType) {
        switch (eventType) {
            case "camera":
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            case "location":

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is taken, whatever the request code; the "code" extra waits in
        // scannedCode for onStart.
        if (resultCode == 1) {
            scannedCode = data.getStringExtra("code");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        if(!scannedCode.equals("")) {
            // Unlike the move page, the field changes only when the scan contains "=". A scan
            // without "=" leaves the field as it was. scannedCode is cleared once handled, so the
            // value is applied only on the first start after the scan.
            if (scannedCode.contains("=")) {
                code = scannedCode.substring(scannedCode.indexOf("=") + 1);
                cardIdEdit.setText(code);
            }
            scannedCode = "";
        }
        super.onStart();
    }
}
