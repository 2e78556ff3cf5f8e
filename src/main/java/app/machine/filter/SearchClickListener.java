/*
 * Runs a merchant search from the picker's search button. It hides the soft keyboard, then keeps
 * the entries of fragment.allMasterList whose master_name contains the typed text, matched
 * case-sensitively. The result becomes fragment.masterList and is pushed to the adapter with every
 * group expanded, so later group and child taps index into the filtered list. Only master names
 * are matched, not the merchant names inside each group.
 */
package app.machine.filter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

import org.json.JSONObject;

import app.toast.ToastUtil;
import app.util.ListUtils;

public class SearchClickListener implements View.OnClickListener {
    public final MachineUsageFragment fragment;

    public SearchClickListener(MachineUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 隐藏输入法
        InputMethodManager imm = (InputMethodManager)
                fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view has focus, because that view's window token
        // is needed.
        if (imm.isActive() && fragment.getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // 获取搜索关键字
        String skey = fragment.searchEdit.getText().toString();
        // An empty query shows a toast and leaves the shown list unchanged; text made only of
        // spaces is searched as typed.
        if (skey.length() == 0) {
            ToastUtil.make("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9!").show();
        } else {
            // 在全部主商户集合中搜索
            ArrayList masterList = fragment.allMasterList;
            // If the full list is empty, filtering is skipped and the shown list stays as it was.
            if (masterList.size() > 0) {
                ArrayList filteredData = new ArrayList(); // 保存过滤核对的集合
                try {
                    // 遍历主商户集合，完成主商户的查找
                    for (int i = 0; i < masterList.size(); i++) {
                        JSONObject jSMastr = (JSONObject) masterList.get(i);
                        String sss = jSMastr.getString("master_name"); // 获取当前主商户名称
                        // A plain substring test: "ab" matches "xaby" but not "AB".
                        if (sss.indexOf(skey) != -1) {
                            filteredData.add(masterList.get(i)); // 添加到要显示的数据集合中
                        }
                    }
                } catch (Exception e) {
                    // A parse failure stops the loop, but entries matched before it are still
                    // shown.
                    ListUtils.printError("----------------BFragment \u641c\u7d22\u70b9\u51fb \u89e3\u6790\u5931\u8d25:", e, System.out);
                }
                // The fragment field and the adapter both get the filtered copy, so tap positions
                // match the rows. allMasterList is left untouched, so each new search starts from
                // the full list.
                fragment.masterList = filteredData;
                fragment.masterAdapter.updateGroups(filteredData);
                // 默认展开所有的父项
                if (fragment.masterList.size() > 0) {
                    for (int i = 0; i < fragment.masterList.size(); i++) {
                        fragment.myExpandableListView.expandGroup(i);
                    }
                }
                System.out.println("--------------BFragment \u641c\u7d22\u7ed3\u679c:" + fragment.masterList);
            }
        }
    }
}
