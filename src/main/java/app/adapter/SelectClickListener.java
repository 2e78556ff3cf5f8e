/*
 * Forwards a tap to the order adapter's selectListener twice, first through onItemClick and then
 * through onItemClick2 with type 0, both using the captured position.
 */
package app.adapter;

import android.view.View;

public class SelectClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public SelectClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectListener.onItemClick(v, position);
        adapter.selectListener.onItemClick2(v, position, 0);
    }
}
