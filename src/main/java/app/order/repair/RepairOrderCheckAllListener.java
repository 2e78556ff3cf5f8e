/*
 * Applies the select-all checkbox to every flag in RepairOrderFragment.checkedStates, setting each
 * to the box's new state, then tells the adapter to redraw so the row checkboxes follow.
 */
package app.order.repair;

import android.widget.CompoundButton;

public class RepairOrderCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final RepairOrderFragment fragment;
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

        // The adapter is refreshed once after the loop rather than once per entry.
        this.fragment.adapter.notifyDataSetChanged();
    }

    public RepairOrderCheckAllListener(RepairOrderFragment fragment) {
        this.fragment = fragment;
    }
}
