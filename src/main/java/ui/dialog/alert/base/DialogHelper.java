/*
 * Builds and shows an AlertDialog from fields set after construction and keeps it so dismiss can
 * close it later. Each button listener receives this helper, so it can call dismiss or read the
 * fields.
 */
package ui.dialog.alert.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框：标题、内容和确定/取消按钮，按钮回调收到本对话框；按钮文字为 null 时不显示
 */
public class DialogHelper {
    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public PositiveButtonListener positiveListener;
    public NegativeButtonListener negativeListener;
    /**
     * Set by show; null before the first show.
     */
    public AlertDialog dialog;

    public interface PositiveButtonListener {
        void onClick(DialogHelper dialog);
    }

    public interface NegativeButtonListener {
        void onClick(DialogHelper dialog);
    }

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void show() {
        // The fields are read at show time, so changes after show affect only the next show.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        // A null label omits the button; with a null listener the button still closes the dialog.
        if (positiveText != null) builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (positiveListener != null) positiveListener.onClick(DialogHelper.this);
            }
        });
        if (negativeText != null) builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (negativeListener != null) negativeListener.onClick(DialogHelper.this);
            }
        });
        // Each show builds a new dialog and replaces this reference, so dismiss closes only the
        // latest one.
        dialog = builder.show();
    }

    public void dismiss() {
        // Does nothing before show.
        if (dialog != null) dialog.dismiss();
    }
}
