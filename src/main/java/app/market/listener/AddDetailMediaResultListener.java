/*
 * Takes a batch from the picture selector and files each compressed path into one of six lists of
 * the activity, chosen by currentImageIndex, then refreshes the grid adapter that shows that list.
 * Index 0 maps to selectedImages and the static pictureAdapter. Indexes 1 to 5 map to
 * imagePaths1..imagePaths5 and picAdapter1..picAdapter5.
 */
package app.market.listener;

import android.widget.BaseAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.module_market.activity.AddDetailAllActivity;

import java.util.ArrayList;

public class AddDetailMediaResultListener implements OnResultCallbackListener<LocalMedia> {
    public final AddDetailAllActivity activity;

    public AddDetailMediaResultListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        BaseAdapter baseAdapter = null;
        // Read once, so the same value picks both the target list and the adapter for the whole
        // batch.
        int index = activity.currentImageIndex;
        for (LocalMedia media : result) {
            // Items that were not compressed are skipped, and their paths are added nowhere.
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();
                // An index outside 0..5 matches no case, so nothing is added.
                switch (index) {
                    case 0:
                        activity.selectedImages.add(compressPath);
                        break;
                    case 1:
                        activity.imagePaths1.add(compressPath);
                        break;
                    case 2:
                        activity.imagePaths2.add(compressPath);
                        break;
                    case 3:
                        activity.imagePaths3.add(compressPath);
                        break;
                    case 4:
                        activity.imagePaths4.add(compressPath);
                        break;
                    case 5:
                        activity.imagePaths5.add(compressPath);
                        break;
                }
            }
        }
        switch (index) {
            case 0:
                baseAdapter = AddDetailAllActivity.pictureAdapter;
                break;
            case 1:
                baseAdapter = activity.picAdapter1;
                break;
            case 2:
                baseAdapter = activity.picAdapter2;
                break;
            case 3:
                baseAdapter = activity.picAdapter3;
                break;
            case 4:
                baseAdapter = activity.picAdapter4;
                break;
            case 5:
                baseAdapter = activity.picAdapter5;
                break;
            // For any other index the method returns here, before the notify call, so a null
            // baseAdapter is never used.
            default:
                return;
        }
        // The refresh runs once for the whole batch rather than once per item.
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Cancelling the selector leaves every list unchanged.
     */
    @Override
    public void onCancel() {

    }
}
