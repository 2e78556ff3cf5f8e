/*
 * Forwards a row click to the adapter's itemClickListener, along with the position captured when
 * the row was bound.
 */
package app.adapter;

import android.view.View;

public class DeviceClickListener implements View.OnClickListener {

    public final DeviceListAdapter adapter;
    public final int position;

    public DeviceClickListener(DeviceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
