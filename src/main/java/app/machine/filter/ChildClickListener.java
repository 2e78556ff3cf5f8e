/*
 * Handles a tap on a merchant row in the merchant picker. It closes the picker panel, makes the
 * tapped merchant the filter and asks the presenter to reload machines with the fragment's other
 * current filters.
 */
package app.machine.filter;

import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

import session.AppContext;

public class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MachineFilterFragment fragment;

    public ChildClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int i, int i1, long id) {
        System.out.println("----------------FFragment child 点击 i=" + i + ",i1=" + i1);
        fragment.myExpandLine.setVisibility(View.GONE);
        try {
            if (fragment.myShList.size() > 0) {
                // Child i1 of group i comes from that group's "merchants" array. A missing key or
                // index throws, is caught below and skips the reload.
                JSONObject vcObj = ((JSONObject) fragment.myShList.get(i)).getJSONArray("merchants").getJSONObject(i1);
                fragment.selectedTypeName = vcObj.getString("merchant_name");

                fragment.typeId = vcObj.getString("id");
                // Choosing a merchant clears ownerId. GroupClickListener does the reverse, so
                // after either tap only one of the two ids is set.
                fragment.ownerId = "";
                //更换选择名字
                fragment.typeText.setText(fragment.selectedTypeName);
                //核心 加载数据
                fragment.showLoading();
                fragment.presenter.loadMachines(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), fragment.typeId, fragment.pageNo, fragment.searchEdit.getText().toString(), fragment.ownerId);
            }
        } catch (Exception e) {
            System.out.println("---------------FFragment onChildClick 解析失败：" + e);
        }
        // Returning false reports the click as not handled by this listener.
        return false;
    }
}
