/*
 * Maps taps on the main menu list to screens by position, starting each one from the main
 * activity.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cysarix.logistics.activity.DeviceControllActivity;
import com.cysarix.logistics.activity.LogicMainActivity;
import com.cysarix.logistics.activity.PictureReportActivity;
import com.cysarix.logistics.activity.RepairOrderListActivity;

public class LogicMainMenuListener implements AdapterView.OnItemClickListener {
    public final LogicMainActivity activity;

    public LogicMainMenuListener(LogicMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //LogicMainActivity中的几个选项
        if (position == 0) {
            // The main activity is not finished, so back returns to the menu.
            activity.startActivity(new Intent(activity, DeviceControllActivity.class));
        } else if (position == 1) {
            activity.startActivity(new Intent(activity, RepairOrderListActivity.class));
        } else if (position == 2) {
            // Positions above 2 do nothing, so every menu entry needs a branch here at the index
            // it holds in the list.
            activity.startActivity(new Intent(activity, PictureReportActivity.class));
        }
    }
}
