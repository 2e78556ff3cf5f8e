/*
 * Gathers photos and a remark for each sub-item of the site assessment group, shown as horizontal
 * tabs over a picture grid. showAssessments appends the sub-items of the entry named like the
 * screen title and adds one empty remark per sub-item. Tabs 0 to 5 each own a categoryPaths list,
 * and samllCategoryImages is the copy of the selected tab's list that the grid adapter was built
 * over. Tab switches, picker results and preview results each write the tab's own list, copy it
 * into samllCategoryImages and refresh the grid.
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
import app.ui.PictureImageEngine;
import app.core.market.R;
import app.market.listener.PicOneAddClickListener;
import app.market.listener.PicOneDeleteListener;
import app.market.listener.PicOneItemClickListener;
import app.market.listener.PicOneNextClickListener;
import app.market.listener.PicOneResultListener;
import app.market.listener.PicOneSubmitListener;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the tab listener given to AreaAdapter and the presenter's callback, so tab
 * taps reach onItemClick and loaded data reaches showAssessments.
 */
public class PicOneActivity extends MHttpActivity implements OnItemSelectListener, AssessmentListCallback {


    public GridView gridView;
    public Button submitButton;
    public GridImageAdapter picAdapter;
    public int selectedPosition = 0;
    public RecyclerView recyclerView;
    public EditText editText;
    public ImageView choosePicImage;
    public AreaAdapter tabAdapter;
    public ArrayList<AssessmenListBean.AssBean> subItems = new ArrayList<>();


    //加载的数据
    public ArrayList<String> samllCategoryImages = new ArrayList<>();

    /**
     * Six per-tab lists, indexes 0 to 5; a tab index of 6 or more matches none of them.
     */
    public ArrayList<String> categoryPaths0 = new ArrayList<>();
    public ArrayList<String> categoryPaths1 = new ArrayList<>();
    public ArrayList<String> categoryPaths2 = new ArrayList<>();
    public ArrayList<String> categoryPaths3 = new ArrayList<>();
    public ArrayList<String> categoryPaths4 = new ArrayList<>();
    public ArrayList<String> categoryPaths5 = new ArrayList<>();


    public Button skipButton;
    public AssessmentListPresenter presenter;

    public List<AssessmenListBean.DataBean> assessmentData = new ArrayList<>();
    public int fromSource = 0;
    public String proId;
    /**
     * Index-aligned with subItems; onItemClick reads and writes it by tab position, relying on
     * showAssessments to have added an entry per tab.
     */
    public List<String> remarks = new ArrayList<>();
    /**
     * Tab whose remark is in editText; onItemClick saves the text under it before switching.
     */
    public int previousPosition = 0;
    /**
     * Tab that picked pictures and preview results go to; it starts at 0, so pictures added before
     * any tap land in categoryPaths0.
     */
    public int currentCategory = 0;
    // 提交、删除按下面的名字读取，与上面的集合是同一对象
    public ArrayList<String> washroomPaths = categoryPaths0, layerPaths = categoryPaths1, bottomPaths = categoryPaths2,
            interlayerPaths = categoryPaths3, topPaths = categoryPaths4, comeInPaths = categoryPaths5;
    /**
     * Field initializers run top to bottom, so these aliases must stay below the lists they copy
     * or they would capture null; the lists must also be refilled in place, never reassigned, or
     * the aliases would drift apart.
     */
    public ArrayList<String> displayedPaths = samllCategoryImages;
    /**
     * Sees whatever showAssessments appends to subItems.
     */
    public ArrayList<AssessmenListBean.AssBean> assessItems = subItems;
    /**
     * Stays valid because showAssessments clears and refills assessmentData in place.
     */
    public List<AssessmenListBean.DataBean> parentItems = assessmentData;
    /**
     * Binds the views, wires the listeners, reads the extras, requests the assessment list, then
     * builds the grid and tab adapters over the shared lists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_add_info);
        submitButton = findViewById(R.id.submit_button);

        editText = findViewById(R.id.edit_text1);
        recyclerView = findViewById(R.id.recyclerView1);
        choosePicImage = findViewById(R.id.choose_pic_image);

        gridView = findViewById(R.id.grid_view_pic);
        skipButton = findViewById(R.id.skip_button);

        skipButton.setOnClickListener(new PicOneNextClickListener(this));
        submitButton.setOnClickListener(new PicOneSubmitListener(this));
        choosePicImage.setOnClickListener(new PicOneAddClickListener(this));
        addTitleName("场地评估");

        // proId is only set when the extra is present; otherwise it stays null.
        if (getIntent().getStringExtra("pro_id") != null) {
            proId = getIntent().getStringExtra("pro_id");
        }
        int infoId = getIntent().getIntExtra("info_id",0);


        fromSource = getIntent().getIntExtra("from", 0);
        // An int extra "from" equal to 1 hides the skip button; the default 0 keeps it.
        if (fromSource == 1) {
            skipButton.setVisibility(View.GONE);
        }
        // The request uses the user id and token from AppContext; the result arrives in
        // showAssessments.
        presenter = new AssessmentListPresenter(this);
        presenter.loadAssessments(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken());
        // 初始化GridView
        picAdapter = new GridImageAdapter(this, samllCategoryImages, new PicOneDeleteListener(this));
        // The adapter holds samllCategoryImages itself, which is why every update uses clear and
        // addAll on that list.
        gridView.setAdapter(picAdapter);
        gridView.setOnItemClickListener(new PicOneItemClickListener(this));

        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        tabAdapter = new AreaAdapter(subItems, this);
        recyclerView.setAdapter(tabAdapter);
        // Tab selection starts at 0, matching currentCategory and previousPosition.
        tabAdapter.selectedPosition = 0;

    }


    // 选图回调：把压缩后的图片加入当前大类的集合，并刷新网格
    public static void onPicturesSelected(PicOneActivity activity, List<LocalMedia> result) {
        // 在适配器外添加新的图片到对应的大类集合中
        for (LocalMedia media : result) {
            // Only compressed items are kept, and their compressed path is what gets stored.
            if (media.isCompressed()) {
                String mediaPath = media.getCompressPath();
                // 根据当前的大类选择,添加到对应大类的集合中
                switch (activity.currentCategory) {
                    // A currentCategory above 5 matches no case, so the picked paths are not kept.
                    case 0:
                        activity.categoryPaths0.add(mediaPath);
                        break;
                    case 1:
                        activity.categoryPaths1.add(mediaPath);
                        break;
                    case 2:
                        activity.categoryPaths2.add(mediaPath);
                        break;
                    case 3:
                        activity.categoryPaths3.add(mediaPath);
                        break;
                    case 4:
                        activity.categoryPaths4.add(mediaPath);
                        break;
                    case 5:
                        activity.categoryPaths5.add(mediaPath);
                        break;

                }
            }
        }
        // 将添加后的图片更新到适配器中
        activity.samllCategoryImages.clear();
        // Rebuilt from the whole category list, so 2 existing plus 3 picked shows 5.
        switch (activity.currentCategory) {
            case 0:
                activity.samllCategoryImages.addAll(activity.categoryPaths0);
                break;
            case 1:
                activity.samllCategoryImages.addAll(activity.categoryPaths1);
                break;
            case 2:
                activity.samllCategoryImages.addAll(activity.categoryPaths2);
                break;
            case 3:
                activity.samllCategoryImages.addAll(activity.categoryPaths3);
                break;
            case 4:
                activity.samllCategoryImages.addAll(activity.categoryPaths4);
                break;
            case 5:
                activity.samllCategoryImages.addAll(activity.categoryPaths5);
                break;

        }
        activity.picAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the step count and a PicOneResultListener for this activity to DateUtil.navigate;
     * picked items come back through that listener.
     */
    public static void navigate(PicOneActivity activity, int step) {
        DateUtil.navigate(activity, step, new PicOneResultListener(activity));
    }

    // 添加图片：当前大类最多 max 张
    public static void addImage(PicOneActivity activity, int max) {
        // The step is the room left on the current tab: max 9 with 6 shown passes 3, and a full
        // tab passes 0 or less.
        navigate(activity, max - activity.samllCategoryImages.size());
    }

    /**
     * Same effect as onPicturesSelected, to which it forwards.
     */
    public static void appendCompressedMedia(PicOneActivity activity, List<LocalMedia> result) {
        onPicturesSelected(activity, result);
    }

    // 大图预览当前大类的图片，删改结果以请求码 10 回到 onActivityResult
    public static void openGallery5(PicOneActivity activity, int position) {
        // Sends only the current tab's pictures and the tapped index; edits come back in
        // onActivityResult under request code 10.
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.samllCategoryImages);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Switches tab. Example: on tab 1 with " floor " typed, tapping tab 4 copies categoryPaths4
     * into the grid list, stores "floor" in remarks[1] and shows remarks[4].
     */
    @Override
    public void onItemClick(View view, int position) {
        tabAdapter.selectedPosition = position;
        tabAdapter.notifyDataSetChanged();

        // 清空相关集合
        samllCategoryImages.clear();
        currentCategory = position;
        switch (position) {
            case 0:
                samllCategoryImages.addAll(categoryPaths0);
                break;
            case 1:
                samllCategoryImages.addAll(categoryPaths1);
                break;
            case 2:
                samllCategoryImages.addAll(categoryPaths2);
                break;
            case 3:
                samllCategoryImages.addAll(categoryPaths3);
                break;
            case 4:
                samllCategoryImages.addAll(categoryPaths4);
                break;
            case 5:
                samllCategoryImages.addAll(categoryPaths5);
                break;

        }
        // The save must come before previousPosition changes, or the text would land under the new
        // tab's index.
        remarks.set(previousPosition, editText.getText().toString().trim());
        previousPosition = position;
        selectedPosition = position;
        editText.setText(remarks.get(position));
        picAdapter.notifyDataSetChanged();
    }

    // 打开相册选图，结果交给 PicOneResultListener
    public static void openGallery(PicOneActivity activity, int position) {
        // Opens an image-only picker with PictureImageEngine; no count limit is set on this path.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .forResult(new PicOneResultListener(activity));
    }


    /**
     * Does nothing; only onItemClick reacts to the tab adapter.
     */
    @Override
    public void onItemClick2(View view, int position, int id) {

    }

    /**
     * Replaces assessmentData but appends to subItems and remarks without clearing them,
     * concatenating the sub-items of every entry named like the title.
     */
    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> data) {
        assessmentData.clear();
        assessmentData.addAll(data);
        Log.d("返回评论列表是", assessmentData.toString());
        for (int i = 0; i < assessmentData.size(); i++) {
            if (assessmentData.get(i).getName().equals("场地评估")) {
                subItems.addAll(assessmentData.get(i).getSub());
            }
        }
        tabAdapter.notifyDataSetChanged();
        for (int i = 0; i < subItems.size(); i++) {
            remarks.add("");
        }
    }

    /**
     * Closes the screen; the View parameter gives it a click handler's shape.
     */
    public void back_to(View view) {
        finish();

    }

    /**
     * Handles only result code 11 from the preview opened with request code 10; the returned
     * "img_list" overwrites the current tab's list and the grid list, so removing one of 4
     * pictures leaves 3 in both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("返回的数据是", requestCode + "");
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> _imgList = data.getStringArrayListExtra("img_list");
            // The tab's own list is updated because later tab switches and picker results rebuild
            // the grid from it.
            ArrayList<String> categoryPaths = categoryPathsOf(currentCategory);
            if (categoryPaths != null) {
                categoryPaths.clear();
                categoryPaths.addAll(_imgList);
            }
            samllCategoryImages.clear();
            samllCategoryImages.addAll(_imgList);
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps a tab index to its list, or null outside 0 to 5, leaving only the grid list updated by
     * onActivityResult.
     */
    private ArrayList<String> categoryPathsOf(int category) {
        switch (category) {
            case 0:
                return categoryPaths0;
            case 1:
                return categoryPaths1;
            case 2:
                return categoryPaths2;
            case 3:
                return categoryPaths3;
            case 4:
                return categoryPaths4;
            case 5:
                return categoryPaths5;
            default:
                return null;
        }
    }

    /**
     * Does nothing.
     */
    public void onItemLongClick(View view) {

    }


}
