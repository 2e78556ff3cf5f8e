/*
 * Handles a tap on a merchant row in InquireFacilityActivity's expandable picker. It hides the
 * picker, then takes the merchant at group i, child i1 of groupList and writes its name into
 * headView. Finally it reloads facility income for that merchant starting from page 1.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.InquireFacilityActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class InquireFacilityChildClickListener implements ExpandableListView.OnChildClickListener {

    public final InquireFacilityActivity activity;

    public InquireFacilityChildClickListener(InquireFacilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int i, int i1, long id) {
        System.out.println("----------------InquireFacilityActivity child 点击 i=" + i + ",i1=" + i1);
        activity.expandableLine.setVisibility(View.GONE);
        try {
            // With an empty groupList, the tap only hides the picker; nothing is looked up or
            // reloaded.
            if (activity.groupList.size() > 0) {
                JSONObject parJson = (JSONObject) activity.groupList.get(i);
                JSONArray childArray = parJson.getJSONArray("merchants");
                JSONObject childJson = childArray.getJSONObject(i1);
                activity.shopName = childJson.getString("merchant_name");
                ((TextView) activity.headView).setText(activity.shopName);
                // A child pick sets merchantId and blanks masterId, which is the reverse of the
                // group-click listener, so only one of the two ids is set at a time.
                activity.merchantId = childJson.getString("id");
                activity.masterId = "";
                activity.page = "1";
                // facilityList is emptied and page set to "1" first, so the new merchant's rows
                // replace the previous ones.
                activity.facilityList.clear();
                activity.loadFacilityIncome();
            }
        } catch (Exception e) {
            // A missing merchants array, merchant_name or id throws JSONException, which is logged
            // here. No reload runs then.
            app.util.ListUtils.printError("---------------InquireFacilityActivity onChildClick 解析失败：", e, System.out);
        }
        // Returning false leaves the click unconsumed, so ExpandableListView also applies its
        // default child handling.
        return false;
    }
}
