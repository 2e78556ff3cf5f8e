/*
 * Forwards a click on a fault row's action view to the adapter's listener as onItemClick2, with
 * the position captured at bind time and a fixed 0.
 */
package app.res.color2;

import android.view.View;

public class FaultItemActionClickListener implements View.OnClickListener {
    public final FaultListAdapter adapter;
    public final int position;

    public FaultItemActionClickListener(FaultListAdapter faultListAdapter, int i) {
        this.adapter = faultListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick2(v,position,0);
    }
}
