/*
 * Opens the big-picture page through ARouter. It takes the URL at the position fixed at
 * construction from the adapter's imageUrls and passes it as the string extra img.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.common.adapter.ImageAdapter;

/**
 * 点击图片：打开大图页
 */
public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/item16/BigPictureActivity").withString("img", adapter.imageUrls.get(position)).navigation();
    }
}
