/*
 * Removes the image path at the given grid position from the new-picture activity's list and
 * refreshes its adapter so the grid matches the list.
 */
package app.order.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;
import com.cysarix.logistics.activity.AddNewPictureActivity;

public class AddPictureDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddNewPictureActivity activity;

    public AddPictureDeleteListener(AddNewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        activity.imagePaths.remove(position);
        // Skipping this refresh would leave the grid showing a path that the list no longer holds.
        activity.imageAdapter.notifyDataSetChanged();
    }
}
