/*
 * Shows a fixed list of five evaluation labels in a RecyclerView and passes label taps to the
 * listener given at construction. onBindViewHolder picks each label by position. It attaches an
 * EvaluationClickListener that reads this adapter's itemClickListener when tapped. The adapter's
 * own OnItemSelectListener methods do nothing.
 */
package app.evaluation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.adapter.OnItemSelectListener;

public class EvaluationAdapter extends RecyclerView.Adapter implements OnItemSelectListener {

    /**
     * Receives every label tap, through EvaluationClickListener; it is read at click time, so
     * replacing it later also redirects taps on rows already bound.
     */
    public OnItemSelectListener itemClickListener;

    /**
     * Set on each inflation, so it holds only the most recently created row view, not the row for
     * any given position.
     */
    public View lastInflatedView;

    public class EvaluationViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public EvaluationViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.textView1);
        }
    }
    public EvaluationAdapter(Activity activity, OnItemSelectListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_info_more, parent, false);
        lastInflatedView = v;
        return new EvaluationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {
        EvaluationViewHolder holder = (EvaluationViewHolder) holder0;

        String label;
        // Cases 0 to 4 cover exactly the five rows that getItemCount reports; the empty default
        // only guards any other position.
        switch (position) {
            case 0:
                label = "场地评估";
                break;
            case 1:
                label = "安全评估";
                break;
            case 2:
                label = "场地改造评估";
                break;
            case 3:
                label = "特殊改造评估";
                break;
            case 4:
                label = "管控评估";
                break;
            default:
                label = "";
        }

        holder.label.setText(label);
        // A new listener is attached on each bind, so a recycled holder reports the position of
        // its current row, not of its earlier one.
        holder.label.setOnClickListener(new EvaluationClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick2(View view, int position, int state) {

    }
}
