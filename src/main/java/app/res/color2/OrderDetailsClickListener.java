/*
 * Opens the completed-order details screen for the operation activity's orderSn, then closes the
 * operation activity.
 */
package app.res.color2;

import android.content.Intent;
import android.view.View;

import com.cysarix.server.CSOperationActivity;
import com.cysarix.server.CSOrderDetailsOverActivity;

public class OrderDetailsClickListener implements View.OnClickListener {
    public final CSOperationActivity operationActivity;

    public OrderDetailsClickListener(CSOperationActivity operationActivity) {
        this.operationActivity = operationActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("order_sn", this.operationActivity.orderSn);
        intent.setClass(this.operationActivity, CSOrderDetailsOverActivity.class);
        this.operationActivity.startActivity(intent);
        // finish() runs after startActivity, which removes the operation screen so going back
        // skips it.
        this.operationActivity.finish();
    }
}
