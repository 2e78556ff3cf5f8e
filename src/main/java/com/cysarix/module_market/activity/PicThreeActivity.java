/*
 * Collects photos and a text note for each sub-item of the assessment whose name matches the page
 * title, then sends them all in one multipart upload. showAssessments builds the tabs from the
 * presenter's data. onItemClick moves the grid and the EditText to the clicked tab's image group
 * and note. addCompressedPaths stores a picker result in the current tab's group, and
 * onActivityResult applies the list edited on the preview screen. upLoadAssessView pairs
 * pathsGroup0 to pathsGroup5 and descriptions with subItems by index when it builds the request.
 */
package com.cysarix.module_market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.AssessmenListBean;

import base.util.DateUtil;

import app.adapter.AreaAdapter;
import app.adapter.GridImageAdapter;
import app.adapter.OnItemSelectListener;
import app.presenter.AssessmentListPresenter;
import app.presenter.contract.AssessmentListCallback;
import fjyj.merchant.R;
import app.market.listener.PicThreeAddClickListener;
import app.market.listener.PicThreeDeleteListener;
import app.market.listener.PicThreeItemClickListener;
import app.market.listener.PicThreeNextClickListener;
import app.market.listener.PicThreeResultListener;
import app.market.listener.PicThreeUploadListener;
import app.ui.PictureImageEngine;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class PicThreeActivity extends MHttpActivity implements OnItemSelectListener, AssessmentListCallback {

    /**
     * Sub-items of the matching assessment; index i is tab i, pathsGroup i and descriptions entry
     * i.
     */
    public ArrayList<AssessmenListBean.AssBean> subItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public AreaAdapter recyclerAdapter;
    public GridImageAdapter adapter; //创建Adapter
    /**
     * Backing list of the grid; it is only ever cleared and refilled in place, never reassigned,
     * and each refill is followed by notifyDataSetChanged. It holds a copy of the current tab's
     * group, not the group itself.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Tab whose group receives new images and is overwritten by preview edits; only 0 to 5 have a
     * group, so a higher tab shows an empty grid and stores nothing.
     */
    public int categoryIndex = 0;
    /**
     * One list of image paths per tab for the first six tabs; these survive tab switches while
     * selectedImages is rebuilt from them.
     */
    public ArrayList<String> pathsGroup0 = new ArrayList<>();
    public ArrayList<String> pathsGroup1 = new ArrayList<>();
    public ArrayList<String> pathsGroup2 = new ArrayList<>();
    public ArrayList<String> pathsGroup3 = new ArrayList<>();
    public ArrayList<String> pathsGroup4 = new ArrayList<>();
    public ArrayList<String> pathsGroup5 = new ArrayList<>();

    public List<AssessmenListBean.DataBean> assessmentList = new ArrayList<>();
    public AssessmentListPresenter presenter;
    public String proId;


    public Button skipButton, submitButton;
    public ImageView chooseImageView;
    public GridView gridView;
    /**
     * 1 hides the skip button; read from the from extra, defaulting to 0.
     */
    public int fromType = 0;
    /**
     * Grows by one empty string per sub-item in showAssessments; onItemClick reads and writes it
     * by tab index.
     */
    public List<String> descriptions = new ArrayList<>(); // 存储每个子ID对应的描述
    /**
     * Tab whose note is still in the EditText; onItemClick saves the text under this index before
     * it loads the clicked tab's note.
     */
    public int previousIndex = 0;
    public EditText editText;
    /**
     * Set to the clicked tab together with categoryIndex and previousIndex.
     */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_add_info);

        skipButton = findViewById(R.id.skip_button);
        submitButton = findViewById(R.id.submit_button);
        editText = findViewById(R.id.edit_text1);


        recyclerView = findViewById(R.id.recyclerView1);
        chooseImageView = findViewById(R.id.choose_pic_image);
        gridView = findViewById(R.id.grid_view_pic);
        chooseImageView.setOnClickListener(new PicThreeAddClickListener(this));

        skipButton.setOnClickListener(new PicThreeNextClickListener(this));
        submitButton.setOnClickListener(new PicThreeUploadListener(this));
        //修改标题
        addTitleName("场地改造评估");

        // 调用加载评估数据方法
        presenter = new AssessmentListPresenter(this);
        // The activity is passed as the AssessmentListCallback, whose showAssessments fills the
        // tabs and descriptions.
        presenter.loadAssessments(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken());

        //接收上个页面传过来的proID
        if (getIntent().getStringExtra("pro_id")!=null){
            proId = getIntent().getStringExtra("pro_id");
        }
        //查看是否需要隐藏下一步按钮
        fromType = getIntent().getIntExtra("from",0);
        if (fromType == 1){
            skipButton.setVisibility(View.GONE);
        }
        //设置可点击的接口
        adapter = new GridImageAdapter(this, selectedImages, new PicThreeDeleteListener(this));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new PicThreeItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerAdapter = new AreaAdapter(subItems, this);
        recyclerView.setAdapter(recyclerAdapter);

        // Starts on tab 0 to match categoryIndex and previousIndex, which both begin at 0.
        recyclerAdapter.selectedPosition = 0;
        recyclerAdapter.notifyDataSetChanged(); // 刷新适配器

    }

    @Override
    public void onItemClick2(View view, int position, int tag) {

    }

    /**
     * Switches the screen to the tab at position: the grid gets a copy of that tab's group, and
     * the note typed for the previous tab is saved before the clicked tab's note is shown.
     * Example: on tab 0 with text typed, clicking tab 2 stores the text at descriptions[0], sets
     * previousIndex to 2 and shows descriptions[2].
     */
    @Override
    public void onItemClick(View view, int position) {

        recyclerAdapter.selectedPosition = position;
        recyclerAdapter.notifyDataSetChanged();
        selectedImages.clear();
        categoryIndex = position;

        switch (position) {
            case 0:
                selectedImages.addAll(pathsGroup0);
                break;
            case 1:
                selectedImages.addAll(pathsGroup1);
                break;
            case 2:
                selectedImages.addAll(pathsGroup2);
                break;
            case 3:
                selectedImages.addAll(pathsGroup3);
                break;
            case 4:
                selectedImages.addAll(pathsGroup4);
                break;
            case 5:
                selectedImages.addAll(pathsGroup5);
                break;
        }

        // Needs entries at previousIndex and at position, and those only exist after
        // showAssessments; before that, set or get throws IndexOutOfBoundsException.
        descriptions.set(previousIndex, editText.getText().toString().trim()); // 保存当前描述
        previousIndex = position;
        editText.setText(descriptions.get(position)); // 刷新 EditText 显示

        selectedIndex = position;
        adapter.notifyDataSetChanged();


    }

    public void onItemLongClick(View view) {

    }

    public void back_to(View view) {
        finish();
    }

    /**
     * Forwards to DateUtil.setStatusBarMode with a PicThreeResultListener for this activity;
     * addImage passes the number of free slots as type.
     */
    public static void setStatusBarMode(PicThreeActivity picOneActivity, int type) {
        DateUtil.setStatusBarMode(picOneActivity, type, new PicThreeResultListener(picOneActivity));

    }


    /**
     * Rebuilds subItems by concatenating the sub-lists of every assessment with the page's name.
     * It then appends one empty note per sub-item to descriptions and redraws the tabs.
     */
    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> data) {
        subItems.clear();
        assessmentList.clear();
        assessmentList.addAll(data);
        Log.d("返回评论列表是",assessmentList.toString());
        for (int i = 0;i<assessmentList.size();i++){
            if (assessmentList.get(i).getName().equals("场地改造评估")){
                //将子标题和ID存入子ID列表
                subItems.addAll(assessmentList.get(i).getSub());
            }
        }
        // 填充 descriptions
        for (int i = 0; i < subItems.size(); i++) {
            descriptions.add(""); // 初始化为空字符串
        }
        // 通知适配器更新数据
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the compressed path of each compressed result to the current tab's group and skips
     * uncompressed results. It then refills selectedImages from the whole group. Example: group 1
     * holds 2 paths and 3 compressed images arrive on tab 1, so group 1 and the grid both end up
     * with 5. A categoryIndex above 5 adds nothing and leaves the grid empty.
     */
    public static void addCompressedPaths(PicThreeActivity currentActivity, List<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                String compressedPath = media.getCompressPath();
                switch (currentActivity.categoryIndex) {
                    case 0:
                        currentActivity.pathsGroup0.add(compressedPath);
                        break;
                    case 1:
                        currentActivity.pathsGroup1.add(compressedPath);
                        break;
                    case 2:
                        currentActivity.pathsGroup2.add(compressedPath);
                        break;
                    case 3:
                        currentActivity.pathsGroup3.add(compressedPath);
                        break;
                    case 4:
                        currentActivity.pathsGroup4.add(compressedPath);
                        break;
                    case 5:
                        currentActivity.pathsGroup5.add(compressedPath);
                        break;
                }
            }
        }
        // 分组已包含之前的图片, 先清空再整体加入
        currentActivity.selectedImages.clear();
        switch (currentActivity.categoryIndex) {
            case 0:
                currentActivity.selectedImages.addAll(currentActivity.pathsGroup0);
                break;
            case 1:
                currentActivity.selectedImages.addAll(currentActivity.pathsGroup1);
                break;
            case 2:
                currentActivity.selectedImages.addAll(currentActivity.pathsGroup2);
                break;
            case 3:
                currentActivity.selectedImages.addAll(currentActivity.pathsGroup3);
                break;
            case 4:
                currentActivity.selectedImages.addAll(currentActivity.pathsGroup4);
                break;
            case 5:
                currentActivity.selectedImages.addAll(currentActivity.pathsGroup5);
                break;
        }
        currentActivity.adapter.notifyDataSetChanged();
    }

    // 添加图片：当前分类最多 max 张
    public static void addImage(PicThreeActivity activity, int max) {
        // Requests at most max minus the images already in this tab; with max 9 and 4 shown, that
        // is 5. The count is zero or negative if the grid already holds max or more.
        setStatusBarMode(activity, max - activity.selectedImages.size());
    }

    // 大图预览当前分类的图片，删改结果以请求码 10 回到 onActivityResult
    public static void openGallery(PicThreeActivity activity, int position) {
        // Passes the grid list and the tapped position; PlusImageActivity returns the edited list
        // with result 11, which onActivityResult applies to the current tab.
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.selectedImages);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    // 上传本页评估，结果交给 PicThreeUploadCallback
    public void upLoadAssessView() {
        // Id of the first assessment with the page's name. It stays null, and fid is left out of
        // the request, when there is no match or subItems is empty.
        Object fid = null;
        for (int i = 0; !subItems.isEmpty() && fid == null && i < assessmentList.size(); i++) {
            if (assessmentList.get(i).getName().equals("场地改造评估")) {
                fid = assessmentList.get(i).getId();
            }
        }
        // Group i is paired with subItems i in assessParams.
        List<ArrayList<String>> groups = java.util.Arrays.asList(pathsGroup0, pathsGroup1, pathsGroup2, pathsGroup3, pathsGroup4, pathsGroup5);
        // The note still in the EditText is not read here; descriptions holds only the notes
        // onItemClick has saved.
        app.toast.ToastUtil.http().post(assessParams("http://backend.example/api/Program/uploadAssessement", proId, fid, subItems, descriptions, groups),
                new app.market.listener.PicThreeUploadCallback(this));
    }

    // 评估上传的参数：各子项备注的 JSON，图片按子项 model + "[]" 分组；fid 为 null 时不发
    public static org.xutils.http.RequestParams assessParams(String url, String proId, Object fid, List<AssessmenListBean.AssBean> subItems,
                                                             List<String> descriptions, List<ArrayList<String>> groups) {
        // content is a JSON array with one id/content object per sub-item, so descriptions needs
        // at least subItems.size() entries or get throws. Images go only with the first six
        // sub-items, or fewer if there are fewer. Each path in group i becomes a file part typed
        // image/jpg and named after subItems i's model plus []. For example, a model of wall sends
        // its photos as wall[].
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);
        // Multipart so the File parameters below are sent as file parts.
        params.setMultipart(true);
        app.util.ListUtils.addParam(params, "p_s_id", "tk");
        params.addBodyParameter("pro_id", proId);
        if (fid != null) {
            params.addBodyParameter("fid", fid);
        }
        List<java.util.Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < subItems.size(); i++) {
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            map.put("id", subItems.get(i).getId());
            map.put("content", descriptions.get(i));
            list.add(map);
        }
        params.addBodyParameter("content", new com.google.gson.Gson().toJson(list));
        for (int i = 0; i < groups.size() && i < subItems.size(); i++) {
            for (String path : groups.get(i)) {
                params.addBodyParameter(subItems.get(i).getModel() + "[]", new java.io.File(path), "image/jpg", null);
            }
        }
        return params;
    }

    /**
     * Opens the PictureSelector image picker, capped at maxSelectNum, and sends the selection to
     * PicThreeResultListener.
     */
    public static void openGallery6(PicThreeActivity picThreeActivity, int maxSelectNum) {
        PictureSelector.create(picThreeActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setMaxSelectNum(maxSelectNum)
                .forResult(new PicThreeResultListener(picThreeActivity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("返回的数据是",""+requestCode);
        // 10 is the preview request code, and 11 is what PlusImageActivity.back sets, with the
        // edited list under img_list. It replaces the grid and the current tab's group. Any other
        // result leaves both as they were.
        if (requestCode == 10 && resultCode == 11) {
            // Replaces the list rather than merging, so deletions made in the preview are kept.
            ArrayList<String> list = data.getStringArrayListExtra("img_list");
            selectedImages.clear();
            selectedImages.addAll(list);
            if (categoryIndex >= 0 && categoryIndex <= 5) {
                // Arrays.asList holds the field objects themselves, so clearing and refilling
                // group changes that pathsGroup field.
                ArrayList<String> group = java.util.Arrays.asList(pathsGroup0, pathsGroup1, pathsGroup2, pathsGroup3, pathsGroup4, pathsGroup5).get(categoryIndex);
                group.clear();
                group.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }



}
