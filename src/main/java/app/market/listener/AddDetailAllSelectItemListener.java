/*
 * Forwards a grid tap to openGallery1 with section number 3 and the tapped position, so the
 * activity decides what opens.
 */
package app.market.listener;

public class AddDetailAllSelectItemListener implements android.widget.AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.AddDetailAllActivity activity;

    public AddDetailAllSelectItemListener(com.cysarix.module_market.activity.AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // Only position is used; parent, view and id are ignored.
        com.cysarix.module_market.activity.AddDetailAllActivity.openGallery1(activity, 3, position);
    }
}
