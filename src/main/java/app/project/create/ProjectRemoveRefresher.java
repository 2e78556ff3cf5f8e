/*
 * Removes a deleted description file path from AddProgramFragment and updates its description file
 * hint.
 */
package app.project.create;

import android.view.View;

import app.adapter.ImageGridAdapter;

public class ProjectRemoveRefresher implements ImageGridAdapter.OnItemDeleteListener {
    public final AddProgramFragment owner;

    @Override
    public void onItemDelete(View view, int position) {
        owner.descFilePaths.remove(position);
        owner.updateDescFileHint();
    }

    public ProjectRemoveRefresher(AddProgramFragment owner) {
        this.owner = owner;
    }
}
