/*
 * Handles a child tap in an expandable list of master merchants held by MachineMapFragment. It
 * looks up the tapped merchant's JSON in the fragment's schoolNumList and opens
 * DeviceInfoActivity, passing that merchant's "merchant_id" as the "merchantId" extra.
 */
package app.machine.filter;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cysarix.user.activity.DeviceInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ListUtils;

public class DeviceInfoChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MachineMapFragment fragment;

    public DeviceInfoChildClickListener(MachineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        try {
            // The group index selects a JSON object in schoolNumList, and the child index selects
            // an entry of that object's "merchants" array. An out-of-range index or a missing key
            // throws, and the catch below only logs it.
            if (fragment.schoolNumList.size() > 0) {
                JSONObject masterJSON = (JSONObject) fragment.schoolNumList.get(groupPosition);
                JSONArray students = masterJSON.getJSONArray("merchants");

                JSONObject studentJSON = students.getJSONObject(childPosition);
                String merchantId = studentJSON.getString("merchant_id");
                Intent intent = new Intent(fragment.getActivity(), DeviceInfoActivity.class);
                intent.putExtra("merchantId", merchantId);
                fragment.startActivity(intent);
                System.out.println("----------------CFragment \u5b50\u5546\u6237ID " + merchantId);
            }
        } catch (Exception e) {
            ListUtils.printError("---------------CFragment initData \u89e3\u6790\u5931\u8d25\uff1a", e, System.out);
        }
        // Returns false, so the click is reported as not consumed and the list's default
        // child-click handling still runs.
        return false;
    }
}
