/*
 * Opens the big-picture page through ARouter with the img extra set to getUrl() of the sizes entry
 * at the stored position; only the entry's URL is passed, not the entry.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.common.adapter.ImageItemAdapter;

/**
 * 点击图片：打开大图页
 */
public class ImageItemClickListener implements View.OnClickListener {
    public final ImageItemAdapter adapter;
    public final int position;

    public ImageItemClickListener(ImageItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/item16/BigPictureActivity").withString("img", adapter.sizes.get(position).getUrl()).navigation();
    }
}
