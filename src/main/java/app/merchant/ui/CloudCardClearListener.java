/*
 * Click handler that only hides the activity's expandable panel, leaving the selection, the lists
 * and the dialog as they were.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.CloudCardActivity;

public class CloudCardClearListener implements View.OnClickListener {
    public final CloudCardActivity activity;
    public CloudCardClearListener(CloudCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.expandableLayout.setVisibility(View.GONE);
    }
}
