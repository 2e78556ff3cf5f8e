/*
 * Removes the attachment at the given position from the progress section and calls
 * updateProgressFileHint, which refreshes the list and shows the hint once it is empty.
 */
package app.project.create;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class ProgressFileRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddProgramFragment fragment;

    public ProgressFileRemoveListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDelete(View view, int position) {
        this.fragment.progressFilePaths.remove(position);
        this.fragment.updateProgressFileHint();
    }
}
