/*
 * Filters the cloud-card master groups by the text in the search box. It hides the soft keyboard
 * and rejects an empty query with a toast. Otherwise it keeps each entry of allShList whose
 * master_name contains the query as a case-sensitive substring. That result becomes myShList, is
 * pushed to the adapter, and every remaining group is expanded.
 */
package app.merchant.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cysarix.user.activity.CloudCardActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class CloudCardSearchListener implements View.OnClickListener {
    public final CloudCardActivity activity;
    public CloudCardSearchListener(CloudCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a view holds focus, because the window token is taken
        // from that focused view.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String words = activity.searchEdit.getText().toString();
        if (words.length() == 0) {
            Toast.makeText(activity, "请输入搜索内容!", Toast.LENGTH_LONG).show();
        } else {
            // tempList is the same list object as allShList, not a copy; the loop only reads it,
            // so the full list survives for later searches.
            ArrayList<JSONObject> tempList = activity.allShList;
            // When no groups are loaded the search does nothing, and myShList is left unchanged.
            if (tempList.size() > 0) {
                ArrayList<JSONObject> resultList = new ArrayList<>();
                try {
                    for (int i = 0; i < tempList.size(); i++) {
                        JSONObject jsonObject = tempList.get(i);
                        String master_name = jsonObject.getString("master_name");
                        if (master_name.indexOf(words) != -1) {
                            resultList.add(tempList.get(i));
                        }
                    }
                } catch (Exception e) {
                    // A parse failure stops the loop early, but the matches found before it are
                    // still applied below.
                    System.out.println("----------------CloudCardActivity 搜索点击 解析失败:" + e);
                }
                activity.myShList = resultList;
                activity.expandAdapter.updateGroups(resultList);
                // For example, query "A" over masters "AB" and "CD" leaves one group at index 0,
                // and that group is expanded so its merchants show at once.
                if (activity.myShList.size() > 0) {
                    for (int i = 0; i < activity.myShList.size(); i++) {
                        activity.expandableListView.expandGroup(i);
                    }
                }
                System.out.println("--------------CloudCardActivity 搜索结果:" + activity.myShList);
            }
        }
    }
}
