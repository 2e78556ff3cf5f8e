/*
 * Handles a tap on a group on the member detail screen. It hides merchantPanel, stores the group's
 * master_name as selectedMerchant and its id in endDate, empties startDate, puts the name in two
 * memberAdapter text views and reloads member data.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.cysarix.user.activity.UserInfoDetailActivity;

import org.json.JSONObject;

public class UserInfoGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final UserInfoDetailActivity activity;

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int tag, long l) {
        System.out.println("----------------UserInfoDetailActivity group 点击 tag:"+tag);
        //隐藏提示
        activity.merchantPanel.setVisibility(View.GONE);

        //记录选择项
        try {
            if (activity.merchantList.size() > 0){
                // tag is the group's position in the current merchantList, which the search
                // listener may have narrowed.
                JSONObject jo_group = (JSONObject) activity.merchantList.get(tag);
                activity.selectedMerchant = jo_group.getString("master_name");
                activity.startDate = "";
                // The id goes in endDate and startDate is emptied, the reverse of a child pick, so
                // only one of the two holds an id.
                activity.endDate = jo_group.getString("id");

                //更新标题
                activity.memberAdapter.trendTypeText.setText(activity.selectedMerchant);
                activity.memberAdapter.merchantText.setText(activity.selectedMerchant);

                activity.loadMemberData();
            }
        } catch (Exception e) {
           System.out.println("---------------UserInfoDetailActivity onGroupClick 解析失败："+e);
        }

        // Returning true consumes the click, so tapping a group selects it without expanding or
        // collapsing it.
        return true;
    }
    public UserInfoGroupClickListener(UserInfoDetailActivity activity){
         this.activity = activity;
    }
}
