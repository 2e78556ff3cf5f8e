/*
 * Logs in with the role the user picks from the vc_pass role list, reading roles and p_s_id from
 * listData.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import fiyj.merchant.activity.vc_pass;

import java.util.List;
import java.util.Map;

public class RoleSelectListener implements AdapterView.OnItemClickListener {
    public final vc_pass activity;//所在的Activity

    public RoleSelectListener(vc_pass activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.listData.size() > 0) {
            List<Map<String, String>> listData = activity.listData;
            // Click positions are shifted down by one, so position 1 maps to listData entry 0.
            activity.login(listData.get(position - 1).get("roles"), activity.listData.get(position - 1).get("p_s_id"));
        }
    }
}
