/*
 * Applies a whole master merchant as the usage filter when a group header in the picker is tapped.
 * It hides the search panel and reads master_name and id from fragment.masterList at the group
 * position. It then sets masterId, clears merchantId, shows the name and reloads. Tapping the
 * synthetic first group sets masterId to "0".
 */
package app.machine.filter;

import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

import app.util.ListUtils;

public class MerchantGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final MachineUsageFragment fragment;

    public MerchantGroupClickListener(MachineUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        System.out.println("----------------BFragment group \u70b9\u51fb tag:" + groupPosition);

        // 隐藏搜索面板
        fragment.searchPanel.setVisibility(View.GONE);
        try {
            if (fragment.masterList.size() > 0) {
                // 获取当前主商户的商户JS对象
                JSONObject jSMastr = (JSONObject) fragment.masterList.get(groupPosition);
                fragment.masterName = jSMastr.getString("master_name");
                fragment.merchantId = "";
                fragment.masterId = jSMastr.getString("id");
                // 显示商户名称
                fragment.filterText.setText(fragment.masterName);
                fragment.loadData(); // 加载数据
            }
        } catch (Exception e) {
            ListUtils.printError("---------------BFragment onGroupClick \u89e3\u6790\u5931\u8d25\uff1a", e, System.out);
        }
        // Returning true consumes the click, so the list does not collapse or expand the group on
        // tap.
        return true; // 返回true表示事件已处理完毕
    }
}
