package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.AddDetailAllActivity;

public class AddDetailAllItemClickListener implements AdapterView.OnItemClickListener {
    public final AddDetailAllActivity activity;

    public AddDetailAllItemClickListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }



    /**
     * Previews the tapped image of the general grid. The row id is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddDetailAllActivity.openGallery1(activity, 0, position);
    }
}
