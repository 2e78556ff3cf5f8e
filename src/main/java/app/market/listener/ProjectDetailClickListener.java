/*
 * Starts the activity's camera helper on click, passing the fixed value 5 through unchanged.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.ProjectDetailActivity;

public class ProjectDetailClickListener implements View.OnClickListener {
    public final ProjectDetailActivity activity;

    public ProjectDetailClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ProjectDetailActivity.openCamera(activity, 5);
    }
}
