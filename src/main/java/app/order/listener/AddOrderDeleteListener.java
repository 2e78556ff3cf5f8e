/*
 * Removes the image path at the tapped grid position from the activity's list and refreshes the
 * grid adapter so the image disappears.
 */
package app.order.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;
import com.cysarix.logistics.activity.AddOrderActivity;

public class AddOrderDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddOrderActivity activity;

    public AddOrderDeleteListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        activity.imagePaths.remove(position);
        // Without this refresh the grid would keep the removed cell, and later positions would
        // point to the wrong paths.
        activity.imageAdapter.notifyDataSetChanged();
    }
}
