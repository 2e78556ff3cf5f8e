/*
 * Handles the reply to the device-migration form post. On code 1 it shows a confirm dialog with
 * the server's message, and its button closes the vc_sbxx screen. On any other code it toasts the
 * message. Malformed JSON, or a reply without msg or code, is only printed.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_sbxx;

import app.ui.FormPostActivity;
import org.json.JSONObject;
import com.dialog.base.ConfirmDialog;
import app.toast.ToastUtil;

public class DeviceMigrateResultCallback implements FormPostActivity.ResponseCallback {

    public final vc_sbxx activity;

    @Override
    public void onJsonReceived(String json) {
        try {
            JSONObject response = new JSONObject(json);
            // msg is read before code, so a reply without msg fails here even when code is 1.
            String msg = response.getString("msg");
            if (response.getInt("code") == 1) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = "提示";
                dialog.message = msg;
                dialog.confirmText = "确认";
                // finish is called only from this button, so after a successful migration the
                // screen closes when the user confirms.
                dialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                };
                dialog.show(activity.getSupportFragmentManager());
            } else {
                ToastUtil.makeText(msg).show();
            }
        } catch (Exception e) {
            System.out.println("----------------vc_sbxx 设备迁移解析失败：" + e);
        }

    }

    public DeviceMigrateResultCallback(vc_sbxx vc_sbxx) {
        this.activity = vc_sbxx;
    }
}
