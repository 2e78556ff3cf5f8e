/*
 * Opens the order-details screen for a tapped order row, passing that order's order_sn and status
 * as extras.
 */
package app.res.color2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cysarix.server.CSOrderDetailsActivity;
import com.cysarix.server.InfoMoreActivity;

import base.util.DateUtil;

public class InfoMoreItemListener implements AdapterView.OnItemClickListener {
    public final InfoMoreActivity infoMoreActivity;

    public InfoMoreItemListener(InfoMoreActivity infoMoreActivity) {
        this.infoMoreActivity = infoMoreActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // A tap is skipped whenever DateUtil.isFastClick() returns true.
        if (!DateUtil.isFastClick()) {
            // Position i indexes the activity's orders list directly, so that list must match the
            // rows the adapter shows.
            String order_sn = this.infoMoreActivity.orders.get(i).getOrder_sn();
            String status = this.infoMoreActivity.orders.get(i).getStatus();
            Intent intent = new Intent(this.infoMoreActivity, CSOrderDetailsActivity.class);
            intent.putExtra("order_sn", order_sn);
            intent.putExtra("status", status);
            this.infoMoreActivity.startActivity(intent);
        }
    }
}
