/*
 * Reports a tap on a device details tile to the adapter's listener with the tapped view and the
 * position captured when the row was bound.
 */
package app.adapter;

import android.view.View;

public class PositionClickListener implements View.OnClickListener{
    public final DeviceDetailsAdapter adapter;
    public final int position;

    public PositionClickListener(DeviceDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
