/*
 * Applies a single merchant as the usage filter when a child row in the picker is tapped. It hides
 * the search panel and takes the group from fragment.masterList and the child from that group's
 * "merchants" array. It then stores the child's merchant_name and id on the fragment, clears
 * masterId, shows the name in filterText and reloads.
 */
package app.machine.filter;

import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

import app.util.ListUtils;

public class MerchantChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MachineUsageFragment fragment;

    public MerchantChildClickListener(MachineUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        System.out.println("----------------BFragment child \u70b9\u51fb i=" + groupPosition + ",i1=" + childPosition);

        // 隐藏搜索面板
        fragment.searchPanel.setVisibility(View.GONE);
        try {
            // Positions index the list currently shown, which after a search is the filtered copy
            // rather than allMasterList.
            if (fragment.masterList.size() > 0) {
                // 获取当前主商户的商户JS对象
                JSONObject jSMastr = (JSONObject) fragment.masterList.get(groupPosition);
                // 获取当前子商户的商户JS对象
                JSONObject jSMerchant = jSMastr.getJSONArray("merchants").getJSONObject(childPosition);
                fragment.masterName = jSMerchant.getString("merchant_name");
                fragment.merchantId = jSMerchant.getString("id");
                // masterId is cleared so that only merchantId identifies the filter; the group
                // listener does the reverse.
                fragment.masterId = "";
                // 显示商户名称
                fragment.filterText.setText(fragment.masterName);
                fragment.loadData(); // 加载数据
            }
        } catch (Exception e) {
            ListUtils.printError("---------------BFragment onChildClick \u89e3\u6790\u5931\u8d25\uff1a", e, System.out);
        }
        return false; // 返回false表示事件未处理完毕
    }
}
