/*
 * Handles a tap on a device-setting row: it stores that row's option code on the activity, shows
 * loading, asks the presenter to load device info for the activity's goodsId with the session
 * token, and then sets pendingStart.
 */
package app.res.color2;

import android.view.View;

import com.cysarix.server.Device_setting_Activity;

import app.adapter.OnItemSelectListener;

import session.AppContext;

public class DeviceSettingItemListener implements OnItemSelectListener {
    public final Device_setting_Activity deviceSettingActivity;

    public DeviceSettingItemListener(Device_setting_Activity activity) {
        this.deviceSettingActivity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {
        Device_setting_Activity activity = this.deviceSettingActivity;
        // The index i must fall within detailList, or get throws; the chosen code is left in the
        // activity's extra field.
        activity.extra = activity.detailList.get(i).getOption_cd();
        this.deviceSettingActivity.showLoading();
        this.deviceSettingActivity.presenter.loadDeviceInfo(this.deviceSettingActivity.goodsId, AppContext.getInstance().getToken());
        // This flag is set after the load request has been sent.
        this.deviceSettingActivity.pendingStart = true;
    }

    @Override
    public void onItemClick2(View view, int i, int i2) {
    }
}
