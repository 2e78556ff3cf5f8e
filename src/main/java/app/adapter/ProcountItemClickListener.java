/*
 * Forwards clicks on a ProcountAdapter row: it keeps the adapter, holder and bound position, and
 * passes the holder's root view and that position to the adapter's itemClickCallback.
 */
package app.adapter;

import android.view.View;

public class ProcountItemClickListener implements View.OnClickListener{
    public final ProcountAdapter owner;
    public final ProcountAdapter.ProcountHolder holder;
    public final int position;

    public ProcountItemClickListener(ProcountAdapter owner, ProcountAdapter.ProcountHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        owner.itemClickCallback.onItemClick(holder.itemView,  this.position);
    }
}
