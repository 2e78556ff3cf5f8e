/*
 * Handles the delete action on an image grid tile by dropping that path from the activity's
 * imagePaths3 and asking picAdapter3 to refresh.
 */
package app.market.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class AddDetailAllDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllDeleteListener(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View currentView, int position) {
        // The tile position is used as the list index, so it must match the path's place in
        // imagePaths3.
        activity.imagePaths3.remove(position);
        activity.picAdapter3.notifyDataSetChanged();
    }
}
