/*
 * Forwards a click on a fault row to the adapter's listener as onItemClick, passing the clicked
 * view and the position captured when the row was bound.
 */
package app.res.color2;

import android.view.View;

public class FaultItemClickListener implements View.OnClickListener {
    public final FaultListAdapter adapter;
    public final int position;

    public FaultItemClickListener(FaultListAdapter faultListAdapter, int i) {
        this.adapter = faultListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
      adapter.listener.onItemClick(v,position);
    }
}
