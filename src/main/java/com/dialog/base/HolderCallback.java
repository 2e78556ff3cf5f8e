/*
 * Hook called with a view holder and the dialog so callers fill in a layout-based dialog.
 */
package com.dialog.base;

/**
 * 布局对话框的视图绑定
 */
public abstract class HolderCallback {

    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);
}
