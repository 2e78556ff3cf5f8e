/*
 * Holds the activity so that a grid tap can be routed to the activity's static gallery opener.
 * Only the activity and the tap position are passed on.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the tapped grid position to openGallery1 for section 2.
 */
public class AddDetailAllItemClickListener2 implements AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllItemClickListener2(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The constant 2 tells openGallery1 which section the tapped grid belongs to. The sibling
        // AddDetailAll grid listeners pass 3, 4 and 5 instead.
        com.cysarix.module_market.activity.AddDetailAllActivity.openGallery1(activity, 2, position);
    }
}
