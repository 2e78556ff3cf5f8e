/*
 * Starts AddOrderActivity from DealOrderActivity. The current orderData is passed under "data"
 * only when it is non-null.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.cysarix.logistics.activity.AddOrderActivity;
import com.cysarix.logistics.activity.DealOrderActivity;

public class OpenAddOrderClickListener implements View.OnClickListener {
    public final DealOrderActivity activity;

    public OpenAddOrderClickListener(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,AddOrderActivity.class);
        if(activity.orderData!=null){
            intent.putExtra("data",activity.orderData);
        }
        activity.startActivity(intent);
    }
}
