/*
 * Closes InquireFacilityActivity's picker by setting expandableLine to GONE; the selection, ids
 * and lists stay as they were.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.InquireFacilityActivity;

public class InquireFacilityHideClickListener implements View.OnClickListener {

    public final InquireFacilityActivity activity;

    public InquireFacilityHideClickListener(InquireFacilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.expandableLine.setVisibility(View.GONE);
    }
}
