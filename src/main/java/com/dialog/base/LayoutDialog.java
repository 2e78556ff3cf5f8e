/*
 * A BaseDialog whose content is inflated from layoutRes, with holderCallback binding the views
 * each time the view is created.
 */
package com.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 由布局 layoutRes 构成的对话框，视图交给 holderCallback 绑定
 */
public class LayoutDialog extends BaseDialog {

    public int layoutRes;
    public HolderCallback holderCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutRes must be set before showing; the view is not attached here because
        // DialogFragment adds it itself.
        View view = inflater.inflate(layoutRes, container, false);
        // With no callback the layout is shown as inflated.
        if (holderCallback != null) holderCallback.convertView(new DialogViewHolder(view), this);
        return view;
    }
}
