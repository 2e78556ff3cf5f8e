/*
 * Handles the delete action on an image grid tile by dropping that path from imagePaths4 and
 * asking picAdapter4 to refresh.
 */
package app.market.listener;

import app.adapter.ImageGridAdapter;

public class AddDetailAllPhotoRemoveListener2 implements ImageGridAdapter.OnItemDeleteListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllPhotoRemoveListener2(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(android.view.View currentView, int position) {
        // The tile position doubles as the list index, so the grid and imagePaths4 must share
        // order.
        activity.imagePaths4.remove(position);
        activity.picAdapter4.notifyDataSetChanged();

    }
}
