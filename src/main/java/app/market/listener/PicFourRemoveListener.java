/*
 * Removes a photo from both the current category's path list and the displayed list, then
 * refreshes the grid.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicFourActivity;

import app.adapter.ImageGridAdapter;

public class PicFourRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final PicFourActivity activity;

    public PicFourRemoveListener(PicFourActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemDelete(View v, int position) {
        // drop the path from the list of the current category as well
        switch (activity.currentCategory) {
            // currentCategory 0 to 7 picks one of eight lists; any other value skips this step and
            // only the displayed list shrinks.
            case 0:
                activity.categoryPaths0.remove(position);
                break;
            case 1:
                activity.categoryPaths1.remove(position);
                break;
            case 2:
                activity.categoryPaths2.remove(position);
                break;
            case 3:
                activity.categoryPaths3.remove(position);
                break;
            case 4:
                activity.categoryPaths4.remove(position);
                break;
            case 5:
                activity.categoryPaths5.remove(position);
                break;
            case 6:
                activity.categoryPaths6.remove(position);
                break;
            case 7:
                activity.categoryPaths7.remove(position);
                break;
        }
        // The same index is removed from both lists, so the displayed list must hold the current
        // category's paths in the same order.
        activity.displayedPaths.remove(position);
        activity.picAdapter.notifyDataSetChanged();
    }
}
