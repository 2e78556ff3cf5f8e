/*
 * Parses the JSON body of a successful xUtils request into a ServerFaultDataBean, stores it in the
 * ServerActivity's faultData field, and hands its merchant, fault and plat lists to the activity's
 * progressHelper, skipping each one that is null. Exceptions from parsing or saving are swallowed,
 * and the cancel, error and finish callbacks do nothing.
 */
package app.res.color2;

import com.google.gson.Gson;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.server.ServerActivity;

public class FaultDataCallback implements org.xutils.common.Callback.CommonCallback<String> {
    public final ServerActivity activity;

    public FaultDataCallback(final ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String data) {
        final String json = (String) data;
        final Gson gson = new Gson();
        try {
            // If parsing throws, faultData keeps its previous value; an empty body makes Gson
            // return null, which replaces faultData and skips every save.
            activity.faultData = gson.fromJson(json, ServerFaultDataBean.class);
            if (activity.faultData != null&&activity.faultData.getData()!=null) {
                if(activity.faultData.getData().getMerchant()!=null){
                  activity.progressHelper.saveMerchants(activity.faultData.getData().getMerchant());
                }
                if(activity.faultData.getData().getFault()!=null){
                  activity.progressHelper.saveFaults(activity.faultData.getData().getFault());
                }
              if(activity.faultData.getData().getPlat()!=null){
                activity.progressHelper.savePlats(activity.faultData.getData().getPlat());
              }

            }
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
