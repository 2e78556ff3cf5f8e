/*
 * Network callback for the merchant's own profile. On success it parses the response into
 * MyInfoBean with Gson and hands it to MerchantUserInfoRunnable on the UI thread, which fills in
 * the name and avatar.
 */
package app.merchant.ui;

import com.google.gson.Gson;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.user.activity.MerchantActivity;

public class MerchantInfoCallback implements org.xutils.common.Callback.CommonCallback<String> {
    public final MerchantActivity activity;
    public MerchantInfoCallback(MerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        String string = (String) response;
        try {
            // A parse failure is swallowed, so the header keeps whatever it showed before.
            final MyInfoBean bean = new Gson().fromJson(string, MyInfoBean.class);
            activity.runOnUiThread(new MerchantUserInfoRunnable(this, bean));
        } catch (Exception e) {
        }
    }
    /**
     * Errors, cancellation and completion are ignored; no message or retry follows.
     */
    @Override
    public void onError(Throwable error, boolean local) {
    }
    @Override
    public void onCancelled(org.xutils.common.Callback.CancelledException cancelled) {
    }
    @Override
    public void onFinished() {
    }
}
