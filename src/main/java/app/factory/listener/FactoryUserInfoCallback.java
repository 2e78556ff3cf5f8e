/*
 * xUtils callback for the user info request on FactoryMainActivity. The JSON reply is parsed into
 * a MyInfoBean, and a FactoryUserInfoRunnable is posted to the UI thread to show it. No loading
 * indicator is touched, and cancel, error and finish do nothing.
 */
package app.factory.listener;

import com.google.gson.Gson;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.module_factory.FactoryMainActivity;

import org.xutils.common.Callback;

public class FactoryUserInfoCallback implements Callback.CommonCallback<String> {

    public final FactoryMainActivity activity;

    public FactoryUserInfoCallback(FactoryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onSuccess(String obj) {
        String json = (String) obj;
        try {
            Gson gson = new Gson();
            MyInfoBean infoBean = gson.fromJson(json, MyInfoBean.class);
            // A reply that fails to parse is dropped without a message, so the header keeps its
            // previous content.
            activity.runOnUiThread(new FactoryUserInfoRunnable(this, infoBean));
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onError(Throwable e, boolean b) {
    }
}
