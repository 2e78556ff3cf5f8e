/*
 * Routes a tap on the merchant home menu to one of five detail screens, chosen by the tapped
 * item's title text: revenue, machines, users, withdrawal or cloud card.
 */
package app.merchant.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cysarix.user.activity.CloudCardActivity;
import com.cysarix.user.activity.MachineDetailActivity;
import com.cysarix.user.activity.MerchantActivity;
import com.cysarix.user.activity.RevenueAllActivity;
import com.cysarix.user.activity.UserInfoDetailActivity;
import com.cysarix.user.activity.WithDrawActivity;

public class MerchantItemClickListener implements AdapterView.OnItemClickListener {
    public final MerchantActivity activity;
    public MerchantItemClickListener(MerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Dispatch uses the displayed title, not the position. The menu titles must match these
        // case strings exactly, but reordering the menu does not change which screen opens.
        String title = activity.menuItems.get(position).title;
        switch (title) {
            case "营收详情":
                // Each screen starts from a bare Intent with no extras, and the home activity
                // stays on the back stack.
                Intent intent = new Intent(activity, RevenueAllActivity.class);
                activity.startActivity(intent);
                break;
            case "设备详情":
                Intent intent2 = new Intent(activity, MachineDetailActivity.class);
                activity.startActivity(intent2);
                break;
            case "用户详情":
                Intent intent3 = new Intent(activity, UserInfoDetailActivity.class);
                activity.startActivity(intent3);
                break;
            case "提现服务":
                Intent intent4 = new Intent(activity, WithDrawActivity.class);
                activity.startActivity(intent4);
                break;
            case "云刷卡详情":
                Intent intent5 = new Intent(activity, CloudCardActivity.class);
                activity.startActivity(intent5);
                break;
            // An unmatched title, such as one renamed in the menu, opens nothing and shows
            // nothing.
            default:
                break;
        }
    }
}
