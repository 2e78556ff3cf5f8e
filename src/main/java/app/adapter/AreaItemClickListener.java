/*
 * Forwards clicks on an AreaAdapter row: it keeps the adapter, holder and bound position, and
 * passes the holder's root view and that position to the adapter's itemClickCallback.
 */
package app.adapter;

import android.view.View;

public class AreaItemClickListener implements View.OnClickListener {
    public final AreaAdapter owner;
    public final int position;
    public final AreaAdapter.AreaHolder holder;

    public AreaItemClickListener(AreaAdapter owner, AreaAdapter.AreaHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        owner.itemClickCallback.onItemClick(holder.itemView,  this.position);
    }
}
