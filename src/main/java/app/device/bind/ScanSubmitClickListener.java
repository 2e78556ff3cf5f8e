/*
 * Handles the submit button for DeviceScanFragment. Empty input shows a toast and stops. Otherwise
 * the typed text becomes the fragment's code, and activateDevice runs the lookup.
 */
package app.device.bind;

import android.view.View;

import app.toast.ToastUtil;

public class ScanSubmitClickListener implements View.OnClickListener {
    public final DeviceScanFragment fragment;

    public ScanSubmitClickListener(DeviceScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.codeInput.getText().toString().equals("")){
            ToastUtil.makeText("请输入二维码编号！").show();
            return;
        }
        // code must be set first, because activateDevice sends it and matches the reply against
        // it.
        fragment.code = fragment.codeInput.getText().toString();
        fragment.activateDevice();
    }
}
