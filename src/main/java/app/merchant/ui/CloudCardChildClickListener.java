/*
 * Handles a tap on a merchant row inside a master group of the cloud-card expandable list. It
 * hides the expanded panel and looks up the tapped merchant in the activity's current group list.
 * It stores that merchant's name and id on the activity, clears the master id and writes the name
 * into the view the activity recorded as clicked. It then dismisses the loading dialog and asks
 * the activity to reload income.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.CloudCardActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudCardChildClickListener implements ExpandableListView.OnChildClickListener {

    public final CloudCardActivity activity;
    public CloudCardChildClickListener(CloudCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        System.out.println("----------------CloudCardActivity child 点击 i=" + groupPosition + ",i1=" + childPosition);
        activity.expandableLayout.setVisibility(View.GONE);
        try {
            // With an empty list nothing is parsed, but the panel has already been hidden.
            if (activity.myShList.size() > 0) {
                JSONObject jsonObject = (JSONObject) activity.myShList.get(groupPosition);
                JSONArray jsonArray = jsonObject.getJSONArray("merchants");
                JSONObject child = jsonArray.getJSONObject(childPosition);
                activity.masterName = child.getString("merchant_name");
                activity.merchantId = child.getString("id");
                // After this handler or the group handler runs, one of masterId and merchantId is
                // set and the other is empty; the group handler does the reverse.
                activity.masterId = "";
                ((TextView) activity.clickedView).setText(activity.masterName);
                activity.loadingDialog.dismiss();
                activity.loadIncome();
            }
        } catch (Exception e) {
            // A missing key or a bad index only logs, so the loading dialog stays open and income
            // is not reloaded.
            System.out.println("---------------CloudCardActivity onChildClick 解析失败：" + e);
        }
        // Returning false reports the click as not handled, so the list's own child click handling
        // still applies.
        return false;
    }
}
