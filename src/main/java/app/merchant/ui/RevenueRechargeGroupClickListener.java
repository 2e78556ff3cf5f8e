/*
 * Handles a tap on a group row in RevenueRechargeActivity's picker. It hides searchLayout and
 * reads master_name and id of group i in shopList, storing them as shopName and mainId. It then
 * shows the name in selectedView and calls loadRechargeData.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.RevenueRechargeActivity;

import org.json.JSONObject;

public class RevenueRechargeGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final RevenueRechargeActivity activity;

    public RevenueRechargeGroupClickListener(RevenueRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int i, long id) {
        System.out.println("----------------RevenueRechargeActivity group 点击 tag:" + i);
        activity.searchLayout.setVisibility(View.GONE);
        try {
            if (activity.shopList.size() > 0) {
                JSONObject json = (JSONObject) activity.shopList.get(i);
                activity.shopName = json.getString("master_name");
                // Blanking childId leaves only the group id set, which is the reverse of a child
                // pick.
                activity.childId = "";
                activity.mainId = json.getString("id");
                ((TextView) activity.selectedView).setText(activity.shopName);
                activity.loadRechargeData();
            }
        } catch (Exception e) {
            app.util.ListUtils.printError("---------------RevenueRechargeActivity onGroupClick 解析失败：", e, System.out);
        }
        // Returning true consumes the click, so the group does not toggle open or closed.
        return true;
    }
}
