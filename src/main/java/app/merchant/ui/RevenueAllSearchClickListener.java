/*
 * Searches RevenueAllActivity's shop picker. It hides the keyboard and shows a toast for an empty
 * query. It then copies into a new list those entries of allShList whose master_name contains the
 * query. That list becomes shList, is handed to expandAdapter and has every group expanded, so
 * later group and child clicks index the filtered list.
 */
package app.merchant.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cysarix.user.activity.RevenueAllActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class RevenueAllSearchClickListener implements View.OnClickListener {

    public final RevenueAllActivity activity;

    public RevenueAllSearchClickListener(RevenueAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A window token from the focused view is required to hide the keyboard, and
        // getCurrentFocus() may be null.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String searchText = activity.searchEdit.getText().toString();
        if (searchText.length() == 0) {
            Toast.makeText(activity, "请输入搜索内容!", Toast.LENGTH_LONG).show();
            return;
        }
        // allShList is the unfiltered source, so each search covers all shops rather than
        // narrowing the last result.
        ArrayList<JSONObject> json = activity.allShList;
        if (json.size() > 0) {
            ArrayList<JSONObject> arr = new ArrayList<>();
            try {
                for (int i = 0; i < json.size(); i++) {
                    JSONObject j = json.get(i);
                    String name = j.getString("master_name");
                    // This is a case-sensitive substring test; for example, the query "East"
                    // matches "Far East Mall" but not "east gate". Only master names are compared.
                    if (name.indexOf(searchText) != -1) {
                        arr.add(json.get(i));
                    }
                }
            } catch (Exception e) {
                // An entry lacking master_name stops the loop; matches found up to that entry are
                // still applied.
                app.util.ListUtils.printError("----------------RevenueAllActivity 搜索点击 解析失败:", e, System.out);
            }
            activity.shList = arr;
            activity.expandAdapter.updateGroups(arr);
            if (activity.shList.size() > 0) {
                for (int i = 0; i < activity.shList.size(); i++) {
                    activity.expandableListView.expandGroup(i);
                }
            }
            System.out.println(app.util.ListUtils.newBuilder("--------------RevenueAllActivity 搜索结果:").append(activity.shList).toString());
        }
    }
}
