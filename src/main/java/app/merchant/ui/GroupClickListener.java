/*
 * Handles a tap on a group header in the earnings-detail list. It hides the expand panel, takes
 * the group's master_name and id from shList and shows the name on the activity's button. It then
 * records the group as the selection and reloads details through the presenter.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.cysarix.user.activity.EarningsDetailActivity;

import org.json.JSONObject;

import session.AppContext;

public class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final EarningsDetailActivity activity;

    public GroupClickListener(EarningsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        System.out.println("----------------EarningsDetailActivity group 点击 tag:" + groupPosition);
        activity.expandLayout.setVisibility(View.GONE);

        try{
            if(activity.shList.size()>0){
                JSONObject group = (JSONObject) activity.shList.get(groupPosition);
                activity.shopName = group.getString("master_name");
                activity.allIncomeBt.setText(activity.shopName);
                // Emptying childId leaves the reload scoped to the group through mainId alone, the
                // opposite of ChildClickListener.
                activity.childId = "";
                activity.mainId = group.getString("id");
                activity.detailsPresenter.loadDetails(AppContext.getInstance().getToken(), activity.childId,
                        activity.selectedDate, "", activity.mainId);
            }
        }catch (Exception e){
            // Parse or index errors are only logged, and fields assigned before the failure keep
            // their new values.
            System.out.println("---------------EarningsDetailActivity onGroupClick 解析失败："+e);
        }
        // Returning true consumes the click, so the list does not expand or collapse the group on
        // its own.
        return true;
    }

}
