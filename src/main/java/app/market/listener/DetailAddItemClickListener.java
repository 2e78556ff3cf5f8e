/*
 * Forwards a tap on a grid cell to the activity's static openGallery, passing the tapped position
 * unchanged.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.DetailAddActivity;

public class DetailAddItemClickListener implements AdapterView.OnItemClickListener {
    public final DetailAddActivity activity;

    public DetailAddItemClickListener(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DetailAddActivity.openGallery(activity, position);
    }
}
