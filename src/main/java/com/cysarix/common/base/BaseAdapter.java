/*
 * Base RecyclerView adapter whose inner ViewHolder wires each row's root view to the adapter-wide
 * onItemClick callback and reports the row's current adapter position.
 */
package com.cysarix.common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器基类：行点击交给 setOnItemClick 设置的回调
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void itemClick(View cell, int tag);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ViewHolder is an inner class, so a tap reads onItemClick from the enclosing adapter at
         * that moment; a callback set after holders exist still applies.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 未设回调或行已移除时不处理
                    int position = getAdapterPosition();
                    if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                        onItemClick.itemClick(v, position);
                    }
                }
            });
        }
    }
}
