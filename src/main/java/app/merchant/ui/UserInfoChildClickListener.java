/*
 * Handles a tap on a merchant under a group on the member detail screen. It hides merchantPanel
 * and reads the child from the group's merchants array. It then stores the child's merchant_name
 * as selectedMerchant and its id in startDate, empties endDate, writes the name to two
 * memberAdapter text views and reloads member data.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.cysarix.user.activity.UserInfoDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfoChildClickListener  implements ExpandableListView.OnChildClickListener {
    public final UserInfoDetailActivity activity;

    public UserInfoChildClickListener(UserInfoDetailActivity activity){
         this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        System.out.println("----------------UserInfoDetailActivity child 点击 i=" + i + ",i1=" + i1);
        //隐藏提示
        activity.merchantPanel.setVisibility(View.GONE);

        //记录选择项
        try {
            if (activity.merchantList.size() > 0){
                // i is the group's position in the current merchantList and i1 is the index into
                // that group's merchants array; i=0, i1=2 picks the third merchant of the first
                // group.
                JSONObject jo_group = (JSONObject) activity.merchantList.get(i);
                JSONArray child_arr = jo_group.getJSONArray("merchants");
                JSONObject jo_child = child_arr.getJSONObject(i1);
                activity.selectedMerchant = jo_child.getString("merchant_name");
                // After a child pick, startDate holds the id and endDate is empty; the group
                // listener sets them the other way round.
                activity.startDate = jo_child.getString("id");
                activity.endDate = "";

                //更新标题
                activity.memberAdapter.trendTypeText.setText(activity.selectedMerchant);
                activity.memberAdapter.merchantText.setText(activity.selectedMerchant);

                activity.loadMemberData();
            }
        } catch (Exception e) {
            // A lookup failure only logs, and no reload runs; if the id lookup is the one that
            // fails, selectedMerchant already holds the new name.
            System.out.println("---------------UserInfoDetailActivity onChildClick 解析失败："+e);
        }

        // Returning false leaves the click to the list's default handling.
        return false;
    }
}
