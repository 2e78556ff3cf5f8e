package com.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 由布局 layoutRes 构成的弹窗，视图交给 binder 绑定
 */
public class AlertFragment extends BaseDialog {

    public int layoutRes;
    public HolderCallback binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        if (binder != null) binder.convertView(new DialogViewHolder(view), this);
        return view;
    }
}
