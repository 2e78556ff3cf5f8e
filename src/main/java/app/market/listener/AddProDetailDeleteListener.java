/*
 * Handles the delete action on an image tile in AddProDetailActivity by removing that path from
 * picPaths and refreshing picAdapter.
 */
package app.market.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class AddProDetailDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final com.cysarix.module_market.activity.AddProDetailActivity activity;

    public AddProDetailDeleteListener(com.cysarix.module_market.activity.AddProDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View currentView, int position) {
        // Removes by position, so picPaths must be in the same order as the grid shows them.
        activity.picPaths.remove(position);
        activity.picAdapter.notifyDataSetChanged();
    }
}
