/*
 * Opens image selection for the activity, capped at the slots left out of five, with results sent
 * to AddDetailMediaResultListener.
 */
package app.market.listener;

import base.util.DateUtil;

public class AddDetailAllPickClickListener implements android.view.View.OnClickListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllPickClickListener(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.currentImageIndex = 0;
        // For example, with 3 images already in selectedImages the picker is asked for at most 2
        // more.
        DateUtil.selectImages(activity,5 - activity.selectedImages.size(), new AddDetailMediaResultListener(activity));
    }
}
