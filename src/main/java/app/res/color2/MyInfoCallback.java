/*
 * Parses a successful response into a MyInfoBean and posts a HeadPicUpdateTask to the
 * ServerActivity's UI thread, because Android views may only be changed there. A parse failure is
 * swallowed and nothing is posted; the other callbacks are empty.
 */
package app.res.color2;

import com.google.gson.Gson;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.server.ServerActivity;

public class MyInfoCallback implements org.xutils.common.Callback.CommonCallback<String> {
    public final ServerActivity activity;

    public MyInfoCallback(final ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String data) {
        final String json = (String) data;
        final Gson gson = new Gson();
        try {
            final MyInfoBean bean = gson.fromJson(json, MyInfoBean.class);
            activity.runOnUiThread(new HeadPicUpdateTask(this, bean));
        }catch (Exception ignored){
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(final org.xutils.common.Callback.CancelledException cancelled) {
    }

    @Override
    public void onError(final Throwable e, final boolean isNetWorkError) {
    }
}
