/*
 * Handles a tap on a merchant row in RevenueRechargeActivity's picker. It hides searchLayout and
 * takes the merchant at group i, child i1 of shopList. It stores the merchant's name and id as
 * shopName and childId with mainId blanked, writes the name into selectedView and calls
 * loadRechargeData.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.RevenueRechargeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class RevenueRechargeChildClickListener implements ExpandableListView.OnChildClickListener {

    public final RevenueRechargeActivity activity;

    public RevenueRechargeChildClickListener(RevenueRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int i, int i1, long id) {
        System.out.println("----------------RevenueRechargeActivity child 点击 i=" + i + ",i1=" + i1);
        activity.searchLayout.setVisibility(View.GONE);
        try {
            // With an empty shopList, the picker is only hidden; no lookup or reload happens.
            if (activity.shopList.size() > 0) {
                JSONObject parJson = (JSONObject) activity.shopList.get(i);
                JSONArray childArray = parJson.getJSONArray("merchants");
                JSONObject childJson = childArray.getJSONObject(i1);
                activity.shopName = childJson.getString("merchant_name");
                activity.childId = childJson.getString("id");
                activity.mainId = "";
                ((TextView) activity.selectedView).setText(activity.shopName);
                activity.loadRechargeData();
            }
        } catch (Exception e) {
            // JSON failures are logged, and loadRechargeData is not called.
            app.util.ListUtils.printError("---------------RevenueRechargeActivity onChildClick 解析失败：", e, System.out);
        }
        // Returning false leaves the default child handling to ExpandableListView.
        return false;
    }
}
