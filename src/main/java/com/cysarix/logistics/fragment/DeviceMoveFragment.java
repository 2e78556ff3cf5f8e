/*
 * A page where a device code is typed or scanned and then opened in DeviceMoveRecordActivity.
 * Clicking the record layout opens that activity without a code. The submit text opens it with the
 * trimmed field text, and shows a toast instead when the field check finds it empty. The scan
 * button checks camera permission first and asks for it when it is missing; startCapture launches
 * CaptureActivity. onActivityResult keeps the returned code in scannedCode, and onStart later
 * copies it into the field.
 */
package com.cysarix.logistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cysarix.common.config.AppConfig;
import com.cysarix.common.zxing.activity.CaptureActivity;
import com.cysarix.logistics.activity.DeviceMoveRecordActivity;

import core.module.common.support.permission.check.PermissionHelper;
import core.module.common.support.permission.request.builder.PermissionRequestBuilder;
import core.module.logistics.ViewIds;
import core.module.logistics.LayoutIds;
import core.module.logistics.callback.MoveCameraPermissionListener;
import core.shared.text.input.EditTextHelper;

import base.util.DateUtil;

import toast.lib.view.util.helper.ToastUtils;

/**
 * 物品调拨页面 ;
 */
public class DeviceMoveFragment extends Fragment implements View.OnClickListener {


    public String code = "";
    public TextView submitText;
    public EditText codeEdit;
    public ConstraintLayout recordLayout;
    public ImageView scanButton;
    public View rootView;
    /**
     * Code returned by CaptureActivity, held until onStart puts it in the field; empty means no
     * scan is waiting.
     */
    public String scannedCode = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_device_move, container, false);

        codeEdit = rootView.findViewById(ViewIds.editText3);
        recordLayout = rootView.findViewById(ViewIds.constraintLayout);
        scanButton = rootView.findViewById(ViewIds.imageView3);

        submitText = rootView.findViewById(ViewIds.textView7);
        // All three clickable views share this fragment's onClick, which picks the action by view
        // id.
        submitText.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ViewIds.constraintLayout){
            startActivity(new Intent(getActivity(), DeviceMoveRecordActivity.class));
        }else if(v.getId() == ViewIds.imageView3){
            // A tap that DateUtil.isFastClick flags is ignored, so it neither requests permission
            // nor starts a capture.
            if (!DateUtil.isFastClick()) {
                String eventType = AppConfig.PERMISSION_CAMERA;
                // Without camera permission, a request with code 203 and no rationale is sent, and
                // MoveCameraPermissionListener receives this fragment and the event type. With
                // permission, the capture starts at once.
                if (!PermissionHelper.hasPermissions(getActivity(), AppConfig.cameraPermissions)) {
                    PermissionRequestBuilder requestBuilder = PermissionHelper.newRequest();
                    requestBuilder.requestCode = 203;
                    requestBuilder.showRationale = false;
                    requestBuilder.permissions = AppConfig.cameraPermissions;
                    requestBuilder.listener = new MoveCameraPermissionListener(this, eventType);
                    requestBuilder.request();
                } else {
                    startCapture(eventType);
                }
            }
        }else if(v.getId() == ViewIds.textView7){
            // An empty field stops here with a toast, so the activity is never opened without a
            // code from this button.
            if(EditTextHelper.textEquals(codeEdit,"")){
                ToastUtils.makeText("请输入二维码或扫码").show();
                return;
            }
            Intent intent = new Intent(getActivity(), DeviceMoveRecordActivity.class);
            // The extra is named "code" and holds the trimmed text, so surrounding spaces typed or
            // scanned are dropped.
            intent.putExtra("code",codeEdit.getText().toString().trim());
            startActivity(intent);
        }
    }


    /**
     * Only "camera" starts CaptureActivity, with request code 1. "location" and any other value do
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
        // Only the result code is tested, not the request code: result 1 stores the "code" extra
        // for onStart to apply, and any other result leaves scannedCode as it was.
        if (resultCode == 1) {
            scannedCode = data.getStringExtra("code");
        }
    }
    /**
     * Fills the field from the last scan when the fragment starts. scannedCode is then cleared,
     * so a later start leaves the field as it is.
     */
    @Override
    public void onStart() {
        if(!scannedCode.equals("")) {
            // Keeps the text after the first "=", e.g. "x?id=42" gives "42". Without "=", code
            // keeps its previous value, empty at first, and the raw scan is put in the field.
            if (scannedCode.contains("=")) {
                code = scannedCode.substring(scannedCode.indexOf("=") + 1);
                codeEdit.setText(code);
            } else {
                codeEdit.setText(scannedCode);
            }
            scannedCode = "";
        }
        super.onStart();
    }
}
