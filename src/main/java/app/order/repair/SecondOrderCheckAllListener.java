/*
 * Applies the select-all checkbox of RepairOrderSecondFragment to every entry of its
 * checkedStates, setting each to the box's new state, then tells orderAdapter to redraw the rows.
 */
package app.order.repair;

import android.widget.CompoundButton;

public class SecondOrderCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final RepairOrderSecondFragment fragment;
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i;
        if (isChecked) {
            for(i = 0; i < this.fragment.checkedStates.size(); ++i) {
                this.fragment.checkedStates.set(i, true);
            }
        } else {

            for(i = 0; i < this.fragment.checkedStates.size(); ++i) {
                this.fragment.checkedStates.set(i, false);
            }
        }

        // The adapter is redrawn once after the loop.
        this.fragment.orderAdapter.notifyDataSetChanged();
    }

    public SecondOrderCheckAllListener(RepairOrderSecondFragment fragment) {
        this.fragment = fragment;
    }
}
