/*
 * Shows a success toast, then finishes the activity reached through the callback's activity field.
 */
package app.order.listener;

import app.toast.ToastUtil;

public class AddOrderSuccessRunnable implements Runnable {
    public final AddOrderCallback callback;

    public AddOrderSuccessRunnable(AddOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtil.makeText("新增成功").show();
        callback.activity.finish();
    }
}
