/*
 * Receives the image picker's result for AddProDetailActivity and hands the picked LocalMedia list
 * to the activity's static addCompressedPics helper.
 */
package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class AddProDetailResultListener implements OnResultCallbackListener<LocalMedia> {
    public final com.cysarix.module_market.activity.AddProDetailActivity activity;

    public AddProDetailResultListener(com.cysarix.module_market.activity.AddProDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        com.cysarix.module_market.activity.AddProDetailActivity.addCompressedPics(activity,result);
    }

    /**
     * Cancelling the picker does nothing here, so the activity's current images stay as they were.
     */
    @Override
    public void onCancel() {

    }
}
