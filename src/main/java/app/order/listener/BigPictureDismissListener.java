/*
 * Negative-button handler for the big-picture dialog: a click only dismisses the dialog, and the
 * constructor keeps no reference to the activity.
 */
package app.order.listener;

import com.cysarix.logistics.activity.BigPictureActivity;

public class BigPictureDismissListener implements ui.dialog.alert.base.DialogHelper.NegativeButtonListener {
    public BigPictureDismissListener(BigPictureActivity activity) {
    }

    @Override
    public void onClick(ui.dialog.alert.base.DialogHelper dialog) {
        dialog.dismiss();
    }
}
