/*
 * Removes a photo from the activity's first image list when the grid adapter reports a delete,
 * then refreshes the first grid adapter.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import app.adapter.ImageGridAdapter;

public class AddDetailAllRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddDetailAllActivity activity;

    public AddDetailAllRemoveListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onItemDelete(View view, int position) {
        // The list changes first so the refresh shows the shortened list; the position must be a
        // valid index into imagePaths1.
        activity.imagePaths1.remove(position);
        activity.picAdapter1.notifyDataSetChanged();
    }


}
