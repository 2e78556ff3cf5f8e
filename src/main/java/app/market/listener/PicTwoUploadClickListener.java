/*
 * Builds one multipart evaluation request from the activity's state and posts it. The current
 * description is saved first, then the request gets the project id, an optional parent id, a JSON
 * list of sub-item descriptions and six groups of photo files. The reply goes to
 * PicTwoEvaluateCallback, which hides the loading indicator that is shown here.
 */
package app.market.listener;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.cysarix.module_market.activity.PicTwoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.ListUtils;
import org.xutils.http.RequestParams;
import app.toast.ToastUtil;

public class PicTwoUploadClickListener implements View.OnClickListener {
    public final PicTwoActivity activity;

    public PicTwoUploadClickListener(PicTwoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showLoading();
        // The edit box holds only the selected sub-item's text, so it is saved into descriptions
        // first; otherwise the latest edit would be left out of the JSON.
        activity.descriptions.set(activity.selectedIndex, activity.editText.getText().toString().trim());
        PicTwoActivity activity = this.activity;

        RequestParams httpRequest = new RequestParams("http://backend.example/api/Program/uploadAssessement", null, null, null);
        httpRequest.setMultipart(true);
        ListUtils.addParam(httpRequest, "p_s_id", "tk");
        httpRequest.addBodyParameter("pro_id",  activity.proId);

        // If there are sub-items, the fid is the id of the "安全评估" entry they were taken from.
        if (!activity.subItems.isEmpty()) {
            int group = 0;
            while (!activity.assessmentList.get(group).getName().equals("安全评估")) group++;
            httpRequest.addBodyParameter("fid",  activity.assessmentList.get(group).getId());
        }

        ArrayList arrayList = new ArrayList();
        // Builds one map per sub-item with its id and the description at the same index. Two
        // sub-items give a JSON array of two objects with id and content keys. descriptions must
        // be at least as long as subItems.
        for (int i = 0; i <  activity.subItems.size(); i++) {
            HashMap hashMap = new HashMap();
            hashMap.put("id",  activity.subItems.get(i).getId());
            hashMap.put("content",  activity.descriptions.get(i));
            arrayList.add(hashMap);
        }
        httpRequest.addBodyParameter("content", (Object) new Gson().toJson(arrayList));

        // attach every photo group as multipart files
        int i2 = 0;
        // Each group goes under its own array field name, one part per path, typed image/jpg; an
        // empty group adds no field.
        if (activity.pathsGroup0.size() > 0) {
            for (int i = 0; i <  activity.pathsGroup0.size(); i++) {
                httpRequest.addBodyParameter("fireEngine[]", new File( activity.pathsGroup0.get(i)), "image/jpg", null);
            }
        }
        if (activity.pathsGroup1.size() > 0) {
            for (int i = 0; i <  activity.pathsGroup1.size(); i++) {
                httpRequest.addBodyParameter("drenchWater[]", new File( activity.pathsGroup1.get(i)), "image/jpg", null);
            }
        }
        if (activity.pathsGroup2.size() > 0) {
            for (int i = 0; i <  activity.pathsGroup2.size(); i++) {
                httpRequest.addBodyParameter("easyUse[]", new File( activity.pathsGroup2.get(i)), "image/jpg", null);
            }
        }
        if (activity.pathsGroup3.size() > 0) {
            for (int i = 0; i <  activity.pathsGroup3.size(); i++) {
                httpRequest.addBodyParameter("sun[]", new File( activity.pathsGroup3.get(i)), "image/jpg", null);
            }
        }
        if (activity.pathsGroup4.size() > 0) {
            for (int i = 0; i <  activity.pathsGroup4.size(); i++) {
                httpRequest.addBodyParameter("noise[]", new File( activity.pathsGroup4.get(i)), "image/jpg", null);
            }
        }
        if (activity.pathsGroup5.size() > 0) {
            // This group uses the earlier counter i2, starting at 0, and sends its paths the same
            // way as the loops above.
            while (i2 <  activity.pathsGroup5.size()) {
                httpRequest.addBodyParameter("modification[]", new File( activity.pathsGroup5.get(i2)), "image/jpg", null);
                i2++;
            }
        }

        Log.d("评估请求结果", ListUtils.newBuilder("").append(httpRequest.toString()).toString());
        // The callback gets the activity so it can close the screen and dismiss the loading
        // indicator.
        ToastUtil.httpClient().post(httpRequest, new PicTwoEvaluateCallback(activity));
    }
}
