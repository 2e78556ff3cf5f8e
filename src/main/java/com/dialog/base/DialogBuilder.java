/*
 * Builds an AlertDialog from its fields like ConfirmDialog but with no default labels: each button
 * is hidden until its text is set, and showWithCancel supplies a cancel label.
 */
package com.dialog.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * 对话框：标题、内容、确定（positive）和取消（negative）按钮
 */
public class DialogBuilder extends BaseDialog {

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public ButtonClickListener positiveListener;
    public ButtonClickListener negativeListener;

    public interface ButtonClickListener extends ButtonListener {
    }

    public interface ClickListener extends ButtonClickListener {
    }

    /** 显示确定和取消两个按钮 */
    public void showWithCancel(FragmentManager manager) {
        // Only fills the label when none was set, so a caller's own negativeText is kept.
        if (negativeText == null) negativeText = "取消";
        show(manager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fields are read when the Dialog is created, so they must be set before show.
        return alertDialog(title, message, positiveText, positiveListener, negativeText, negativeListener);
    }
}
