/*
 * Closes the screen by finishing the activity when the bound view is clicked; nothing is saved
 * first.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicFiveActivity;

/**
 *  关闭页面监听器
 */
public class PicFiveCloseListener implements View.OnClickListener {
    private final PicFiveActivity activity;

    public PicFiveCloseListener(PicFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
