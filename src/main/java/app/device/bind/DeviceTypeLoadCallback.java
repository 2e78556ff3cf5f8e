/*
 * Parses the server reply that fills the vc_bdsb screen's two picker sources. When "code" is 1,
 * entries from data.device_type go into areaList and entries from data.sel_area go into
 * merchantList. Each entry becomes a map with the keys "master" and "master_name", which
 * DeviceTypePickerListener and AreaPickerListener read later. Any other code shows msg as a toast
 * and leaves both lists untouched.
 */
package app.device.bind;

import app.ui.FormPostActivity;
import app.toast.ToastUtil;

import com.cysarix.logistics.fragment.vc_bdsb;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceTypeLoadCallback implements FormPostActivity.ResponseCallback {
    public final vc_bdsb activity;

    public DeviceTypeLoadCallback(vc_bdsb activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonReceived(String jsonString) {
        try{

            JSONObject object = new JSONObject(jsonString);
            if (object.getInt("code") == 1){
                JSONObject obj = object.getJSONObject("data");
                //设备类型
                JSONArray typeArr = obj.getJSONArray("device_type");
                // areaList is refilled before sel_area is read. If sel_area is missing, areaList
                // already holds the new types while merchantList keeps its old contents.
                activity.areaList.clear();
                if(typeArr.length() > 0){
                    for(int i=0;i<typeArr.length();i++){
                        // Each entry gets its own map. Reusing a single map would make every list
                        // element the same object, holding the last entry.
                        HashMap<String,String> maps = new HashMap<>();
                        JSONObject jsonObject = typeArr.getJSONObject(i);
                        maps.put("master",jsonObject.getString("master"));
                        maps.put("master_name",jsonObject.getString("master_name"));
                        activity.areaList.add(maps);
                    }
                }
                //所在商户
                JSONArray merchantArr = obj.getJSONArray("sel_area");
                activity.merchantList.clear();
                if(merchantArr.length() > 0){
                    for(int i=0;i<merchantArr.length();i++){
                        HashMap<String,String> maps = new HashMap<>();
                        JSONObject jsonObject = merchantArr.getJSONObject(i);
                        maps.put("master",jsonObject.getString("master"));
                        maps.put("master_name",jsonObject.getString("master_name"));
                        activity.merchantList.add(maps);
                    }
                }
            }else {
                ToastUtil.makeText(object.getString("msg")).show();
            }
        }catch (Exception ex){
            // Errors are only printed. A failure partway through a loop leaves that list holding
            // just the entries parsed before it.
            System.out.println("---------------vc_sbxx 设备类型，所在商户解析失败 error："+ex);
        }
    }
}
