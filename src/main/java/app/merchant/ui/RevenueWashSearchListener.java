/*
 * Filters the wash screen's shop groups by keyword. It hides the keyboard, keeps each allShopList
 * entry whose master_name contains the typed text, stores the result as shopList, passes it to the
 * adapter and expands each group. The group and child listeners index into this filtered shopList,
 * so their positions refer to the latest search result, while allShopList stays whole.
 */
package app.merchant.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cysarix.user.activity.RevenueWashActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class RevenueWashSearchListener  implements View.OnClickListener {
    public final RevenueWashActivity activity;

    public RevenueWashSearchListener(RevenueWashActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard needs a window token, so this runs only while an input method is
        // active and some view has focus.
        if (imm.isActive() && activity.getCurrentFocus()!=null){
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        //获取关键字
        String keyStr = activity.searchEdit.getText().toString();
        // Empty input shows a toast and returns before the list is touched.
        if (keyStr.length() == 0){
            Toast.makeText(activity, "请输入搜索内容!", Toast.LENGTH_LONG).show();
            return;
        }

        // With allShopList empty, the search does nothing and leaves shopList and the adapter as
        // they were.
        if (activity.allShopList.size() > 0){
            ArrayList<JSONObject> tempL = new ArrayList<JSONObject>();
            try {
                for (int i=0; i<activity.allShopList.size(); i++){
                    JSONObject jo = (JSONObject) activity.allShopList.get(i);
                    String shopName = jo.getString("master_name");
                    // indexOf gives -1 when the keyword is absent; keyword "B" keeps "B1" and "AB"
                    // and drops "b2", because matching is case-sensitive.
                    if (shopName.indexOf(keyStr) != -1){
                        tempL.add((JSONObject) activity.allShopList.get(i));
                    }

                }
            }catch (Exception e){
                // One entry without master_name ends the loop, and the matches found so far still
                // replace shopList.
                System.out.println("----------------RevenueWashActivity 搜索点击 解析失败:"+e);
            }

            //刷新动态表格
            activity.shopList = tempL;
            activity.shopAdapter.updateGroups(activity.shopList);
            if (activity.shopList.size() > 0){
                 // Each matched group is opened so its merchants show without a tap.
                 for (int i=0; i < activity.shopList.size(); i++){
                     activity.shopListView.expandGroup(i);
                 }
            }
           System.out.println("--------------RevenueWashActivity 搜索结果:"+activity.shopList);
        }
    }
}
