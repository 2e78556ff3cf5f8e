/*
 * Opens the tapped description image in the full-screen viewer through
 * AddProgramFragment.openImageInViewer, which also sets pickType so the viewer's result refills
 * the description list.
 */
package app.project.create;

import android.view.View;
import android.widget.AdapterView;

public class DescImageClickListener implements AdapterView.OnItemClickListener {
    public final AddProgramFragment fragment;

    public DescImageClickListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddProgramFragment.openImageInViewer(this.fragment, position);
    }
}
