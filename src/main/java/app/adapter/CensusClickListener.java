/*
 * Forwards a tap on a census row to the adapter's listener, passing the tapped view and the
 * position captured at bind time.
 */
package app.adapter;

import android.view.View;

public class CensusClickListener implements View.OnClickListener {
    public final CensusAdapter adapter;
    public final int position;

    public CensusClickListener(CensusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
