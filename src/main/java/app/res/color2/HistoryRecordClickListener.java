/*
 * Opens the history-record screen from the order-info screen and passes along the activity's mId.
 */
package app.res.color2;

import android.content.Intent;
import android.view.View;

import com.cysarix.server.HistoryRecordActivity;
import com.cysarix.server.OrderInfoActivity;

public class HistoryRecordClickListener implements View.OnClickListener {
    public final OrderInfoActivity orderInfoActivity;

    public HistoryRecordClickListener(OrderInfoActivity orderInfoActivity) {
        this.orderInfoActivity = orderInfoActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.orderInfoActivity, HistoryRecordActivity.class);
        // mId is read when the click happens, so the value at click time is the one sent under the
        // key "m_id".
        intent.putExtra("m_id", this.orderInfoActivity.mId);
        this.orderInfoActivity.startActivity(intent);
    }
}
