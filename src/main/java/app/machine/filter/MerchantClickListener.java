/*
 * Opens the merchant picker panel with the full merchant group list, clears its search box and
 * expands every group.
 */
package app.machine.filter;

import android.view.View;

public class MerchantClickListener implements View.OnClickListener {
    public final MachineFilterFragment fragment;

    public MerchantClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println("--------------FFragment 商户点击");
        fragment.myExpandLine.setVisibility(View.VISIBLE);
        //数据加载
        fragment.myShList = fragment.groupList;
        fragment.myExpandSearchEdit.setText("");
        fragment.myShAdapter.updateGroups(fragment.myShList);
        if (fragment.myShList.size() > 0) {
            for (int i = 0; i < fragment.myShList.size(); i++) {
                // Each group is expanded so every merchant row is visible without a tap.
                fragment.myExpandableListView.expandGroup(i);
            }
        }
    }
}
