/*
 * Moves from PicFourActivity to PicFiveActivity, passing the project id along as pro_id.
 */
package app.market.listener;

import android.content.Intent;
import android.view.View;

import com.cysarix.module_market.activity.PicFiveActivity;

public class PicFourNextClickListener implements View.OnClickListener {
    public final com.cysarix.module_market.activity.PicFourActivity activity;

    public PicFourNextClickListener(com.cysarix.module_market.activity.PicFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PicFiveActivity.class);
        intent.putExtra("pro_id",activity.proId);
        activity.startActivity(intent);
        // Calling finish after startActivity removes this step from the back stack, so Back does
        // not return to it.
        activity.finish();
    }
}
