/*
 * Chains the pickers: when CreateOrderFragment's date dialog is dismissed and no longer showing,
 * it opens the time dialog, so the user picks a time next.
 */
package app.order.repair;

import android.content.DialogInterface;

public class OrderPickerDismissListener implements DialogInterface.OnDismissListener {
    public final CreateOrderFragment fragment;
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!fragment.datePicker.isShowing()) {
            fragment.timePicker.show();
        }

    }

    public OrderPickerDismissListener(CreateOrderFragment fragment) {
        this.fragment = fragment;
    }
}
