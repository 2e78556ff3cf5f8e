/*
 * Opens an image preview in AddProgramFragment for the tapped position, with 12 as the third
 * argument.
 */
package app.project.create;

import android.view.View;
import android.widget.AdapterView;

public class ProjectItemClickForwarder implements android.widget.AdapterView.OnItemClickListener {
    public final AddProgramFragment owner;

    public ProjectItemClickForwarder(AddProgramFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddProgramFragment.openImagePreview(owner, position, 12);
    }
}
