/*
 * Filters the earnings-detail group list by a search text. On click it hides the soft keyboard and
 * rejects empty input with a toast. Otherwise it keeps the groups from allShList whose master_name
 * contains the text, makes them the activity's shList, pushes them to the expandable adapter and
 * expands each resulting group.
 */
package app.merchant.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cysarix.user.activity.EarningsDetailActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchClickListener implements View.OnClickListener {
    public final EarningsDetailActivity activity;

    public SearchClickListener(EarningsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // The focus check keeps the window-token lookup off a null view.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        String searchStr = activity.editSearch.getText().toString();
        if (searchStr.length() == 0) {
            Toast.makeText(activity, "请输入搜索内容!", Toast.LENGTH_LONG).show();
        } else {
            // Filtering always starts from allShList, so each search sees every group rather than
            // the previous result.
            ArrayList searchList = activity.allShList;
            // If allShList is empty, nothing changes and the list shown stays as it is.
            if (searchList.size() > 0) {
                ArrayList list = new ArrayList();

                try {
                    for (int i = 0; i < searchList.size(); i++) {
                        JSONObject group = (JSONObject) searchList.get(i);
                        String masterName = group.getString("master_name");
                        // The match is a case-sensitive substring test: searching "Sh" keeps "East
                        // Shop" but not "shop".
                        if (masterName.indexOf(searchStr) != -1) {
                            list.add(searchList.get(i));
                        }
                    }
                } catch (Exception e) {
                    // A parse error ends the loop, and the groups matched before it become the
                    // result.
                    System.out.println("----------------EarningsDetailActivity 搜索点击 解析失败:" + e);
                }
                // Replacing shList keeps the group and child click listeners, which index shList
                // by position, aligned with the filtered rows the adapter shows.
                activity.shList = list;
                activity.expandAdapter.updateGroups(list);
                if (activity.shList.size() > 0) {
                    for (int i = 0; i < activity.shList.size(); i++) {
                        // Every matching group is expanded so its merchants are visible without a
                        // tap.
                        activity.expandableListView.expandGroup(i);
                    }
                }
                System.out.println("--------------EarningsDetailActivity 搜索结果:" + activity.shList);
            }
        }
    }
}
