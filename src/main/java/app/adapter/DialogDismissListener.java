/*
 * Negative-button handler that only closes the dialog it is attached to. The adapter argument is
 * not kept.
 */
package app.adapter;

import ui.dialog.alert.base.DialogHelper;

public class DialogDismissListener implements DialogHelper.NegativeButtonListener {
    public DialogDismissListener(ProgramFileGridAdapter vhHost) {

    }

    @Override
    public void onClick(DialogHelper dialog) {
        dialog.dismiss();
    }
}
