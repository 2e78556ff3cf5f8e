/*
 * Handles a tap on a merchant under a shop group on the wash screen. It hides the hint panel and
 * reads the tapped child from the group's merchants array. It then stores the child's
 * merchant_name as shopName and its id as childId, clears mainId, shows the name in selectedView
 * and loads wash data.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cysarix.user.activity.RevenueWashActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class RevenueWashChildClickListener  implements ExpandableListView.OnChildClickListener {
    public final RevenueWashActivity activity;

    public RevenueWashChildClickListener(RevenueWashActivity activity){
         this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        System.out.println("----------------RevenueWashActivity child 点击 i=" + i + ",i1=" + i1);
        //隐藏提示
        activity.searchLayout2.setVisibility(View.GONE);

        //记录选择项
        try {
            // i indexes the shopList on screen and i1 indexes that group's merchants array; for
            // example, i=1, i1=0 picks the first merchant of the second group.
            if (activity.shopList.size() > 0){
                JSONObject jo_group = (JSONObject) activity.shopList.get(i);
                JSONArray child_arr = jo_group.getJSONArray("merchants");
                JSONObject jo_child = child_arr.getJSONObject(i1);
                activity.shopName = jo_child.getString("merchant_name");
                // childId and mainId exclude each other: a child pick fills childId and empties
                // mainId, and the group listener does the reverse.
                activity.childId = jo_child.getString("id");
                activity.mainId = "";

                //更新标题
                ((TextView) activity.selectedView).setText(activity.shopName);

                //查询清洗信息
                activity.loadWashData();
            }
        } catch (Exception e) {
            // A failed lookup only logs, and no load runs; if the id lookup is the one that fails,
            // shopName already holds the new name.
            System.out.println("---------------RevenueWashActivity onChildClick 解析失败："+e);
        }

        // Returning false leaves the click to the list's default handling.
        return false;
    }
}
