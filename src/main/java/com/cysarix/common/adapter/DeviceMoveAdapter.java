/*
 * Lists device move records, one row per entry in moveList, showing goods number, merchant name
 * and move time. Each row gets a MoveClickListener built from this adapter and the row's bind-time
 * position, through which the stored callback and list can be reached.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.R;
import com.cysarix.common.bean.LogicMoveListBean;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.MoveClickListener;

import java.util.List;

public class DeviceMoveAdapter extends RecyclerView.Adapter {
    public List<LogicMoveListBean.DataBean> moveList;
    public ItemClickListener callback;
    /**
     * Holds the row view inflated last. It is replaced on each onCreateViewHolder call.
     */
    public View inflatedView;
    public Context context;

    /**
     * The context is kept for inflation and the list is held by reference.
     */
    public DeviceMoveAdapter(Context context, ItemClickListener callback, List<LogicMoveListBean.DataBean> moveList) {
        this.context = context;
        this.callback = callback;
        this.moveList = moveList;
    }

    @Override
    public int getItemCount() {
        return moveList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_device_move_layout, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is captured when the row is bound, and a new listener replaces the old one
        // on each bind.
        viewHolder.itemView.setOnClickListener(new MoveClickListener(this,position));
        // The "" + prefix makes each value a String, so a null shows as "null".
        viewHolder.goodsNumberText.setText("" + moveList.get(position).getDevice_goods_number());
        viewHolder.merchantNameText.setText("" + moveList.get(position).getDevice_merchant_name());
        viewHolder.moveTimeText.setText("" + moveList.get(position).getMove_time());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsNumberText, merchantNameText, moveTimeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // textView1 to textView3 hold the goods number, merchant name and move time, in that
            // order.
            goodsNumberText = itemView.findViewById(R.id.textView1);
            merchantNameText = itemView.findViewById(R.id.textView2);
            moveTimeText = itemView.findViewById(R.id.textView3);
        }
    }
}
