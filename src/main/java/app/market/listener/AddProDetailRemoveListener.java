/*
 * Handles the delete action on a file tile by dropping that entry from filePaths and asking
 * fileAdapter to refresh.
 */
package app.market.listener;

import app.adapter.ImageGridAdapter;

public class AddProDetailRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final com.cysarix.module_market.activity.AddProDetailActivity activity;

    public AddProDetailRemoveListener(com.cysarix.module_market.activity.AddProDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(android.view.View view, int position) {
        // The position indexes filePaths directly, so both must share the same order.
        activity.filePaths.remove(position);
        activity.fileAdapter.notifyDataSetChanged();
    }
}
