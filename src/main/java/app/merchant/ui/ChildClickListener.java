/*
 * Handles a tap on a merchant row inside a group of the earnings-detail expandable list. It hides
 * the activity's expand panel and reads the tapped merchant from the activity's shList. It then
 * shows the merchant's name on the activity's button, records the merchant as the child selection
 * and asks the details presenter to reload for it.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.cysarix.user.activity.EarningsDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import session.AppContext;

public class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final EarningsDetailActivity activity;

    public ChildClickListener(EarningsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        System.out.println("----------------EarningsDetailActivity child 点击 i="+groupPosition+",i1="+childPosition);
        // The panel is hidden before any parsing, so it closes even when the row data can't be
        // read.
        activity.expandLayout.setVisibility(View.GONE);
        try{
            if(activity.shList.size()>0){
                JSONObject group = (JSONObject) activity.shList.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                JSONObject merchant = merchants.getJSONObject(childPosition);
                activity.shopName = merchant.getString("merchant_name");
                activity.allIncomeBt.setText(activity.shopName);
                activity.childId = merchant.getString("id");
                // Clearing mainId keeps the child selection and the group selection exclusive;
                // GroupClickListener does the reverse.
                activity.mainId = "";
                activity.detailsPresenter.loadDetails(AppContext.getInstance().getToken(), activity.childId,
                        activity.selectedDate, "", activity.mainId);
            }
        }catch (Exception e){
            // A missing key or an out-of-range position is only logged, and activity fields set
            // before the failure keep their new values.
            System.out.println("---------------EarningsDetailActivity onChildClick 解析失败："+e);
        }

        // Returning false leaves the click unconsumed by this listener.
        return false;
    }

}
