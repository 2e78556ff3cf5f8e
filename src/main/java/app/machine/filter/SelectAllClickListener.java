/*
 * Toggles select-all for the goods list. It updates the check icon and sets every row's checked
 * flag to the new state.
 */
package app.machine.filter;

import android.view.View;

import app.res3.DrawableRes;

public class SelectAllClickListener implements View.OnClickListener {
    public final MachineFilterFragment fragment;

    public SelectAllClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //将选择的商品放置空
        fragment.searchKeyword = "";
        // dataLoaded is the select-all state. SetPriceClickListener reads it to choose between
        // pricing everything and pricing the picked ids.
        fragment.dataLoaded = !fragment.dataLoaded;
        if (fragment.dataLoaded) {
            fragment.checkButton.setImageResource(DrawableRes.icon_selected);
        } else {
            fragment.checkButton.setImageResource(DrawableRes.icon_no_selected);
        }
        //数据源信息
        for (int i = 0; i < fragment.listChecked.size(); i++) {
            // Every row takes the same value, so individual picks made before are overwritten.
            fragment.listChecked.set(i, fragment.dataLoaded);
        }
        fragment.ownerAdapter.notifyDataSetChanged();
    }
}
