/*
 * Deletes a photo in PicOneActivity from both the current category's list and displayedPaths,
 * using one index for both, then refreshes the grid.
 */
package app.market.listener;

import app.adapter.ImageGridAdapter;

public class PicOneDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final com.cysarix.module_market.activity.PicOneActivity activity;

    public PicOneDeleteListener(com.cysarix.module_market.activity.PicOneActivity picOneActivity) {
        this.activity = picOneActivity;
    }

    @Override
    public void onItemDelete(android.view.View v, int p) {
        // Only categories 0 to 5 have lists here. Any other value falls to default, and only
        // displayedPaths shrinks. For example, category 2 with p 1 drops index 1 from both
        // categoryPaths2 and displayedPaths.
        switch (activity.currentCategory){


            case 0:
                    activity.categoryPaths0.remove(p);

                break;
            case 1:
                activity.categoryPaths1.remove(p);

                break;
            case 2:
                activity.categoryPaths2.remove(p);

                break;
            case 3:
                activity.categoryPaths3.remove(p);

                break;
            case 4:
                activity.categoryPaths4.remove(p);

                break;
            case 5:
                activity.categoryPaths5.remove(p);
                break;
            default:
                break;
        }

        activity.displayedPaths.remove(p);
        activity.picAdapter.notifyDataSetChanged();
    }
}
