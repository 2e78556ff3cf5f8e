/*
 * Maps a tap on the ServerActivity's menu list to a screen: position 0 opens SearchOrderActivity,
 * 1 opens RepairMainActivity and 2 opens Device_Search_Activity. Any other position does nothing,
 * so a new menu entry needs a matching case here, and reordering the entries changes which screen
 * each one opens.
 */
package app.res.color2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cysarix.server.Device_Search_Activity;
import com.cysarix.server.RepairMainActivity;
import com.cysarix.server.SearchOrderActivity;
import com.cysarix.server.ServerActivity;

public class ServerMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final ServerActivity activity;

    public ServerMenuItemClickListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                activity.startActivity(new Intent(activity, SearchOrderActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, RepairMainActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, Device_Search_Activity.class));
                break;
        }
    }
}
