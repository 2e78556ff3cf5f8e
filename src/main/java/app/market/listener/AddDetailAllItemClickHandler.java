/*
 * Forwards item taps from an adapter view to the activity's static gallery opener, passing section
 * index 1 and the tapped position. The row id is ignored, so the position alone picks the image.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.AddDetailAllActivity;

public class AddDetailAllItemClickHandler implements AdapterView.OnItemClickListener {
    public final AddDetailAllActivity activity;

    public AddDetailAllItemClickHandler(AddDetailAllActivity activity) {
        this.activity = activity;
    }


    /**
     * Does the same as AddDetailAllItemClickListener: it previews the tapped image of
     * section 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddDetailAllActivity.openGallery1(activity, 1, position);
    }
}
