/*
 * Confirms deleting the image shown in the preview: on confirm it removes the image at the current
 * position, updates the indicator and closes the dialog.
 */
package app.market.listener;

import android.content.Context;

import com.cysarix.module_market.activity.PlusImageActivity;

import app.util.ConfirmDialog;

public class PlusImageDeleteDialog extends ConfirmDialog {
    public final PlusImageActivity activity;

    public PlusImageDeleteDialog(PlusImageActivity activity, Context context, String message) {
        super(context, message);
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The size is checked before removal: when one image was left, the list becomes empty and
        // the activity also goes back.
        if (activity.imagePaths.size() == 1) {
            activity.imagePaths.remove(activity.currentPosition);
            PlusImageActivity.updateIndicator(activity);
            dismiss();
            activity.back();
        } else {
            activity.imagePaths.remove(activity.currentPosition);
            PlusImageActivity.updateIndicator(activity);
            dismiss();
        }
    }
}
