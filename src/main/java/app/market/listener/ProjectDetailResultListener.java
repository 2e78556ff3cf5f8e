/*
 * Receives the image picker's result for ProjectDetailActivity and hands the picked LocalMedia
 * list to its static addCompressedImages helper.
 */
package app.market.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ProjectDetailResultListener implements OnResultCallbackListener<LocalMedia> {
    public final com.cysarix.module_market.activity.ProjectDetailActivity activity;

    public ProjectDetailResultListener(com.cysarix.module_market.activity.ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> list) {
    com.cysarix.module_market.activity.ProjectDetailActivity.addCompressedImages(activity, list);
    }

    /**
     * Cancelling the picker is ignored, so the activity's existing images are left as they were.
     */
    @Override
    public void onCancel() {

    }
}
