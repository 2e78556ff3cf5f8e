/*
 * Handles a choice in the status dialog of ProjectSearchFragment. It replaces the fragment's
 * displayed list with one of its four status lists. Then it refreshes the adapter and closes the
 * dialog.
 */
package app.project.create;

import android.view.View;
import android.widget.AdapterView;

public class ProjectFilterListener implements android.widget.AdapterView.OnItemClickListener {
    public final ProjectSearchFragment owner;

    public ProjectFilterListener(ProjectSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the dialog's entry order: in progress, starting, completed, invalid.
        // The lists come from the last fetch, so an earlier name search is discarded.
        switch (position) {
            case 0:
                owner.allProjects.clear();
                owner.allProjects.addAll(owner.inProgressProjects);

                break;
            case 1:
                owner.allProjects.clear();
                owner.allProjects.addAll(owner.startingProjects);

                break;
            case 2:
                owner.allProjects.clear();
                owner.allProjects.addAll(owner.completedProjects);
                break;
            case 3:
                owner.allProjects.clear();
                owner.allProjects.addAll(owner.invalidProjects);
                break;
            default:
                break;
        }
        // This runs for unknown positions too; the list is unchanged then, but the dialog still
        // closes.
        owner.projectAdapter.notifyDataSetChanged();
        owner.stateDialog.dismiss();
    }
}
