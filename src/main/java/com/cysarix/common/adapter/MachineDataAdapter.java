/*
 * Lists machine goods with a selection mark on each row, or one placeholder row reading 暂无记录 when
 * items is empty. checkedStates runs parallel to items by index and decides which icon each row
 * shows. Tapping a data row goes to a MachineItemClickListener made with this adapter and the
 * position.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.MachineTypeBean;

import app.res.DrawableRes2;
import fjyj.merchant.R;
import com.cysarix.common.listener.MachineItemClickListener;
import com.cysarix.common.listener.ItemClickListener;

import java.util.List;

public class MachineDataAdapter extends RecyclerView.Adapter {

    public List<MachineTypeBean.ListBean> items;
    /**
     * Selection flags matched to items by index, so there must be at least as many flags as items.
     */
    public List<Boolean> checkedStates;
    public ItemClickListener listener;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_machine_data, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The else branch only runs for the single placeholder at position 0 that getItemCount
        // adds for an empty list.
        if(items.size()>0){

            holder.qrCodeText.setText(items.get(i).getErcode());
            holder.goodsNumberText.setText(items.get(i).getNumber());
            holder.nameText.setText(items.get(i).getGoods_name());
            // Only data rows get a click listener.
            holder.itemView.setOnClickListener(new MachineItemClickListener(this,i));
            // The flag is unboxed, so a null entry throws here.
            if(checkedStates.get(i)) {
                holder.checkButton.setImageResource(DrawableRes2.icon_selected);
            }else{
                holder.checkButton.setImageResource(DrawableRes2.icon_no_selected);
            }
            // Visibility is set in both branches because a recycled holder may last have shown the
            // other kind of row.
            holder.checkButton.setVisibility(View.VISIBLE);
        }else{
            // Every text is cleared because the holder may have been bound to a data row before.
            holder.qrCodeText.setText("");
            holder.goodsNumberText.setText("暂无记录");
            holder.nameText.setText("");
            // INVISIBLE hides the button but keeps its space in the layout.
            holder.checkButton.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * 返回列表个数，无数据时返回 1 以显示空记录提示
     */
    @Override
    public int getItemCount() {
        if(items.size()>0){
            return items.size();
        }else {
            return 1;
        }
    }

    public MachineDataAdapter(List<MachineTypeBean.ListBean> items, ItemClickListener listener,List<Boolean> checkedStates) {
        this.items = items;
        this.listener = listener;
        this.checkedStates = checkedStates;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, qrCodeText, goodsNumberText;
        public ImageButton checkButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_name);
            goodsNumberText = itemView.findViewById(R.id.text_goodsNumber);
            qrCodeText = itemView.findViewById(R.id.text_qrCode);
            checkButton = itemView.findViewById(R.id.item_check_blue);
        }
    }
}
