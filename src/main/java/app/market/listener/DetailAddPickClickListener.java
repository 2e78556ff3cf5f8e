/*
 * Opens the image picker for DetailAddActivity with room for up to five images, sending the
 * results to DetailAddResultListener.
 */
package app.market.listener;

import base.util.DateUtil;

public class DetailAddPickClickListener implements android.view.View.OnClickListener {
    public final com.cysarix.module_market.activity.DetailAddActivity activity;

    public DetailAddPickClickListener(com.cysarix.module_market.activity.DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // For example, with 2 paths already in picPaths the picker allows 3 more.
        DateUtil.selectImages(activity,5 - activity.picPaths.size(), new DetailAddResultListener(activity));
    }
}
