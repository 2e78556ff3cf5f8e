/*
 * Handles a tap on a merchant row in RevenueAllActivity's picker. It hides expandLayout, then
 * takes the merchant at group i, child i1 of shList and shows its name in selectedView. It records
 * the merchant's id as childId with mainId blanked, then reloads data for the current rangeType.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.RevenueAllActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class RevenueAllChildClickListener implements ExpandableListView.OnChildClickListener {

    public final RevenueAllActivity activity;

    public RevenueAllChildClickListener(RevenueAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int i, int i1, long id) {
        System.out.println("----------------RevenueAllActivity child 点击 i=" + i + ",i1=" + i1);
        activity.expandLayout.setVisibility(View.GONE);
        try {
            // With an empty shList, the tap only hides the picker.
            if (activity.shList.size() > 0) {
                JSONObject parJson = (JSONObject) activity.shList.get(i);
                JSONArray childArray = parJson.getJSONArray("merchants");
                JSONObject childJson = childArray.getJSONObject(i1);
                activity.shopName = childJson.getString("merchant_name");
                ((TextView) activity.selectedView).setText(activity.shopName);
                activity.childId = childJson.getString("id");
                activity.mainId = "";
                // rangeType chooses the loader: 1 calls loadIncomeData, 2 calls loadMonthData and
                // 3 calls loadYearData. Any other value updates the name and ids but loads
                // nothing.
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
            // A missing merchants array, merchant_name or id throws JSONException, which is
            // logged; no loader runs in that case.
            app.util.ListUtils.printError("---------------RevenueAllActivity onChildClick 解析失败：", e, System.out);
        }
        // Returning false leaves the child click to ExpandableListView's default handling.
        return false;
    }
}
