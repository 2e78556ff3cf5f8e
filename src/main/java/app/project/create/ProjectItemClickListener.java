/*
 * Opens an image preview in AddProgramFragment for the tapped position, with 11 as the third
 * argument.
 */
package app.project.create;

import android.view.View;
import android.widget.AdapterView;

public class ProjectItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final AddProgramFragment owner;

    public ProjectItemClickListener(AddProgramFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddProgramFragment.openImagePreview(owner, position, 11);
    }
}
