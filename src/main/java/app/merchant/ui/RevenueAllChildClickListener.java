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

    /**
     * Returns false, so the click is not marked as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int i, int i1, long id) {
        System.out.println("----------------RevenueAllActivity child 点击 i=" + i + ",i1=" + i1);
        activity.searchLayout.setVisibility(View.GONE);
        try {
            if (activity.groupList.size() > 0) {
                JSONObject parJson = activity.groupList.get(i);
                // i picks the master and i1 a merchant in its "merchants" array. An out-of-range
                // i1 throws JSONException, which is caught below.
                JSONArray childArray = parJson.getJSONArray("merchants");
                JSONObject childJson = childArray.getJSONObject(i1);
                activity.shopName = childJson.getString("merchant_name");
                ((TextView) activity.headView).setText(activity.shopName);
                activity.merchantId = childJson.getString("id");
                // A merchant is chosen, so masterId is cleared and only merchantId stays
                // non-empty.
                activity.masterId = "";
                // Only a revenueType of 1, 2 or 3 triggers a load.
                if (activity.revenueType == 1) {
                    activity.loadTypeOneRevenue();
                }
                if (activity.revenueType == 2) {
                    activity.loadTypeTwoRevenue();
                }
                if (activity.revenueType == 3) {
                    activity.loadTypeThreeRevenue();
                }
            }
        } catch (Exception e) {
            app.util.ListUtils.printError("---------------RevenueAllActivity onChildClick 解析失败：", e, System.out);
        }
        return false;
    }
}
