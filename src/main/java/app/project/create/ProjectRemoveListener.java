/*
 * Removes a deleted image path from AddProgramFragment's othersImagePaths and refreshes its grid
 * adapter.
 */
package app.project.create;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class ProjectRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddProgramFragment owner;

    @Override
    public void onItemDelete(View view, int position) {
        // The position must be a valid index into othersImagePaths, so the grid must show the same
        // list in the same order.
        owner.othersImagePaths.remove(position);
        owner.othersImageAdapter.notifyDataSetChanged();
    }

    public ProjectRemoveListener(AddProgramFragment owner) {
        this.owner = owner;
    }
}
