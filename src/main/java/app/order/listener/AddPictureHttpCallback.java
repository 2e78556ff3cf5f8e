package app.order.listener;

import com.cysarix.logistics.activity.AddNewPictureActivity;

import org.json.JSONObject;

import r.a.d.c;
import r.a.d.d;
import base.ui.widget.toast.ToastUtil;

/**
 * Request callback for AddNewPictureActivity. Every path except a() dismisses the loading
 * indicator.
 */
public class AddPictureHttpCallback implements d {
    public final AddNewPictureActivity activity;

    public AddPictureHttpCallback(AddNewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c disposable) {
        activity.dismissLoading();
    }

    @Override
    public void a() {

    }

    /**
     * The response is cast to JSONObject, and any other type throws ClassCastException. Its
     * contents are not checked: any call here shows success and closes the screen.
     */
    @Override
    public void c(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        activity.dismissLoading();
        activity.runOnUiThread(new AddPictureSuccessRunnable(this));
    }

    /**
     * The toast is posted with runOnUiThread, since the callback thread is not guaranteed to be
     * the UI thread.
     */
    @Override
    public void a(Throwable throwable, boolean isNetworkError) {
        activity.dismissLoading();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText("新增失败").show();
            }
        });
    }
}
