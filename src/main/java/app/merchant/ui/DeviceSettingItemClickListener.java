/*
 * Opens the device settings screen through ARouter for the tapped row of the activity's facility
 * list. The row's goods id and number are passed as string extras.
 */
package app.merchant.ui;

import android.view.View;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.cysarix.user.activity.DeviceInfoActivity;

import app.adapter.OnItemSelectListener;

public class DeviceSettingItemClickListener implements OnItemSelectListener {
    public final DeviceInfoActivity activity;
    public DeviceSettingItemClickListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Postcard postcard = ARouter.getInstance().build("/server/Device_setting_Activity");
        // position indexes facilityList directly, so the adapter must list its rows in the same
        // order as facilityList.
        String goods_id = activity.facilityList.get(position).getGoods_id();
        postcard.withString("goods_id", goods_id);
        String goods_number = activity.facilityList.get(position).getNumber();
        postcard.withString("goods_number", goods_number);
        postcard.navigation();
    }

    /**
     * The two-index click callback does nothing on this screen.
     */
    @Override
    public void onItemClick2(View v, int position, int position2) {

    }
}
