/*
 * Removes a photo from the activity's second image list when the grid adapter reports a delete,
 * then refreshes the second grid adapter.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import app.adapter.ImageGridAdapter;

public class AddDetailAllPhotoRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddDetailAllActivity activity;

    public AddDetailAllPhotoRemoveListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onItemDelete(View view, int position) {
        // The path is removed before notifying, so the redrawn grid no longer holds it; an
        // out-of-range position makes remove throw.
        activity.imagePaths2.remove(position);
        activity.picAdapter2.notifyDataSetChanged();
    }
}
