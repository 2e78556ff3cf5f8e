package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.module_market.activity.PicFourActivity;

import java.util.ArrayList;

/**
 * Passes media picked in the picture selector to the activity's static helper, which compresses
 * the files and appends them. Cancelling the picker changes nothing.
 */
public class PicFourResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final PicFourActivity activity;

    public PicFourResultCallback(PicFourActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        PicFourActivity.appendCompressedMedia(activity, result);
    }

    @Override
    public void onCancel() {
    }
}
