/*
 * Receives the image picker's result for PicOneActivity and passes the picked LocalMedia list to
 * its static appendCompressedMedia helper.
 */
package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.module_market.activity.PicOneActivity;

import java.util.ArrayList;

public class PicOneResultListener implements OnResultCallbackListener<LocalMedia> {
    public final com.cysarix.module_market.activity.PicOneActivity activity;

    public PicOneResultListener(com.cysarix.module_market.activity.PicOneActivity picOneActivity) {
        this.activity = picOneActivity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        PicOneActivity.appendCompressedMedia(activity,result);
    }

    /**
     * Cancelling the picker is ignored, so the activity's category and displayed lists stay
     * unchanged.
     */
    @Override
    public void onCancel() {

    }
}
