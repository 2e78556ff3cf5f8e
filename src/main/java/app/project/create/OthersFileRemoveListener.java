/*
 * Removes the attachment at the given position from the others section and calls
 * updateOthersFileHint, which refreshes the list and shows the hint once it is empty.
 */
package app.project.create;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class OthersFileRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    public final AddProgramFragment fragment;

    public OthersFileRemoveListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDelete(View view, int position) {
        this.fragment.othersFilePaths.remove(position);
        this.fragment.updateOthersFileHint();
    }
}
