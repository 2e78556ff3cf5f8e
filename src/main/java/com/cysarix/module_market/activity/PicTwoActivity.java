/*
 * Photo and note screen with one tab per sub-item of the assessment whose name matches this page's
 * title. showAssessments builds the tabs, and onItemClick moves the grid and the EditText between
 * tabs. addPictures stores images that come back to the callback created in setStatusBarMode. The
 * preview screen opens with request 10, and its edited list returns through onActivityResult. The
 * submit button's listener receives the activity and its public state.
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

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.AssessmenListBean;

import base.util.DateUtil;

import app.adapter.AreaAdapter;
import app.adapter.GridImageAdapter;
import app.adapter.OnItemSelectListener;
import app.presenter.AssessmentListPresenter;
import app.presenter.contract.AssessmentListCallback;
import fjyj.merchant.R;
import app.market.listener.PicTwoUploadClickListener;
import app.market.listener.PicTwoRemoveListener;
import app.market.listener.PicTwoItemClickListener;
import app.market.listener.PicTwoAddImageListener;
import app.market.listener.PicTwoNextListener;
import session.AppContext;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PicTwoActivity extends MHttpActivity implements OnItemSelectListener, AssessmentListCallback {

    /**
     * Index i is tab i, pathsGroup i and descriptions entry i.
     */
    public ArrayList<AssessmenListBean.AssBean> subItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public AreaAdapter recyclerAdapter;
    public GridImageAdapter adapter; //创建Adapter
    public ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Tab that picked images and preview edits apply to; set only by onItemClick.
     */
    public int categoryIndex = 0;
    /**
     * Per-tab image paths for the first six tabs; selectedImages is a copy of one of them.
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


    public Button submitButton, skipButton;
    public ImageView chooseImageView;

    public GridView gridView;
    public int fromType = 0;
    public List<String> descriptions = new ArrayList<>(); // 存储每个子ID对应的描述
    public int previousIndex = 0; // 上一次选中的位置

    public EditText editText; // 描述文本框
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_add_info);
        submitButton = findViewById(R.id.submit_button);
        skipButton = findViewById(R.id.skip_button);
        editText = findViewById(R.id.edit_text1);

        recyclerView = findViewById(R.id.recyclerView1);
        chooseImageView = findViewById(R.id.choose_pic_image);
        gridView = findViewById(R.id.grid_view_pic);
        chooseImageView.setOnClickListener(new PicTwoAddImageListener(this));

        skipButton.setOnClickListener(new PicTwoNextListener(this));
        submitButton.setOnClickListener(new PicTwoUploadClickListener(this));

        addTitleName("安全评估");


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
        adapter = new GridImageAdapter(this, selectedImages, new PicTwoRemoveListener(this));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new PicTwoItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerAdapter = new AreaAdapter(subItems, this);
        recyclerView.setAdapter(recyclerAdapter);

        // Tab 0 starts selected to match categoryIndex and previousIndex.
        recyclerAdapter.selectedPosition = 0;
        recyclerAdapter.notifyDataSetChanged();
        // 调用加载评估数据方法
        presenter = new AssessmentListPresenter(this);
        // Called after the adapters exist; the activity is the AssessmentListCallback whose
        // showAssessments fills the tabs.
        presenter.loadAssessments(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken());


    }

    @Override
    public void onItemClick2(View view, int position, int tag) {

    }

    /**
     * Shows a copy of the group for the tab at position, empty past tab 5. It saves the EditText
     * into descriptions at previousIndex and then loads that tab's note. Both indices must already
     * exist in descriptions, which showAssessments provides; otherwise IndexOutOfBoundsException
     * is thrown.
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
     * Forwards type unchanged to DateUtil.setStatusBarMode; the callback hands a result to
     * addPictures and does nothing on cancel.
     */
    public static void setStatusBarMode(final PicTwoActivity picOneActivity, int type) {
        DateUtil.setStatusBarMode(picOneActivity, type, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                addPictures(picOneActivity, result);
            }

            @Override
            public void onCancel() {
            }
        });

    }


    // 选图结果：压缩后的路径加入当前分类和网格
    public static void addPictures(PicTwoActivity activity, List<LocalMedia> result) {
        // Appends each compressed path to both the current group and selectedImages instead of
        // rebuilding the grid from the group, and skips uncompressed results. When categoryIndex
        // is 6 or more, the path is shown in the grid but stored in no group, so it disappears at
        // the next tab switch.
        List<ArrayList<String>> groups = java.util.Arrays.asList(activity.pathsGroup0, activity.pathsGroup1, activity.pathsGroup2, activity.pathsGroup3, activity.pathsGroup4, activity.pathsGroup5);
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                if (activity.categoryIndex < groups.size()) groups.get(activity.categoryIndex).add(media.getCompressPath());
                activity.selectedImages.add(media.getCompressPath());
            }
        }
        activity.adapter.notifyDataSetChanged();
    }

    public static void openImagePreview(PicTwoActivity activity, int positionToPreview) {
        // Sends the grid list and the tapped index; request 10 is what onActivityResult checks
        // for.
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.selectedImages);
        intent.putExtra("position", positionToPreview);
        activity.startActivityForResult(intent, 10);

    }

    /**
     * Collects the sub-items of every assessment with the page's name, appends one empty note per
     * sub-item and redraws the tabs.
     */
    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> data) {
        subItems.clear();
        assessmentList.clear();
        assessmentList.addAll(data);
        Log.d("返回评论列表是",assessmentList.toString());
        for (int i = 0;i<assessmentList.size();i++){
            if (assessmentList.get(i).getName().equals("安全评估")){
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("返回的数据是",""+requestCode);
        // 11 is the result PlusImageActivity.back sets, with the edited list under img_list. It
        // replaces the grid and the current tab's group. Other results leave both as they were.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> list = data.getStringArrayListExtra("img_list");
            selectedImages.clear();
            selectedImages.addAll(list);
            // Guards the get below, since there are only six groups.
            if (categoryIndex >= 0 && categoryIndex <= 5) {
                // Arrays.asList holds the field objects themselves, so this edits the matching
                // pathsGroup field.
                ArrayList<String> group = java.util.Arrays.asList(pathsGroup0, pathsGroup1, pathsGroup2, pathsGroup3, pathsGroup4, pathsGroup5).get(categoryIndex);
                group.clear();
                group.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }



}
