/*
 * Opens an image picker capped at the slots left out of five, and hands the picked results to a
 * PicFiveResultListener for this activity.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicFiveActivity;

/**
 * 现场拍摄图片添加按钮点击监听器
 */
public class PicFiveAddImageListener implements View.OnClickListener {
    private final PicFiveActivity activity;

    public PicFiveAddImageListener(PicFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With 3 images already selected, the cap passed is 5 - 3 = 2.
        base.util.DateUtil.pickImages(activity, 5 - activity.selectedImages.size(), new PicFiveResultListener(activity));
    }
}
