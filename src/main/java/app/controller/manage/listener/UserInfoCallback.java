/*
 * xUtils callback for the user info request on ManageActivity. The JSON reply is parsed into a
 * MyInfoBean, and a UserInfoRunnable is posted to the UI thread to show it. The loading indicator
 * is dismissed on every outcome, so it is hidden whether the request succeeds, fails or is
 * cancelled.
 */
package app.controller.manage.listener;

import com.google.gson.Gson;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.module_controller.activity.ManageActivity;

import org.xutils.common.Callback;

public class UserInfoCallback implements Callback.CommonCallback<String> {

    public final ManageActivity activity;

    public UserInfoCallback(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(String obj) {
        String json = (String) obj;
        activity.dismissLoading();
        try {
            Gson gson = new Gson();
            MyInfoBean infoBean = gson.fromJson(json, MyInfoBean.class);
            // A reply that fails to parse posts nothing, so the name and picture keep their
            // previous content.
            activity.runOnUiThread(new UserInfoRunnable(this, infoBean));
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinished() {
        activity.dismissLoading();
    }

    @Override
    public void onError(Throwable e, boolean b) {
        activity.dismissLoading();
    }
}
