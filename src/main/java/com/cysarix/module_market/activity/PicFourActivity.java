/*
 * Collects photos and a text remark for each sub-item of one assessment group, shown as horizontal
 * tabs above a picture grid. When the assessment list arrives, showAssessments keeps the sub-items
 * of the entry whose name equals the screen title and seeds one empty remark per tab. Each tab
 * index from 0 to 7 owns a categoryPaths list, and samllCategoryImages only holds a copy of the
 * selected tab's list for the grid. Tab switches, picker results and preview results all write the
 * tab's own list first, copy it into samllCategoryImages, then call notifyDataSetChanged.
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
import app.market.listener.PicFourItemClickListener;
import app.market.listener.PicFourNextClickListener;
import app.market.listener.PicFourPickClickListener;
import app.market.listener.PicFourRemoveListener;
import app.market.listener.PicFourResultCallback;
import app.market.listener.PicFourSubmitClickListener;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the tab listener handed to AreaAdapter and the presenter's callback, so tab
 * taps arrive in onItemClick and the loaded list arrives in showAssessments.
 */
public class PicFourActivity extends MHttpActivity implements OnItemSelectListener, AssessmentListCallback {


    public GridView gridView;
    public Button submitButton;
    public GridImageAdapter picAdapter;
    /**
     * Mirrors the last tapped tab index; onItemClick sets it together with currentCategory and
     * previousPosition.
     */
    public int selectedPosition;
    public RecyclerView recyclerView;
    public EditText editText;
    public ImageView choosePicImage;
    public AreaAdapter tabAdapter;
    public ArrayList<AssessmenListBean.AssBean> subItems = new ArrayList<>();


    //加载的数据
    public ArrayList<String> samllCategoryImages = new ArrayList<>();
    /**
     * Tab whose list receives picked pictures and preview results; it starts at 0, so pictures
     * added before any tap go to categoryPaths0, and an index above 7 matches no list.
     */
    public int currentCategory = 0;

    // 各大类对应的图片集合
    public ArrayList<String> categoryPaths0 = new ArrayList<>();
    public ArrayList<String> categoryPaths1 = new ArrayList<>();
    public ArrayList<String> categoryPaths2 = new ArrayList<>();
    public ArrayList<String> categoryPaths3 = new ArrayList<>();
    public ArrayList<String> categoryPaths4 = new ArrayList<>();
    public ArrayList<String> categoryPaths5 = new ArrayList<>();
    public ArrayList<String> categoryPaths6 = new ArrayList<>();
    public ArrayList<String> categoryPaths7 = new ArrayList<>();
    // 删除时按此名读取，与 samllCategoryImages 是同一对象
    public ArrayList<String> displayedPaths = samllCategoryImages;

    public Button skipButton;
    public AssessmentListPresenter presenter;

    /**
     * Holds the whole response; only the matching entry's sub-items are copied into subItems.
     */
    public List<AssessmenListBean.DataBean> assessmentData=new ArrayList<>();
    public int fromSource=0;
    public String proId;
    /**
     * One remark per tab, index-aligned with subItems; showAssessments fills it with empty strings
     * so onItemClick can read and write any tab index.
     */
    public List<String> remarks=new ArrayList<>();
    /**
     * Tab whose remark editText currently shows; onItemClick stores the typed text under this
     * index before loading the new tab's remark.
     */
    public int previousPosition=0;
    /**
     * Binds the views, wires the click listeners and reads the extras, then builds both adapters
     * over the shared lists before requesting the assessment list, so the adapters already exist
     * when showAssessments refreshes them.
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


        skipButton.setOnClickListener(new PicFourNextClickListener(this));
        choosePicImage.setOnClickListener(new PicFourPickClickListener(this));
        submitButton.setOnClickListener(new PicFourSubmitClickListener(this));

        addTitleName("特殊改造评估");

        // proId is only set when the extra is present; otherwise it stays null.
        if (getIntent().getStringExtra("pro_id") != null) {
            proId = getIntent().getStringExtra("pro_id");
        }
        // An int extra "from" equal to 1 hides the skip button; the default 0 leaves it shown.
        fromSource = getIntent().getIntExtra("from",0);
        if (fromSource==1){
            skipButton.setVisibility(View.GONE);
        }

        // 初始化GridView
        picAdapter = new GridImageAdapter(this, samllCategoryImages, new PicFourRemoveListener(this));
        // The grid adapter is built over samllCategoryImages itself, which is why every later
        // update refills that list with clear and addAll instead of assigning a new list;
        // displayedPaths keeps pointing at the same object for the same reason.
        gridView.setAdapter(picAdapter);
        gridView.setOnItemClickListener(new PicFourItemClickListener(this));

        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        tabAdapter = new AreaAdapter(subItems, this);
        recyclerView.setAdapter(tabAdapter);
        // Tab selection starts at 0, matching the initial currentCategory and previousPosition.
        tabAdapter.selectedPosition = 0;
        tabAdapter.notifyDataSetChanged();
        presenter = new AssessmentListPresenter(this);
        presenter.loadAssessments(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken());
    }

    /**
     * Switches tab. Example: on tab 0 with " wall " typed, tapping tab 2 copies categoryPaths2
     * into the grid list, stores "wall" in remarks[0], sets previousPosition to 2 and puts
     * remarks[2] in the text box.
     */
    @Override
    public void onItemClick(View view, int position) {
        tabAdapter.selectedPosition = position;
        tabAdapter.notifyDataSetChanged();

        // 清空相关集合
        samllCategoryImages.clear();
        // For a position above 7 no case matches, so the grid is left empty.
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
            case 6:
                samllCategoryImages.addAll(categoryPaths6);
                break;
            case 7:
                samllCategoryImages.addAll(categoryPaths7);
                break;
        }
        // The save must come before previousPosition changes, or the text would be stored under
        // the new tab's index; it needs remarks entries for both indexes, which showAssessments
        // supplies.
        remarks.set(previousPosition,editText.getText().toString().trim());
        previousPosition=position;
        editText.setText(remarks.get(position));
        selectedPosition = position;
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing; only onItemClick reacts to the tab adapter.
     */
    @Override
    public void onItemClick2(View view, int position, int id) {

    }

    public void onItemLongClick(View view) {

    }


    // 选图回调：把压缩后的图片加入当前大类的集合，并刷新网格
    public static void onPicturesSelected(PicFourActivity activity, List<LocalMedia> result) {
        // 在适配器外添加新的图片到对应的大类集合中
        for (LocalMedia media : result) {
            // Only compressed items are kept, and it is their compressed path that gets stored.
            if (media.isCompressed()) {
                String mediaPath = media.getCompressPath();
                // 根据当前的大类选择,添加到对应大类的集合中
                switch (activity.currentCategory) {
                    // A currentCategory outside 0 to 7 matches no case, so the picked paths are
                    // not stored anywhere.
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
                    case 6:
                        activity.categoryPaths6.add(mediaPath);
                        break;
                    case 7:
                        activity.categoryPaths7.add(mediaPath);
                        break;
                }
            }
        }
        // 将添加后的图片更新到适配器中
        activity.samllCategoryImages.clear();
        // The grid list is rebuilt from the whole category list, so old and new pictures show
        // together: 3 existing plus 2 picked gives 5.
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
            case 6:
                activity.samllCategoryImages.addAll(activity.categoryPaths6);
                break;
            case 7:
                activity.samllCategoryImages.addAll(activity.categoryPaths7);
                break;
        }
        activity.picAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the step count and a PicFourResultCallback for this activity to DateUtil.navigate;
     * picked items come back through that callback.
     */
    public static void navigate(PicFourActivity activity, int step) {
        DateUtil.navigate(activity, step, new PicFourResultCallback(activity));
    }

    // 添加图片：当前大类最多 max 张
    public static void dispatchRequest(PicFourActivity activity, int max) {
        // The step is the room left on the current tab: max 9 with 4 shown passes 5, and a full
        // tab passes 0 or less.
        navigate(activity, max - activity.samllCategoryImages.size());
    }

    /**
     * Same effect as onPicturesSelected, to which it forwards.
     */
    public static void appendCompressedMedia(PicFourActivity activity, List<LocalMedia> result) {
        onPicturesSelected(activity, result);
    }

    // 大图预览当前大类的图片，删改结果以请求码 10 回到 onActivityResult
    public static void openGallery4(PicFourActivity activity, int position) {
        // Only the current tab's pictures and the tapped index are sent; edits come back in
        // onActivityResult under request code 10.
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.samllCategoryImages);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    // 打开相册选图，结果交给 PicFourResultCallback
    public static void openGallery(PicFourActivity activity, int position) {
        // Opens an image-only picker with PictureImageEngine loading thumbnails; no count limit is
        // set here, unlike the navigate path.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .forResult(new PicFourResultCallback(activity));
    }

    /**
     * Replaces assessmentData, concatenates the sub-items of every entry named like the title,
     * appends one empty remark per sub-item, then refreshes the tabs.
     */
    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> data) {
        subItems.clear();
        assessmentData.clear();
        assessmentData.addAll(data);
        Log.d("返回评论列表是", assessmentData.toString());
        for (int i=0;i<assessmentData.size();i++){
            if (assessmentData.get(i).getName().equals("特殊改造评估")){
                subItems.addAll(assessmentData.get(i).getSub());
            }
        }
        for (int i=0;i<subItems.size();i++){
            remarks.add("");
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the screen; the View parameter gives it the shape of a click handler.
     */
    public void back_to(View view) {
        finish();
    }


    /**
     * Acts only on result code 11 from the preview started with request code 10; its "img_list"
     * replaces both the grid list and the current tab's list, so deleting one of 5 pictures leaves
     * 4 in each.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("返回的数据是", requestCode + "");
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> _imgList = data.getStringArrayListExtra("img_list");
            samllCategoryImages.clear();
            samllCategoryImages.addAll(_imgList);
            // The tab's own list is updated as well, because tab switches and picker results
            // rebuild the grid from it and would otherwise bring removed paths back.
            ArrayList<String> paths = categoryPathsOf(currentCategory);
            if (paths != null) {
                paths.clear();
                paths.addAll(_imgList);
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps a tab index to its list, or null for an index outside 0 to 7, in which case
     * onActivityResult updates only the grid list.
     */
    private ArrayList<String> categoryPathsOf(int category) {
        switch (category) {
            case 0: return categoryPaths0;
            case 1: return categoryPaths1;
            case 2: return categoryPaths2;
            case 3: return categoryPaths3;
            case 4: return categoryPaths4;
            case 5: return categoryPaths5;
            case 6: return categoryPaths6;
            case 7: return categoryPaths7;
            default: return null;
        }
    }
}
