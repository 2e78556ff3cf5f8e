/*
 * Opens the image preview of AddProDetailActivity for the tapped grid cell through its static
 * openImagePreview helper.
 */
package app.market.listener;

import com.cysarix.module_market.activity.AddProDetailActivity;

public class AddProDetailItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.AddProDetailActivity activity;

    public AddProDetailItemClickListener(AddProDetailActivity addProDetailActivity) {
        this.activity = addProDetailActivity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // The adapter position is passed unchanged; the view and row id are not used.
        AddProDetailActivity.openImagePreview(activity,position);
    }
}
