/*
 * Handles the server's reply to saving the detail record. When status is 1, it stores the visible
 * text of each of the five assessment groups into that group's selected tab slot. It then uploads
 * the five groups in order with indexes 0 to 4. Any other status shows a failure toast. Loading is
 * dismissed on success, on error and in onFinished.
 */
package app.market.listener;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import org.json.JSONObject;
import org.xutils.common.Callback;

public class AddDetailSaveCallback implements Callback.CommonCallback<JSONObject> {
    public final AddDetailAllActivity activity;

    @Override
    public void onSuccess(JSONObject result) {
        JSONObject object = (JSONObject) result;
        activity.dismissLoading();
        try {
            // getInt throws JSONException when "status" is missing or not numeric. The catch below
            // only prints it, so the user sees no toast.
            if (object.getInt("status") == 1) {
                activity.showLoading();
                // Tab switches save text only when a tab is left, so the text still shown in each
                // group is written to its slot here. Without this, those edits would be missing
                // from the uploads.
                activity.placeholders1.set(activity.selectedIndex1,activity.contentView1.getText().toString());
                activity.placeholders2.set(activity.selectedIndex2,activity.contentView2.getText().toString());
                activity.placeholders3.set(activity.selectedIndex3,activity.contentView3.getText().toString());
                activity.placeholders4.set(activity.selectedIndex4,activity.contentView4.getText().toString());
                activity.placeholders5.set(activity.selectedIndex5,activity.contentView5.getText().toString());
                // The last argument counts 0 to 4 for groups 1 to 5.
                activity.uploadAssessment(activity.assessBeans1,activity.placeholders1,activity.stringBeans1,0);
                activity.uploadAssessment(activity.assessBeans2,activity.placeholders2,activity.stringBeans2,1);
                activity.uploadAssessment(activity.assessBeans3,activity.placeholders3,activity.stringBeans3,2);
                activity.uploadAssessment(activity.assessBeans4,activity.placeholders4,activity.stringBeans4,3);
                activity.uploadAssessment(activity.assessBeans5,activity.placeholders5,activity.stringBeans5,4);
            } else {
                app.toast.ToastUtil.makeText("新增详情失败").show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        // The exception's toString is appended, so the toast shows its class and message.
        app.toast.ToastUtil.makeText("新增失败" + e.toString()).show();
        activity.dismissLoading();
    }

    @Override
    public void onFinished() {
        activity.dismissLoading();
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelled) {
    }

    public AddDetailSaveCallback(AddDetailAllActivity activity) {
        this.activity = activity;
    }
}
