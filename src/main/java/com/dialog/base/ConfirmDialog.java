/*
 * A BaseDialog whose Dialog is an AlertDialog built from the title, message, button labels and
 * listeners set on the fields before showing.
 */
package com.dialog.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * 确认对话框：标题、内容、确定和取消按钮
 */
public class ConfirmDialog extends BaseDialog {

    public String title;
    public String message;
    /**
     * Has a default label so the confirm button appears unless set to null; cancelText starts
     * null, so there is no cancel button until it is set.
     */
    public String confirmText = "确定";
    public String cancelText;
    public DialogButtonListener confirmListener;
    public DialogButtonListener cancelListener;

    public interface DialogButtonListener extends ButtonListener {
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fields are read when the Dialog is created, so they must be set before showDialog.
        return alertDialog(title, message, confirmText, confirmListener, cancelText, cancelListener);
    }
}
