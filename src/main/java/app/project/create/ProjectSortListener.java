/*
 * Sorts the displayed project list of ProjectSearchFragment by creation time, using the choice
 * made in its order dialog. It then refreshes the adapter and closes the dialog.
 */
package app.project.create;

import android.view.View;
import android.widget.AdapterView;

import app.util.CreateTimeAscComparator;
import app.util.CreateTimeDescComparator;

import java.util.Collections;

public class ProjectSortListener implements AdapterView.OnItemClickListener {
    public final ProjectSearchFragment owner;

    public ProjectSortListener(ProjectSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        switch (index) {
            case 0:
                CreateTimeAscComparator createTimeAscComparator = new CreateTimeAscComparator();
                // Sorts allProjects in place, so the order applies to whatever filter or name
                // search is now shown. A later fetch or filter replaces it again.
                Collections.sort(owner.allProjects, createTimeAscComparator);
                owner.projectAdapter.notifyDataSetChanged();
                break;
            case 1:
                CreateTimeDescComparator createTimeDescComparator = new CreateTimeDescComparator();
                Collections.sort(owner.allProjects, createTimeDescComparator);
                owner.projectAdapter.notifyDataSetChanged();
                break;
            default:
                // An unknown index returns early, so the dialog stays open and the list stays as
                // it was.
                return;
        }
        owner.orderDialog.dismiss();
    }
}
