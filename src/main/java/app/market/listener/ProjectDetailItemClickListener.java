/*
 * Starts image picking in ProjectDetailActivity for a tapped grid cell through the static
 * pickImages helper, passing the cell position.
 */
package app.market.listener;

import com.cysarix.module_market.activity.ProjectDetailActivity;

public class ProjectDetailItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.ProjectDetailActivity activity;

    public ProjectDetailItemClickListener(com.cysarix.module_market.activity.ProjectDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only position is used; parent, view and id are ignored.
     */
    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        ProjectDetailActivity.pickImages(activity,position);
    }
}
