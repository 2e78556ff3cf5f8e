/*
 * Click handler for one name row. It forwards the clicked view and the row position fixed at bind
 * time to the owning adapter's listener.
 */
package app.adapter;

import android.view.View;

public class NameClickListener implements View.OnClickListener {
    public final NameListAdapter owner;
    public final int position;

    public NameClickListener(NameListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onItemClick(view, position);
    }
}
