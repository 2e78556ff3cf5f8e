/*
 * Handles a tap on a group row in RevenueAllActivity's picker. It hides expandLayout, reads
 * master_name and id of group i in shList and shows the name in selectedView. It then reloads data
 * through the loader chosen by rangeType.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.RevenueAllActivity;

import org.json.JSONObject;

public class RevenueAllGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final RevenueAllActivity activity;

    public RevenueAllGroupClickListener(RevenueAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int i, long id) {
        System.out.println("----------------RevenueAllActivity group 点击 tag:" + i);
        activity.expandLayout.setVisibility(View.GONE);
        try {
            if (activity.shList.size() > 0) {
                JSONObject json = (JSONObject) activity.shList.get(i);
                activity.shopName = json.getString("master_name");
                ((TextView) activity.selectedView).setText(activity.shopName);
                // A group pick sets mainId and blanks childId; the child listener does the
                // opposite, so only one id is set at a time.
                activity.childId = "";
                activity.mainId = json.getString("id");
                // For example, with rangeType 2 only loadMonthData runs; a value outside 1 to 3
                // runs no loader.
                if (activity.rangeType == 1) {
                    activity.loadIncomeData();
                }
                if (activity.rangeType == 2) {
                    activity.loadMonthData();
                }
                if (activity.rangeType == 3) {
                    activity.loadYearData();
                }
            }
        } catch (Exception e) {
            app.util.ListUtils.printError("---------------RevenueAllActivity onGroupClick 解析失败：", e, System.out);
        }
        // Returning true consumes the click, so tapping a group selects it instead of expanding or
        // collapsing it.
        return true;
    }
}
