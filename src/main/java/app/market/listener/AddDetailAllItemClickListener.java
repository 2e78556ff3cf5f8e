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
     * Sends a tap on an item to markUploaded with the tapped position. The row id is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddDetailAllActivity.markUploaded(activity, position);
    }
}
