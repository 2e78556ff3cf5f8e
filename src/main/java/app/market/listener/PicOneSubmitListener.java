/*
 * Builds and posts the multipart site-assessment upload, and PicOneEvaluateCallback handles the
 * reply. It saves the selected item's text first. It then adds the project id, an optional "fid",
 * a JSON array pairing each assessment item's id with its remark, and six groups of picture files
 * under array-style keys. remarks must have at least as many entries as assessItems, because both
 * are read with the same index.
 */
package app.market.listener;

import android.view.View;

import com.google.gson.Gson;
import com.cysarix.module_market.activity.PicOneActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PicOneSubmitListener implements View.OnClickListener {
    public final PicOneActivity activity;

    public PicOneSubmitListener(PicOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text box shows only the selected item's remark, so it is stored before the request
        // is built. Otherwise the latest edit to that item would be left out.
        activity.remarks.set(activity.selectedPosition,activity.editText.getText().toString().trim());
        activity.showLoading();
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("http://app.example/api/Program/uploadAssessement", null, null, null);
        params.setMultipart(true);
        app.util.ListUtils.addParam(params, "p_s_id", "tk");
        params.addBodyParameter("pro_id", activity.proId);
        // "fid" is sent only when assessItems is non-empty, and its value is the id of the "场地评估"
        // entry of parentItems they were taken from.
        if (!activity.assessItems.isEmpty()) {
            int group = 0;
            while (!activity.parentItems.get(group).getName().equals("场地评估")) group++;
            params.addBodyParameter("fid", activity.parentItems.get(group).getId());
        }
        // Each item becomes an object with "id" and "content". Two items give a JSON array of two
        // such objects, and an empty assessItems still sends "[]".
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < activity.assessItems.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", activity.assessItems.get(i).getId());
            map.put("content", activity.remarks.get(i));
            list.add(map);
        }
        // The cast to Object makes Java select the Object-typed overload of addBodyParameter for
        // the serialised string.
        params.addBodyParameter("content", (Object) new Gson().toJson(list));
        // Each path becomes its own part under the repeated "washroom[]" key and is labelled
        // image/jpg. An empty list adds no part for that key.
        if (activity.washroomPaths.size() > 0) {
            for (int i = 0; i < activity.washroomPaths.size(); i++) {
                params.addBodyParameter("washroom[]", new File(activity.washroomPaths.get(i)), "image/jpg", null);
            }
        }
        if (activity.layerPaths.size() > 0) {
            for (int i = 0; i < activity.layerPaths.size(); i++) {
                params.addBodyParameter("layer[]", new File(activity.layerPaths.get(i)), "image/jpg", null);
            }
        }
        if (activity.bottomPaths.size() > 0) {
            for (int i = 0; i < activity.bottomPaths.size(); i++) {
                params.addBodyParameter("bottom[]", new File(activity.bottomPaths.get(i)), "image/jpg", null);
            }
        }
        if (activity.interlayerPaths.size() > 0) {
            for (int i = 0; i < activity.interlayerPaths.size(); i++) {
                params.addBodyParameter("interlayer[]", new File(activity.interlayerPaths.get(i)), "image/jpg", null);
            }
        }
        if (activity.topPaths.size() > 0) {
            for (int i = 0; i < activity.topPaths.size(); i++) {
                params.addBodyParameter("top[]", new File(activity.topPaths.get(i)), "image/jpg", null);
            }
        }
        if (activity.comeInPaths.size() > 0) {
            for (int i = 0; i < activity.comeInPaths.size(); i++) {
                params.addBodyParameter("comein[]", new File(activity.comeInPaths.get(i)), "image/jpg", null);
            }
        }
        // xUtils posts asynchronously, so the click handler returns straight away and the callback
        // takes over.
        org.xutils.HttpManager httpManager = app.toast.ToastUtil.http();
        httpManager.post(params, new PicOneEvaluateCallback(activity));
    }
}
