/*
 * Handles taps on DealOrderActivity's picture grid. A tap on the last cell while fewer than two
 * pictures are held opens the picker for the remaining slots: 2 minus the count, so one picture
 * held allows one more. Any other tap opens openPictureSelector at the tapped position.
 */
package app.order.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.logistics.activity.DealOrderActivity;

public class ImageGridClickListener implements AdapterView.OnItemClickListener {
    public final DealOrderActivity activity;

    public ImageGridClickListener(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == parent.getChildCount() - 1 && activity.pictureFiles.size() != 2) {
            base.util.DateUtil.selectPictures(activity, 2 - activity.pictureFiles.size(), new PictureSelectCallback(activity));
        } else {
            DealOrderActivity.openPictureSelector(activity,position);
        }
    }
}
