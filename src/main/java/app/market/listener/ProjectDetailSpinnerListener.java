/*
 * Copies the tapped entry of a supplied list into machineTypeEdit of ProjectDetailActivity.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class ProjectDetailSpinnerListener implements android.widget.AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.ProjectDetailActivity activity;
    /**
     * A raw list indexed directly by the tap position, so its order must match the list shown.
     * Each element must be a CharSequence, such as a String, for the cast below.
     */
    public final ArrayList items;

    public ProjectDetailSpinnerListener(com.cysarix.module_market.activity.ProjectDetailActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.machineTypeEdit.setText((CharSequence) items.get(position));
    }
}
