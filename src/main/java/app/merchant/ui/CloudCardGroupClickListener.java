/*
 * Handles a tap on a group header of the cloud-card list, which selects a whole master rather than
 * one merchant. It hides the panel, reads master_name and id from the group's JSON and stores them
 * on the activity with merchantId cleared. It then labels the clicked view, dismisses the loading
 * dialog and reloads income.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.CloudCardActivity;

import org.json.JSONObject;

public class CloudCardGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final CloudCardActivity activity;
    public CloudCardGroupClickListener(CloudCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        System.out.println("----------------CloudCardActivity group 点击 tag:" + groupPosition);
        activity.expandableLayout.setVisibility(View.GONE);
        try {
            if (activity.myShList.size() > 0) {
                JSONObject jsonObject = (JSONObject) activity.myShList.get(groupPosition);
                activity.masterName = jsonObject.getString("master_name");
                activity.merchantId = "";
                activity.masterId = jsonObject.getString("id");
                ((TextView) activity.clickedView).setText(activity.masterName);
                activity.loadingDialog.dismiss();
                activity.loadIncome();
            }
        } catch (Exception e) {
            // On a parse failure the dialog is not dismissed and income is not reloaded.
            System.out.println("---------------CloudCardActivity onGroupClick 解析失败：" + e);
        }
        // Returning true consumes the click, so the list does not expand or collapse the tapped
        // group.
        return true;
    }
}
