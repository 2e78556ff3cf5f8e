/*
 * On click, opens the fourth picture step with the project id under "pro_id" and finishes this
 * screen so it leaves the back stack. Nothing is uploaded at this step.
 */
package app.market.listener;

import android.content.Intent;
import android.view.View;

import com.cysarix.module_market.activity.PicFourActivity;
import com.cysarix.module_market.activity.PicThreeActivity;

public class PicThreeNextClickListener implements View.OnClickListener {
    public final PicThreeActivity activity;

    public PicThreeNextClickListener(PicThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PicFourActivity.class);
        intent.putExtra("pro_id", activity.proId);
        activity.startActivity(intent);
        activity.finish();
    }
}
