/*
 * On click, calls the activity's static addImage with 5 as the second argument. How that number is
 * used is decided inside addImage.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicOneActivity;

public class PicOneAddClickListener implements View.OnClickListener {
    public final PicOneActivity activity;

    public PicOneAddClickListener(PicOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PicOneActivity.addImage(activity, 5);
    }
}
