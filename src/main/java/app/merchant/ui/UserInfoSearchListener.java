/*
 * Narrows the member detail screen's merchant groups to those whose master_name contains the typed
 * keyword. It stores them in merchantList, refreshes the merchant adapter and expands every group.
 * allMerchantList keeps the full set, so each search starts again from all groups.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.Toast;

import com.cysarix.user.activity.UserInfoDetailActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserInfoSearchListener implements View.OnClickListener {
    public final UserInfoDetailActivity activity;

    public UserInfoSearchListener(UserInfoDetailActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //获取关键字
        String keyStr = activity.searchEditText.getText().toString();
        // Empty input shows a toast and leaves merchantList unchanged.
        if (keyStr.length() == 0){
            Toast.makeText(activity, "请输入搜索内容!", Toast.LENGTH_LONG).show();
            return;
        }

        // With no groups loaded there is nothing to filter, and the list on screen stays as it
        // was.
        if (activity.allMerchantList.size() > 0){
            ArrayList<JSONObject> tempL = new ArrayList<JSONObject>();
            try {
                for (int i=0; i<activity.allMerchantList.size(); i++){
                    JSONObject jo = (JSONObject) activity.allMerchantList.get(i);
                    String shopName = jo.getString("master_name");
                    // This is a case-sensitive substring test: keyword "Li" keeps "Lin Co" and
                    // "Kali" but not "li".
                    if (shopName.indexOf(keyStr) != -1){
                        tempL.add((JSONObject) activity.allMerchantList.get(i));
                    }
                }
            }catch (Exception e){
                // A group without master_name stops the scan; groups matched before it are still
                // shown.
                System.out.println("----------------UserInfoDetailActivity 搜索点击 解析失败:"+e);
            }

            //刷新动态表格
            activity.merchantList = tempL;
            activity.merchantAdapter.refreshData(activity.merchantList);
            if (activity.merchantList.size() > 0){
                 // The group and child listeners index into this merchantList, so their positions
                 // refer to this result.
                 for (int i=0; i < activity.merchantList.size(); i++){
                     activity.merchantListView.expandGroup(i);
                 }
            }
           System.out.println("--------------UserInfoDetailActivity 搜索结果:"+activity.merchantList);
        }
    }
}
