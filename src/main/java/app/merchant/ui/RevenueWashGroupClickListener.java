/*
 * Handles a tap on a shop group on the wash screen. It hides the hint panel, stores the group's
 * master_name as shopName and its id as mainId, clears childId, shows the name in selectedView and
 * loads wash data for the whole group.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.RevenueWashActivity;

import org.json.JSONObject;

public class RevenueWashGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final RevenueWashActivity activity;

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int tag, long l) {
        System.out.println("----------------RevenueWashActivity group 点击 tag:"+tag);
        //隐藏提示
        activity.searchLayout2.setVisibility(View.GONE);

        //记录选择项
        try {
            if (activity.shopList.size() > 0){
                // tag is the group's position within the current shopList, which the search
                // listener may have narrowed, not within allShopList.
                JSONObject jo_group = (JSONObject) activity.shopList.get(tag);
                activity.shopName = jo_group.getString("master_name");
                activity.childId = "";
                activity.mainId = jo_group.getString("id");

                //更新标题
                ((TextView) activity.selectedView).setText(activity.shopName);

                //查询清洗信息
                activity.loadWashData();
            }
        } catch (Exception e) {
           System.out.println("---------------RevenueWashActivity onGroupClick 解析失败："+e);
        }

        // Returning true marks the click as handled, so the list does not expand or collapse the
        // group on this tap; the search listener expands the groups instead.
        return true;
    }
    public RevenueWashGroupClickListener(RevenueWashActivity activity){
         this.activity = activity;
    }
}
