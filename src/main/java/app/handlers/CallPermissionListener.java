/*
 * A dialog button handler that, on click, asks ToastUtil to request the phone-call permission,
 * passing a notice that the feature will not work without it and request code 1.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.AboutUsActivity;

import app.dialog.view.TipDialog;

import app.toast.ToastUtil;

public class CallPermissionListener implements TipDialog.OnButtonClick {
    public final AboutUsActivity activity;
    
    public CallPermissionListener(AboutUsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        ToastUtil.requestPermission(activity, "请注意如无权限，该功能将无法正常使用，是否继续获取权限", 1, new String[]{"android.permission.CALL_PHONE"});
    }
}
