/*
 * Passes each batch from the picture selector to the activity's static addCompressedImages.
 * Cancelling the selector does nothing, so the existing pictures are kept.
 */
package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.module_market.activity.PicFiveActivity;

import java.util.ArrayList;

public class PicFiveResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PicFiveActivity activity;

    public PicFiveResultListener(PicFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        PicFiveActivity.addCompressedImages(activity, result);
    }

    @Override
    public void onCancel() {

    }
}
