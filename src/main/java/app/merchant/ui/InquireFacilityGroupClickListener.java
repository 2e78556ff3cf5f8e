/*
 * Handles a tap on a group row in InquireFacilityActivity's picker. It hides the picker, reads
 * master_name and id of group i in groupList and shows the name in headView. It then reloads
 * facility income for that group from page 1.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.InquireFacilityActivity;

import org.json.JSONObject;

public class InquireFacilityGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final InquireFacilityActivity activity;

    public InquireFacilityGroupClickListener(InquireFacilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int i, long id) {
        System.out.println("----------------InquireFacilityActivity group 点击 tag:" + i);
        activity.expandableLine.setVisibility(View.GONE);
        try {
            if (activity.groupList.size() > 0) {
                JSONObject json = (JSONObject) activity.groupList.get(i);
                activity.shopName = json.getString("master_name");
                ((TextView) activity.headView).setText(activity.shopName);
                // A group pick blanks merchantId and sets masterId, which is the opposite of a
                // child pick.
                activity.merchantId = "";
                activity.masterId = json.getString("id");
                activity.page = "1";
                activity.facilityList.clear();
                activity.loadFacilityIncome();
            }
        } catch (Exception e) {
            app.util.ListUtils.printError("---------------InquireFacilityActivity onGroupClick 解析失败：", e, System.out);
        }
        // Returning true consumes the click, so tapping a group selects it instead of toggling its
        // expansion.
        return true;
    }
}
