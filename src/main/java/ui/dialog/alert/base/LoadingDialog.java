/*
 * A plain Dialog whose content is layout_loading, set as soon as it is constructed.
 */
package ui.dialog.alert.base;

import android.app.Dialog;
import android.content.Context;

import fjyj.merchant.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_loading);
    }
}
