/*
 * Passes each batch from the picture selector to the activity's static addCompressedPaths.
 * Cancelling the selector does nothing, so the existing paths stay unchanged.
 */
package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.module_market.activity.PicThreeActivity;

import java.util.ArrayList;

public class PicThreeResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PicThreeActivity activity;

    public PicThreeResultListener(PicThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        PicThreeActivity.addCompressedPaths(activity, result);
    }

    @Override
    public void onCancel() {

    }
}
