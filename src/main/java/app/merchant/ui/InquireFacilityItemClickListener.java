/*
 * Opens the detail screen for a tapped facility row, passing the goods_id, goods_name and number
 * strings from the matching JSON entry in the activity's facilityList.
 */
package app.merchant.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cysarix.user.activity.InquireFacilityActivity;
import com.cysarix.user.activity.vc_sbsyxq;

import org.json.JSONObject;

public class InquireFacilityItemClickListener implements AdapterView.OnItemClickListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityItemClickListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(activity.facilityList.size() > 0){
            try {
                Intent intent = new Intent(activity, vc_sbsyxq.class);
                // The list position is one past the data index, so position 1 reads element 0;
                // position 0 gives index -1, which throws and ends in the catch below.
                JSONObject jo = (JSONObject) activity.facilityList.get(i-1);
                intent.putExtra("goods_id", jo.getString("goods_id"));
                intent.putExtra("goods_name", jo.getString("goods_name"));
                intent.putExtra("number", jo.getString("number"));
                activity.startActivity(intent);
            } catch (Exception e) {
               // A bad index or missing key only logs, and no screen opens.
               System.out.println("--------------InquireFacilityActivity vcCellTap 解析失败："+e);
            }
        }

    }
}
