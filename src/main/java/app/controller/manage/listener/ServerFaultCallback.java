/*
 * xUtils callback that parses the server's JSON reply into a ServerFaultDataBean and keeps it on
 * ManageActivity.faultData. Each list that is present (merchant, fault, plat) is handed to the
 * activity's permissionHelper for saving. Only onSuccess does any work; cancel, error and finish
 * return at once.
 */
package app.controller.manage.listener;

import android.util.Log;

import com.google.gson.Gson;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.module_controller.activity.ManageActivity;

import org.xutils.common.Callback;

public class ServerFaultCallback implements Callback.CommonCallback<String> {

    public final ManageActivity activity;

    public ServerFaultCallback(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String obj) {
        String json = (String) obj;
        Gson gson = new Gson();
        try {
            // faultData is replaced before the checks below, so a reply that parses to null, or
            // that has no data, still overwrites the previous value.
            activity.faultData = gson.fromJson(json, ServerFaultDataBean.class);
            if (activity.faultData != null && activity.faultData.getData() != null) {
                if (activity.faultData.getData().getMerchant() != null) {
                    // Each list is checked and saved on its own, so a reply that lacks some lists
                    // still saves the ones it has.
                    activity.permissionHelper.saveMerchants(activity.faultData.getData().getMerchant());
                }
                if (activity.faultData.getData().getFault() != null) {
                    activity.permissionHelper.saveFaults(activity.faultData.getData().getFault());
                }
                if (activity.faultData.getData().getPlat() != null) {
                    activity.permissionHelper.savePlats(activity.faultData.getData().getPlat());
                }
            }
        } catch (Exception e) {
            // A parse failure, or one thrown while saving, is only logged. Save calls made earlier
            // in this block have already run.
            Log.e("ServerFaultCallback", "Failed to apply server permission data", e);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onError(Throwable e, boolean b) {
    }
}
