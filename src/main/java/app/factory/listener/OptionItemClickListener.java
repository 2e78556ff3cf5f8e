/*
 * Item click handler for MachineInfoActivity's option list. It sends a start command through the
 * presenter with goodsNumber and the code of the tapped option.
 */
package app.factory.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_factory.MachineInfoActivity;

public class OptionItemClickListener implements AdapterView.OnItemClickListener {

    public final MachineInfoActivity activity;

    public OptionItemClickListener(MachineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // firstTabSelected picks where the code comes from: the codes array at the clicked
        // position, or else option_cd of the listItems entry at that position.
        if (activity.firstTabSelected)
            activity.presenter.startMachine2(activity.goodsNumber, activity.codes[position]);
        else
            activity.presenter.startMachine2(activity.goodsNumber, activity.listItems.get(position).getOption_cd());
    }
}
