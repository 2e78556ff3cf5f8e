/*
 * When the add button is clicked, calls the static PicTwoActivity.setStatusBarMode with this
 * activity and the value 5.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicTwoActivity;

/**
 * 屋顶类型 图片添加点击监听器
 */
public class PicTwoAddImageListener implements View.OnClickListener {
    private final PicTwoActivity activity;

    public PicTwoAddImageListener(PicTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PicTwoActivity.setStatusBarMode(activity, 5);
    }
}
