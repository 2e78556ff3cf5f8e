/*
 * Shows device move records (goods number, merchant name, move time) in a RecyclerView. Row taps
 * go through MoveClickListener to itemClickListener, with the bound position. Rows are inflated
 * with the Context given to the constructor rather than the parent's. Each bind replaces the row's
 * click listener, so recycled rows report their current position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.cysarix.common.bean.LogicMoveListBean;

import java.util.List;

public class DeviceMoveAdapter extends RecyclerView.Adapter<DeviceMoveAdapter.MoveViewHolder> {

    public OnItemSelectListener itemClickListener;

    public List<LogicMoveListBean.DataBean> moves;
    public Context context;
    /**
     * Holds the view from the most recent onCreateViewHolder call; each new row overwrites it.
     */
    public View itemView;

    @NonNull
    @Override
    public MoveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view; RecyclerView adds the view itself.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_device_move_layout, parent, false);

        return new MoveViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MoveViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new MoveClickListener(this,position));
        // Each value is joined with an empty string so that it reaches setText as text.
        holder.goodsNumberText.setText(moves.get(position).getDevice_goods_number()+"");
        holder.merchantNameText.setText(moves.get(position).getDevice_merchant_name()+"");
        holder.moveTimeText.setText(moves.get(position).getMove_time()+"");
    }

    @Override
    public int getItemCount() {
        return moves.size();
    }

    public DeviceMoveAdapter(Context context, OnItemSelectListener listener, List<LogicMoveListBean.DataBean> beans) {
        this.context = context;
        this.itemClickListener = listener;
        this.moves = beans;
    }

    public class MoveViewHolder extends RecyclerView.ViewHolder {

        public TextView goodsNumberText, merchantNameText, moveTimeText;

        public MoveViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsNumberText = itemView.findViewById(R.id.textView1);
            merchantNameText = itemView.findViewById(R.id.textView2);
            moveTimeText = itemView.findViewById(R.id.textView3);
        }
    }
}
