/*
 * Parses the login reply and either logs in directly or fills the activity's role list for the
 * user to pick from. It shares listData, tcLayout and listAdapter with vc_pass, and a reply whose
 * code is not 1 shows its msg as a toast.
 */
package app.handlers;

import android.view.View;

import fiyj.merchant.activity.vc_pass;

import app.ui.FormPostActivity;

import java.util.HashMap;
import java.util.Map;

import app.toast.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ListUtils;

public class LoginResponseCallback implements FormPostActivity.ResponseCallback {
    public final vc_pass activity;//所在的Activity

    public LoginResponseCallback(vc_pass activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonReceived(String result) {
        //解析Json，通过他的角色返回进入不同的App
        try {
            // Old entries are cleared and the picker hidden first, so a failed or single-role
            // reply leaves no previous role list behind.
            activity.listData.clear();
            activity.tcLayout.setVisibility(View.GONE);
            JSONObject json = new JSONObject(result);//new一个完整的Json
            int code = json.getInt("code");
            if (code == 1) {
                JSONObject data = json.getJSONObject("data");//取出data
                JSONArray list = data.getJSONArray("list");//取出lsit
                // An empty list with code 1 does nothing beyond leaving the picker cleared and
                // hidden.
                if (list.length() > 0) {//如果列表有值
                    if (list.length() == 1) {//证明只有一个身份
                        activity.login(list.getJSONObject(0).getString("roles"), list.getJSONObject(0).getString("p_s_id"));//直接进入app
                    } else {//否则先	选择角色
                        activity.tcLayout.setVisibility(View.VISIBLE);
                        // Each map holds roles, rname, name and p_s_id. A missing key makes
                        // getString throw, which drops into the catch and skips the adapter
                        // refresh.
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject obj = list.getJSONObject(i);
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("roles", obj.getString("roles"));
                            map.put("rname", obj.getString("rname"));
                            map.put("name", obj.getString("name"));
                            map.put("p_s_id", obj.getString("p_s_id"));
                            activity.listData.add(map);
                        }
                    }
                }
            } else {
                String msg = json.getString("msg");
                ToastUtil.toast(msg).show();
            }
            activity.listAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ListUtils.log("-------------vc_pass 登录解析失败 error:", e, System.out);
        }
    }
}
