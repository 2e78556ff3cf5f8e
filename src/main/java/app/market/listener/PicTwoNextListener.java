/*
 * Moves on to PicThreeActivity, passing the activity's proId under the key "pro_id", and then
 * finishes this screen.
 */
package app.market.listener;

import android.content.Intent;
import android.view.View;

import com.cysarix.module_market.activity.PicThreeActivity;
import com.cysarix.module_market.activity.PicTwoActivity;

/**
 * 属性清单 下一项按钮监听器
 */
public class PicTwoNextListener implements View.OnClickListener {
    private final PicTwoActivity activity;

    public PicTwoNextListener(PicTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PicThreeActivity.class);
        intent.putExtra("pro_id",activity.proId);
        activity.startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so pressing back
        // from the next step does not return here.
        activity.finish();
    }
}
