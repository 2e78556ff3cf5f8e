/*
 * Removes the progress image at the given position from the fragment's shared list, then refreshes
 * the progress grid adapter so the grid matches the list.
 */
package app.project.create;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class ProgressImageRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddProgramFragment fragment;

    public ProgressImageRemoveListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDelete(View view, int position) {
        this.fragment.progressImagePaths.remove(position);
        this.fragment.progressImageAdapter.notifyDataSetChanged();
    }
}
