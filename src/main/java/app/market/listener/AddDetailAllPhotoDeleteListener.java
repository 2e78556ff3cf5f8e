/*
 * Handles the delete action on an image grid tile by dropping that path from imagePaths5 and
 * asking picAdapter5 to refresh.
 */
package app.market.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class AddDetailAllPhotoDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllPhotoDeleteListener(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View currentView, int position) {
        // The position is used as the index, so it must line up with the path's place in
        // imagePaths5.
        activity.imagePaths5.remove(position);
        activity.picAdapter5.notifyDataSetChanged();
    }
}
