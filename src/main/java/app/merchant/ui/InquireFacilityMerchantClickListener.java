/*
 * Opens InquireFacilityActivity's merchant picker. It shows expandableLine, restores groupList to
 * the full filteredGroupList, empties the search box and expands every group.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.TextView;

import com.cysarix.user.activity.InquireFacilityActivity;

public class InquireFacilityMerchantClickListener implements View.OnClickListener {

    public final InquireFacilityActivity activity;
    public final TextView selectedView;

    public InquireFacilityMerchantClickListener(InquireFacilityActivity activity, TextView selectedView) {
        this.activity = activity;
        this.selectedView = selectedView;
    }

    @Override
    public void onClick(View v) {
        System.out.println("-----------------InquireFacilityActivity 商户点击");
        System.out.println("-----------------InquireFacilityActivity " + "vcRootList：" + activity.filteredGroupList);
        // headView is the view that the group and child listeners write the chosen name into, so
        // it must be set before a pick.
        activity.headView = selectedView;
        activity.expandableLine.setVisibility(View.VISIBLE);
        // This undoes any earlier search narrowing; the adapter and the click listeners both index
        // groupList, so both are given the same list.
        activity.groupList = activity.filteredGroupList;
        activity.expandableEdit.setText("");
        activity.expandableAdapter.updateGroups(activity.groupList);
        if (activity.groupList.size() > 0) {
            for(int i=0;i<activity.groupList.size();i++){
                activity.expandableListView.expandGroup(i);
            }
        }
    }
}
