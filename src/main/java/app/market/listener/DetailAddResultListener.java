/*
 * Passes each batch from the picture selector to the activity's static addCompressedPictures.
 * Cancelling the selector does nothing, so the current pictures stay as they were.
 */
package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.module_market.activity.DetailAddActivity;

import java.util.ArrayList;

public class DetailAddResultListener implements OnResultCallbackListener<LocalMedia> {
    public final DetailAddActivity activity;

    public DetailAddResultListener(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        DetailAddActivity.addCompressedPictures(activity, result);
    }

    @Override
    public void onCancel() {

    }
}
