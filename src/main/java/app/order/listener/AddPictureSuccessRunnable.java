/*
 * Shows a success toast, then finishes the new-picture activity reached through the HTTP callback
 * that posted this runnable.
 */
package app.order.listener;

import app.toast.ToastUtil;

public class AddPictureSuccessRunnable implements Runnable {
    public final AddPictureHttpCallback callback;

    public AddPictureSuccessRunnable(AddPictureHttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtil.makeText("新增成功").show();
        callback.activity.finish();
    }
}
