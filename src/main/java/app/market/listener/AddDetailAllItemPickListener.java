/*
 * Routes a tap on a grid cell to the activity's static openGallery1 helper, with section number 4
 * and the tapped position.
 */
package app.market.listener;

public class AddDetailAllItemPickListener implements android.widget.AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllItemPickListener(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // Only the section number separates this listener from the other AddDetailAll grid
        // listeners.
        com.cysarix.module_market.activity.AddDetailAllActivity.openGallery1(activity, 4, position);

    }
}
