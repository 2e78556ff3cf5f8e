/*
 * A LayoutDialog whose view binder is supplied through the binder field.
 */
package com.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 由布局 layoutRes 构成的弹窗，视图交给 binder 绑定
 */
public class AlertFragment extends LayoutDialog {

    public HolderCallback binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Copies binder into holderCallback before the parent inflates, so binder replaces any
        // holderCallback set directly, even when binder is null.
        holderCallback = binder;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
