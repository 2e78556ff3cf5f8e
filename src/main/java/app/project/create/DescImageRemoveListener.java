/*
 * Removes the description image at the given position from the fragment's shared path list, then
 * refreshes the description grid so the grid matches the list.
 */
package app.project.create;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class DescImageRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddProgramFragment fragment;

    public DescImageRemoveListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDelete(View view, int position) {
        this.fragment.descImagePaths.remove(position);
        this.fragment.descImageAdapter.notifyDataSetChanged();
    }
}
