/*
 * Receives a merchant-list response as a string and parses it with Gson into a GetMerchantBean
 * stored on the MerchantActivity. It then hands the bean's data to the activity's helper for
 * saving. Cancellation, errors and completion trigger nothing.
 */
package app.merchant.ui;

import com.google.gson.Gson;
import com.cysarix.common.bean.GetMerchantBean;
import com.cysarix.user.activity.MerchantActivity;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

public class MerchantInfoCallback2 implements CommonCallback<String> {
    
    public final MerchantActivity activity;


    public MerchantInfoCallback2(MerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(CancelledException cancelled) {

    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {

    }

    @Override
    public void onSuccess(String t) {
        String result = (String) t;
        Gson gson = new Gson();
        try{
            // The parsed bean replaces the activity's previous one before the save step.
            activity.merchantBean = gson.fromJson(result, GetMerchantBean.class);
            // A null bean, which Gson returns for empty input, skips the save, and any parse or
            // save exception is swallowed by the catch below.
            if(activity.merchantBean!=null){
                activity.helper.saveMerchants(activity.merchantBean.getData());
            }

        }catch (Exception e){

        }
    }

    @Override
    public void onFinished() {

    }

}
