/*
 * Advances from PicOneActivity to PicTwoActivity, handing over the project id under pro_id.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicOneActivity;
import com.cysarix.module_market.activity.PicTwoActivity;

public class PicOneNextClickListener implements View.OnClickListener {
    public final PicOneActivity activity;

    public PicOneNextClickListener(com.cysarix.module_market.activity.PicOneActivity picOneActivity) {
        this.activity = picOneActivity;
    }

    @Override
    public void onClick(View v) {
        android.content.Intent intent = new android.content.Intent(activity, PicTwoActivity.class);
        intent.putExtra("pro_id", activity.proId);
        activity.startActivity(intent);
        // Finishing removes PicOneActivity from the back stack, so Back from the next step skips
        // it.
        activity.finish();
    }
}
