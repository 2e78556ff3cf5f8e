/*
 * Closes the vc_sbsyxq screen by finishing the activity when the bound view is clicked.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.vc_sbsyxq;

public class CloseClickListener implements View.OnClickListener {
    public final vc_sbsyxq activity;

    public CloseClickListener(vc_sbsyxq activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
