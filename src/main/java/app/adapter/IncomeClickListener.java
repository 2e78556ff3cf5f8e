/*
 * Forwards a tap on an income row to the adapter's itemClickListener, with the row view and the
 * bound position. It does nothing while that listener is null.
 */
package app.adapter;

import android.view.View;

public class IncomeClickListener implements View.OnClickListener {
    public final IncomeAdapter2 adapter;
    public final IncomeAdapter2.IncomeViewHolder holder;
    public final int position;

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(holder.itemView,position);
        }
    }

    public IncomeClickListener(IncomeAdapter2 adapter, IncomeAdapter2.IncomeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
