package com.dialog.base;

import android.app.Dialog;
import android.os.Bundle;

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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return alertDialog(title, message, positiveText, positiveListener, negativeText, negativeListener);
    }
}
