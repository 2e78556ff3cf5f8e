/*
 * Forwards a tap on a move row to the DeviceMoveAdapter's itemClickListener, with the clicked view
 * and the position captured at bind time.
 */
package app.adapter;

import android.view.View;

public class MoveClickListener implements View.OnClickListener {

    public final DeviceMoveAdapter adapter;
    public final int position;

    public MoveClickListener(DeviceMoveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view,position);
    }
}
