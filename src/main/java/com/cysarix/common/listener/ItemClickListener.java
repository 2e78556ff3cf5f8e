/*
 * onItemChildClick has an empty default body, so implementers need only override onItemClick.
 */
package com.cysarix.common.listener;

import android.view.View;

/**
 * 列表行点击回调；onItemChildClick 用于行内控件（第三个参数由调用方定义）
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);

    default void onItemChildClick(View view, int position, int flag) {
    }
}
