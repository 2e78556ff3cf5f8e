/*
 * When a member row is tapped, shows that member's name in personText, closes the member dialog
 * and keeps the member's id as a string in selectedAccepter for the activity.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.AddDeviceDetail1Actvity;

/**
 * 选择添加设备负责人的监听器
 */
public class DeviceNameSelectListener  implements AdapterView.OnItemClickListener  {
    private final AddDeviceDetail1Actvity activity;

    public DeviceNameSelectListener(AddDeviceDetail1Actvity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.personText.setText(activity.memberList.get(position).getName()); // 根据name的值设置显示
        activity.memberDialog.dismiss();
        // The click position indexes memberList directly, so the list must be in the same order as
        // the rows shown; the id is turned into text with String.valueOf.
        activity.selectedAccepter=String.valueOf(activity.memberList.get(position).getId());

    }
}
