/*
 * Handles the reply to the save request of ProjectDetailActivity. Status 1 opens a fresh
 * ProjectDetailActivity and shows a success toast, and any other status shows a failure toast. A
 * transport error shows a failure toast followed by the exception's toString text.
 */
package app.market.listener;

import android.content.Intent;

import com.cysarix.module_market.activity.ProjectDetailActivity;

import org.json.JSONObject;

import app.toast.ToastUtil;
import org.xutils.common.Callback;

public class ProjectDetailSaveCallback implements Callback.CommonCallback<JSONObject> {
    public final com.cysarix.module_market.activity.ProjectDetailActivity activity;

    public ProjectDetailSaveCallback(com.cysarix.module_market.activity.ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(JSONObject o) {
        JSONObject sendResult = (JSONObject) o;
        try {
            String msg="";
            if (sendResult.getInt("status") == 1) {
                //添加成功后重新打开详情界面
                Intent intent = new Intent(activity, ProjectDetailActivity.class);
                // The new instance gets an Intent with no extras, and this activity is not
                // finished, so it stays beneath the new one.
                activity.startActivity(intent);
                msg="新增详情成功";
            }else {
                msg="新增详情失败";
            }
            ToastUtil.makeText(msg).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        ToastUtil.makeText(new StringBuilder().append("新增失败").
                append(e.toString()).toString()).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException d) {

    }
}
