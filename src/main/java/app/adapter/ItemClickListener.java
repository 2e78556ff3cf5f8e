/*
 * Forwards a tap on an order row to the adapter's selectListener, with the position captured when
 * this listener was created.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public ItemClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectListener.onItemClick(v, position);
    }
}
