/*
 * Forwards a tap on an evaluation row to the adapter's itemClickListener, passing the row's root
 * view and the position captured when the row was bound.
 */
package app.evaluation.adapter;

import android.view.View;

public class EvaluationClickListener implements android.view.View.OnClickListener {
    public final EvaluationAdapter.EvaluationViewHolder holder;
    public final EvaluationAdapter adapter;
    public final int position;

    public EvaluationClickListener(EvaluationAdapter adapter, EvaluationAdapter.EvaluationViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(holder.itemView, position);
    }
}
