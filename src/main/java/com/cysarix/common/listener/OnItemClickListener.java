package com.cysarix.common.listener;

/**
 * 与 ItemClickListener 相同的行点击回调（另一名称）
 */
public interface OnItemClickListener extends ItemClickListener {
}
