/*
 * Forwards a button click to the static dispatchRequest of PicFourActivity with the fixed argument
 * 5.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicFourActivity;

public class PicFourPickClickListener implements View.OnClickListener {
    public final PicFourActivity activity;

    public PicFourPickClickListener(com.cysarix.module_market.activity.PicFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PicFourActivity.dispatchRequest(activity,5);
    }
}
