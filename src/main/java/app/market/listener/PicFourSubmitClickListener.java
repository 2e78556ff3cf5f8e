/*
 * Builds and posts the multipart assessment upload for PicFourActivity. It saves the remark being
 * edited, adds session parameters and the project id, and attaches the assessment id when
 * sub-items exist. It then serialises the remarks as JSON and appends each photo from eight
 * category lists as a file part. The reply goes to PicFourSubmitCallback, which dismisses the
 * loading indicator that onClick shows first. remarks must line up with subItems by index.
 */
package app.market.listener;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.toast.ToastUtil;
import app.util.ListUtils;

public class PicFourSubmitClickListener implements View.OnClickListener {
    public final com.cysarix.module_market.activity.PicFourActivity activity;

    public PicFourSubmitClickListener(com.cysarix.module_market.activity.PicFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        // 保存当前的描述上下文
        activity.remarks.set(activity.selectedPosition, activity.editText.getText().toString().trim());

        org.xutils.http.RequestParams request = new org.xutils.http.RequestParams("https://api.server.example/api/Program/uploadAssessement", null, null, null);

        // Multipart is needed because the image files are added below as body parts.
        request.setMultipart(true);

        // 添加 p_s_id 与 tk 参数
        ListUtils.addSessionParams(request, "p_s_id", "tk");

        // 添加项目ID到表单数据
        request.addBodyParameter("pro_id", activity.proId);
        Log.d("评估项目id", activity.proId+"");

        // Assessment ids are sent only when sub-items exist. They come from the "特殊改造评估" entry
        // the sub-items were taken from.
        if (!activity.subItems.isEmpty()){
            // Scans assessmentData from the start and stops at the first entry with that name.
            // That entry's id is sent as both assessement_id and fid.
            int group = 0;
            while (!activity.assessmentData.get(group).getName().equals("特殊改造评估")) group++;
            request.addBodyParameter("assessement_id", activity.assessmentData.get(group).getId());
            request.addBodyParameter("fid", activity.assessmentData.get(group).getId());
            Log.d("评估项目assessement_id", activity.assessmentData.get(group).getId()+"");
            Log.d("评估项目fid", activity.assessmentData.get(group).getFid()+"");

        }
        List<Map<String, Object>> remarkslist = new ArrayList<>();

        // Each sub-item gives one map holding its id and the remark at the same index. For
        // example, two sub-items give a two-element JSON array, and no sub-items give an empty
        // array.
        for (int i = 0; i < activity.subItems.size(); i++) {
            Map<String, Object> remarkslistmap = new HashMap<>();

            remarkslistmap.put("id",  activity.subItems.get(i).getId());
            remarkslistmap.put("content",activity.remarks.get(i));
            remarkslist.add(remarkslistmap);
        }
        Gson gson = new Gson();
        // 转JSON字符串
        String jsonData = gson.toJson(remarkslist);
        // The whole remark list travels as a single JSON string in the content field.
        request.addBodyParameter("content", (Object) jsonData);


        // 添加图片文件
        if (activity.categoryPaths0.size() > 0) {
            for (int i = 0; i < activity.categoryPaths0.size(); i++) {
                request.addBodyParameter("wattMeter[]", new File(activity.categoryPaths0.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths1.size() > 0) {
            for (int i = 0; i < activity.categoryPaths1.size(); i++) {
                request.addBodyParameter("independent[]", new File(activity.categoryPaths1.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths2.size() > 0) {
            for (int i = 0; i < activity.categoryPaths2.size(); i++) {
                request.addBodyParameter("takingnearby[]", new File(activity.categoryPaths2.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths3.size() > 0) {
            for (int i = 0; i < activity.categoryPaths3.size(); i++) {
                request.addBodyParameter("electricitystealing[]", new File(activity.categoryPaths3.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths4.size() > 0) {
            for (int i = 0; i < activity.categoryPaths4.size(); i++) {
                request.addBodyParameter("waterMeter[]", new File(activity.categoryPaths4.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths5.size() > 0) {
            for (int i = 0; i < activity.categoryPaths5.size(); i++) {
                request.addBodyParameter("independentWater[]", new File(activity.categoryPaths5.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths6.size() > 0) {
            for (int i = 0; i < activity.categoryPaths6.size(); i++) {
                request.addBodyParameter("takeWater[]", new File(activity.categoryPaths6.get(i)), "image/jpg", null);
            }
        }
        if (activity.categoryPaths7.size() > 0) {
            for (int i = 0; i < activity.categoryPaths7.size(); i++) {
                Log.d("图片地址", activity.categoryPaths7.get(i));
                request.addBodyParameter("waterTheft[]", new File(activity.categoryPaths7.get(i)), "image/jpg", null);
            }
        }


        // The request goes through the HttpManager that ToastUtil supplies, and the reply is
        // delivered to PicFourSubmitCallback.
        org.xutils.HttpManager client = ToastUtil.getHttpClient();
        PicFourSubmitCallback callback = new PicFourSubmitCallback(activity);
        client.post(request, callback);
    }
}
