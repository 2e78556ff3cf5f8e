/*
 * Fills the machine-type field from a popup list and closes the popup. The list element at the
 * clicked position is cast to CharSequence, so the list must hold strings or other CharSequence
 * values, or the cast throws.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import java.util.ArrayList;

public class AddDetailPopupItemListener implements AdapterView.OnItemClickListener {
    public final AddDetailAllActivity activity;
    public final ArrayList list;

    public AddDetailPopupItemListener(AddDetailAllActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.machineTypeEdit.setText((CharSequence) list.get(position));
        activity.machineTypeDialog.dismiss();
    }
}
