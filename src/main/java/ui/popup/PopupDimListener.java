/*
 * When a PopupWindow closes, sets the given activity's window alpha back to 1, fully opaque.
 */
package ui.popup;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗关闭时恢复窗口亮度
 */
public class PopupDimListener implements PopupWindow.OnDismissListener {

    public final Activity activity;

    public PopupDimListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }
}
