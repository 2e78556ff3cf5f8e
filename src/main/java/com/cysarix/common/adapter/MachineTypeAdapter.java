/*
 * Lists machine type names as tappable chips whose background shows whether each one is selected.
 * Selection lives in a parallel Boolean list indexed like the type list, so both lists must have
 * the same length and be changed together. Each chip's click goes to a TypeClickListener built
 * with this adapter and the row position.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.MachineTypeBean;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.TypeClickListener;

import java.util.List;

public class MachineTypeAdapter extends RecyclerView.Adapter {
    public List<MachineTypeBean.TypeBean> typeList;
    public ItemClickListener typeListener;
    /**
     * Selection flag per type, read by position. It needs at least as many entries as typeList, or
     * get() throws IndexOutOfBoundsException during binding.
     */
    public List<Boolean> selectedStates;

    public MachineTypeAdapter(List<MachineTypeBean.TypeBean> typeList, ItemClickListener typeListener,List<Boolean> selectedStates) {
        this.typeList = typeList;
        this.typeListener = typeListener;
        this.selectedStates = selectedStates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_type,parent,false);
        RecyclerView.ViewHolder holder  = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both branches set a background, so a recycled chip never keeps the previous row's look.
        if(selectedStates.get(position)){
            viewHolder.typeNameText.setBackgroundResource(R.drawable.shape_blue_round_corner);
        }else {
            viewHolder.typeNameText.setBackgroundResource(R.drawable.shape_gray_round_corner);
        }

        viewHolder.typeNameText.setText(typeList.get(position).getName());
        // A new listener is made on each bind with the current position, so it always refers to
        // the row now shown in this view.
        viewHolder.typeNameText.setOnClickListener(new TypeClickListener(this,position));
    }



    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView typeNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeNameText = itemView.findViewById(R.id.text_type);
        }
    }
}
