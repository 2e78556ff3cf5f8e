/*
 * Confirmation dialog that removes the image at the activity's current position from imageList,
 * updates the position text and closes; when that removal empties the list it also leaves the
 * screen through back.
 */
package app.order.listener;

import android.content.Context;

import com.cysarix.logistics.activity.PlusImageActivity;

import app.util.ConfirmDialog;

public class PlusImageDialog extends ConfirmDialog {
    public final PlusImageActivity activity;

    public PlusImageDialog(PlusImageActivity activity,Context context, String message) {
        super(context, message);
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The size is checked before removal: a size of 1 means this removal empties the list, so
        // the second branch also calls back.
        if (activity.imageList.size() != 1) {
            activity.imageList.remove(activity.currentPosition);
            PlusImageActivity.updatePositionText(activity);
            dismiss();
        } else {
            activity.imageList.remove(activity.currentPosition);
            PlusImageActivity.updatePositionText(activity);
            dismiss();
            activity.back();
        }
    }

}
