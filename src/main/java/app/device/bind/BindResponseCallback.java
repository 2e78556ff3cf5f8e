/*
 * Handles the server's JSON reply to a bind request made from the vc_bdsb screen. When "code" is
 * 1, a dialog shows the reply's "msg", and its confirm button closes the screen. Any other code
 * only shows msg as a toast, and the screen stays open.
 */
package app.device.bind;

import android.view.View;

import com.dialog.base.DialogBuilder;
import app.ui.FormPostActivity;
import app.toast.ToastUtil;

import com.cysarix.logistics.fragment.vc_bdsb;

import org.json.JSONObject;

public class BindResponseCallback implements FormPostActivity.ResponseCallback {
    public final vc_bdsb activity;

    public BindResponseCallback(vc_bdsb activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonReceived(String jsonString) {
        try{

            JSONObject obj = new JSONObject(jsonString);

            // msg is read before the code check. A reply without "msg" therefore falls into the
            // catch even when code is 1, and neither a dialog nor a toast appears.
            String msg = obj.getString("msg");
            if (obj.getInt("code") == 1){
                DialogBuilder builder = new DialogBuilder();
                builder.title = "提示";
                builder.message = msg;
                builder.positiveText = "确认";
                builder.positiveListener = new DialogBuilder.ClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                };
                builder.show(activity.getSupportFragmentManager());
            }else {
                ToastUtil.makeText(msg).show();
            }
        }catch (Exception e){
            // Parse failures are only printed, so the user sees no feedback for them.
            System.out.println("----------------vc_sbxx 绑定设备解析失败："+e);
        }
    }
}
