/*
 * On click, calls the activity's static addImage with 5 as the second argument. How that value is
 * applied is decided inside addImage.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicThreeActivity;

public class PicThreeAddClickListener implements View.OnClickListener {
    public final PicThreeActivity activity;

    public PicThreeAddClickListener(PicThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PicThreeActivity.addImage(activity, 5);
    }
}
