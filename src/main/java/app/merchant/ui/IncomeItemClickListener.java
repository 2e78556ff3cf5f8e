/*
 * Opens vc_sbsyxq for a tapped row of the daily-income list and passes the row's goods_id,
 * goods_name and number values as intent extras.
 */
package app.merchant.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cysarix.user.activity.EveryDayIncomeDetailActivity;
import com.cysarix.user.activity.vc_sbsyxq;

public class IncomeItemClickListener implements AdapterView.OnItemClickListener {
    public final EveryDayIncomeDetailActivity activity;

    public IncomeItemClickListener(EveryDayIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, vc_sbsyxq.class);
        // With an empty orderList the screen still opens, only without extras; otherwise orderList
        // must hold a row at the tapped position.
        if (this.activity.orderList.size() > 0) {
            intent.putExtra("goods_id", this.activity.orderList.get(position).get("goods_id"));
            intent.putExtra("goods_name", this.activity.orderList.get(position).get("goods_name"));
            intent.putExtra("number", this.activity.orderList.get(position).get("number"));
        }
        this.activity.startActivity(intent);
    }
}
