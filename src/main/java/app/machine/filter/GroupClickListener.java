/*
 * Handles a tap on a group header in the merchant picker. It makes that group the filter through
 * its "master_name" and "id", closes the panel and reloads machines.
 */
package app.machine.filter;

import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

import session.AppContext;

public class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final MachineFilterFragment fragment;

    public GroupClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int tag, long id) {
        System.out.println("----------------FFragment group 点击 tag:" + tag);
        fragment.myExpandLine.setVisibility(View.GONE);
        try {
            if (fragment.myShList.size() > 0) {
                JSONObject vcObj = (JSONObject) fragment.myShList.get(tag);
                fragment.selectedTypeName = vcObj.getString("master_name");

                fragment.typeId = "";
                // A group filter sets ownerId and clears typeId, the reverse of
                // ChildClickListener.
                fragment.ownerId = vcObj.getString("id");
                //更换选择名字
                fragment.typeText.setText(fragment.selectedTypeName);
                //核心 加载数据
                fragment.showLoading();
                // The reload passes the fragment's current machine type string and search box text
                // along with the new ids.
                fragment.presenter.loadMachines(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), fragment.typeId, fragment.pageNo, fragment.searchEdit.getText().toString(), fragment.ownerId);
            }
        } catch (Exception e) {
            System.out.println("---------------FFragment onGroupClick 解析失败：" + e);
        }
        // Returning true marks the click as handled, so the list's default expand or collapse on a
        // group tap doesn't run.
        return true;
    }
}
