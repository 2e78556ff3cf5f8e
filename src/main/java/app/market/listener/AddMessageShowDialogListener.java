/*
 * Shows the activity's prepared date picker dialog when the attached view is clicked; the activity
 * builds and owns the dialog.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.AddMessageActivity;

public class AddMessageShowDialogListener implements View.OnClickListener {
    public final AddMessageActivity activity;

    public AddMessageShowDialogListener(AddMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.show();
    }
}
