/*
 * Receives the form-post response for the usage counters and writes them into the fragment's four
 * summary TextViews. The JSON must contain a "total" object and a "status" field. Status 1 fills
 * the views from num, usenum, nouse and percent; any other status only prints the "0" field.
 */
package app.machine.filter;

import org.json.JSONObject;

import app.ui.FormPostActivity;
import app.util.ListUtils;

public class UsageStatsCallback implements FormPostActivity.ResponseCallback {
    public final MachineUsageFragment fragment;

    public UsageStatsCallback(MachineUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonReceived(String jsonString) {
        try {
            JSONObject jSMain = new JSONObject(jsonString);
            JSONObject jSTotal = jSMain.getJSONObject("total");
            // status is read as a string and then parsed, so both "1" and 1 are accepted; a
            // non-numeric value throws and is logged.
            int code = Integer.parseInt(jSMain.getString("status"));
            if (code == 1) {
                String str1 = "\u603b\u6570(\u53f0)\uff1a" + jSTotal.getString("num");
                String str2 = jSTotal.getString("usenum") + "\u53f0";
                String str3 = jSTotal.getString("nouse") + "\u53f0";
                // percent is shown as received with a % suffix, so "42.5" becomes "42.5%".
                String str4 = jSTotal.getString("percent") + "%";
                fragment.totalText.setText(str1);
                fragment.usedText.setText(str2);
                fragment.unusedText.setText(str3);
                fragment.rateText.setText(str4);
            } else {
                String mag = jSMain.getString("0");
                System.out.println("--------------BFragment.java mag:" + mag);
            }
        } catch (Exception e) {
            ListUtils.printError("--------------BFragment.java \u89e3\u6790\u5931\u8d25 error\uff1a", e, System.out);
        }
    }
}
