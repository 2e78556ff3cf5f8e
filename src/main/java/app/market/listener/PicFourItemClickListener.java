/*
 * Passes the tapped grid position to the activity's static gallery opener; the row id is ignored.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.PicFourActivity;

public class PicFourItemClickListener implements AdapterView.OnItemClickListener {
    public final PicFourActivity activity;

    public PicFourItemClickListener(PicFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PicFourActivity.openGallery4(activity, position);
    }
}
