/*
 * Receives images chosen in the picture selector and appends the compressed path of each to the
 * activity's imagePaths, refreshing the grid after each one.
 */
package app.order.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.logistics.activity.AddOrderActivity;

import java.util.ArrayList;

public class AddOrderResultListener implements OnResultCallbackListener<LocalMedia> {
    public final AddOrderActivity activity;

    public AddOrderResultListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        for (LocalMedia localMedia : result) {
            // Items that are not compressed are skipped, so fewer paths can be added than were
            // chosen.
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                activity.imagePaths.add(path);
                activity.imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A cancelled pick leaves the list unchanged.
     */
    @Override
    public void onCancel() {
    }
}
