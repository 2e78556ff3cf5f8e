/*
 * Alert dialog with show variants that set showCancel and then display it. onCreateDialog hands
 * title, content, button texts and listeners to BaseDialog's alertDialog, and passes a null cancel
 * text when showCancel is false.
 */
package app.dialog.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dialog.base.BaseDialog;

/**
 * 提示对话框：单按钮、双按钮或只有标题
 */
public class TipDialog extends BaseDialog {

    public String title;
    public String content;
    public String confirmText = "确定";
    public String cancelText = "取消";
    public OnButtonClick confirmListener;
    public OnButtonClick cancelListener;
    /** 是否显示取消按钮 */
    public boolean showCancel;

    public interface OnButtonClick extends ButtonListener {
    }

    public void showSingle(FragmentManager manager) {
        showCancel = false;
        show(manager);
    }

    public void showDouble(FragmentManager manager) {
        showCancel = true;
        show(manager);
    }

    public void showTitleOnly(FragmentManager manager) {
        // Clears content on this instance for good, so a later showSingle or showDouble on the
        // same dialog shows no content unless it is set again.
        content = null;
        showCancel = true;
        show(manager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // cancelListener is passed even when the cancel text is null.
        return alertDialog(title, content, confirmText, confirmListener, showCancel ? cancelText : null, cancelListener);
    }
}
