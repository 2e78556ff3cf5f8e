/*
 * Handles the result of the new-picture request. Cancel, success and error each dismiss the
 * loading state; a status of 1 hands off to AddPictureSuccessRunnable, while errors and other
 * statuses show a failure toast, each toast posted through runOnUiThread.
 */
package app.order.listener;

import com.cysarix.logistics.activity.AddNewPictureActivity;

import org.json.JSONObject;

import org.xutils.common.Callback;
import app.toast.ToastUtil;

public class AddPictureHttpCallback implements Callback.CommonCallback<JSONObject> {
    public final AddNewPictureActivity activity;

    public AddPictureHttpCallback(AddNewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException disposable) {
        // A cancelled request shows no toast; only the loading state is removed.
        activity.dismissLoading();
    }

    /**
     * Nothing happens here, so each other callback has to dismiss loading itself.
     */
    @Override
    public void onFinished() {

    }

    /**
     * Only a status of 1 shows success and closes the screen. Any other status shows the server's
     * message and keeps the form.
     */
    @Override
    public void onSuccess(JSONObject response) {
        JSONObject jsonObject = (JSONObject) response;
        // Loading is dismissed before the status check so it goes away on both branches.
        activity.dismissLoading();
        if (jsonObject.optInt("status") == 1) {
            activity.runOnUiThread(new AddPictureSuccessRunnable(this));
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // optString does not throw when msg is absent, unlike the getString used by
                    // the add-order failure toast.
                    ToastUtil.makeText("新增失败" + jsonObject.optString("msg")).show();
                }
            });
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isNetworkError) {
        // Any error, network or not, ends in the same generic toast.
        activity.dismissLoading();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText("新增失败").show();
            }
        });
    }
}
