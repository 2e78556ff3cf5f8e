/*
 * Opens the gallery of PicOneActivity for the tapped grid cell through its static openGallery5
 * helper.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.PicOneActivity;

public class PicOneItemClickListener implements AdapterView.OnItemClickListener {
    public final com.cysarix.module_market.activity.PicOneActivity activity;

    public PicOneItemClickListener(com.cysarix.module_market.activity.PicOneActivity picOneActivity) {
        this.activity = picOneActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The raw adapter position is passed on unchanged; parent, view and id are not used.
        PicOneActivity.openGallery5(activity,position);
    }
}
