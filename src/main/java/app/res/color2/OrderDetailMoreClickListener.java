/*
 * Set on layoutTwo by FaultListAdapter, it starts OrderDetailMoreActivity for the item at the
 * captured position, putting that item's id into the "id" extra as a String. The id is read from
 * adapter.items at click time.
 */
package app.res.color2;

import android.content.Intent;
import android.view.View;

import com.cysarix.server.OrderDetailMoreActivity;

public class OrderDetailMoreClickListener implements View.OnClickListener {
    public final FaultListAdapter adapter;
    public final int position;

    public OrderDetailMoreClickListener(FaultListAdapter faultListAdapter, int i) {
        this.adapter = faultListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(adapter.context, OrderDetailMoreActivity.class);
        intent.putExtra("id", String.valueOf(adapter.items.get(position).getId()));
        adapter.context.startActivity(intent);
    }
}
