/*
 * Deletes a picture from the grid. The same position is removed from the current category's path
 * list, which categoryIndex picks from pathsGroup0..pathsGroup5, and from selectedImages, which
 * the grid displays. The grid adapter is then refreshed.
 */
package app.market.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;
import com.cysarix.module_market.activity.PicThreeActivity;

public class PicThreeDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final PicThreeActivity activity;

    public PicThreeDeleteListener(PicThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        // A categoryIndex outside 0..5 matches no case, so only selectedImages loses the entry.
        switch (activity.categoryIndex) {
            case 0:
                activity.pathsGroup0.remove(position);
                break;
            case 1:
                activity.pathsGroup1.remove(position);
                break;
            case 2:
                activity.pathsGroup2.remove(position);
                break;
            case 3:
                activity.pathsGroup3.remove(position);
                break;
            case 4:
                activity.pathsGroup4.remove(position);
                break;
            case 5:
                activity.pathsGroup5.remove(position);
                break;
        }
        // Reuses the same position, which assumes selectedImages matches the current category's
        // list index for index.
        activity.selectedImages.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
