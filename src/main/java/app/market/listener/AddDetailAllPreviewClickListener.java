/*
 * Sends a tap on a grid cell to the activity's static openGallery1 helper, using section number 5
 * and the tapped position.
 */
package app.market.listener;

import android.widget.AdapterView;

public class AddDetailAllPreviewClickListener implements AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllPreviewClickListener(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // The raw adapter position is passed on unchanged; parent, view and id are ignored.
        com.cysarix.module_market.activity.AddDetailAllActivity.openGallery1(activity, 5, position);
    }
}
