/*
 * Opens the activity's date dialog when the bound view is clicked; the listener keeps no state of
 * its own.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.AddOrderActivity;

public class AddOrderShowDialogListener implements View.OnClickListener {
    public final AddOrderActivity activity;

    public AddOrderShowDialogListener(AddOrderActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        activity.dateDialog.show();
    }
}
