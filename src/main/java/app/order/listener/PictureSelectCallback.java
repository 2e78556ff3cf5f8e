/*
 * Receives picker results for DealOrderActivity. It appends each chosen item's compressed path to
 * pictureFiles and refreshes the grid.
 */
package app.order.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.logistics.activity.DealOrderActivity;

import java.util.ArrayList;

public class PictureSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final DealOrderActivity activity;

    public PictureSelectCallback(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Only compressed items are added, so an item without compression is dropped without
            // any message. No limit of two is enforced here.
            if (media.isCompressed()) {
                String pic = media.getCompressPath();
                activity.pictureFiles.add(pic);
                activity.gridAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
