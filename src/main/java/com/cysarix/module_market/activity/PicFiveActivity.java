/*
 * Collects pictures and a text note for each sub-item of one assessment category, then uploads
 * them together for a project. onCreate binds the views, reads pro_id and from from the intent,
 * and asks AssessmentListPresenter for the categories. showAssessments keeps the sub-items of the
 * category whose name equals the page title and adds one empty note per sub-item. Six per-tab
 * lists hold the chosen image paths, while selectedImage, shared with the grid adapter, mirrors
 * only the current tab and is refilled in place on every tab switch, picker result or preview
 * result. upLoadAssessView sends the category id, sub-items, notes and all six lists through
 * PicThreeActivity.assessParams.
 */
package com.cysarix.module_market.activity;

import android.content.Intent;
import android.os.Bundle;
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

import app.adapter.AreaAdapter;
import app.adapter.GridImageAdapter;
import app.adapter.OnItemSelectListener;
import app.presenter.AssessmentListPresenter;
import app.presenter.contract.AssessmentListCallback;
import app.ui.PictureImageEngine;
import fjyj.merchant.R;
import app.market.listener.PicFiveAddImageListener;
import app.market.listener.PicFiveCloseListener;
import app.market.listener.PicFiveItemClickListener;
import app.market.listener.PicFiveRemoveListener;
import app.market.listener.PicFiveResultListener;
import app.market.listener.PicFiveUploadListener;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class PicFiveActivity extends MHttpActivity implements OnItemSelectListener, AssessmentListCallback {


    public RecyclerView recyclerView;
    public ArrayList<AssessmenListBean.AssBean> subItems = new ArrayList<>();
    public AreaAdapter titleAdapter;
    public ImageView choosePicImage;
    public GridView picGridView;
    public ArrayList<String> selectedImage = new ArrayList<>();
    /**
     * Index of the tab whose list selectedImage mirrors. Only 0 to 5 map to a list, so a switch to
     * any other tab leaves the grid empty.
     */
    public int currentTab = 0;

    /**
     * One list per tab for at most six tabs; sub-items after the sixth have no list of their own.
     */
    public ArrayList<String> tab0Images = new ArrayList<>();
    public ArrayList<String> tab1Images = new ArrayList<>();
    public ArrayList<String> tab2Images = new ArrayList<>();
    public ArrayList<String> tab3Images = new ArrayList<>();
    public ArrayList<String> tab4Images = new ArrayList<>();
    public ArrayList<String> tab5Images = new ArrayList<>();
    // 选图、删除按此名读取，与 selectedImage 是同一对象
    public ArrayList<String> selectedImages = selectedImage;


    public GridImageAdapter imageAdapter;
    public EditText editText;
    public AssessmentListPresenter presenter;
    public List<AssessmenListBean.DataBean> dataList = new ArrayList<>();
    public String proId;
    public Button submitButton;
    public Button skipButton;
    /**
     * A value of 1 hides the skip button. Any other value, including the default 0 when the extra
     * is absent, leaves it shown.
     */
    public int fromType = 0;
    public int selectedPosition;
    /**
     * One note per sub-item, indexed like the tabs and filled with empty strings in
     * showAssessments. onItemClick calls set and get on it, so it must hold an entry for both the
     * old and the new tab.
     */
    public List<String> descriptions = new ArrayList<>();
    /**
     * The tab whose note is still in editText and has not yet been saved into descriptions.
     */
    public int lastTab = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_add_info);

        submitButton = findViewById(R.id.submit_button);
        skipButton = findViewById(R.id.skip_button);
        editText = findViewById(R.id.edit_text1);
        recyclerView = findViewById(R.id.recyclerView1);
        choosePicImage = findViewById(R.id.choose_pic_image);
        picGridView = findViewById(R.id.grid_view_pic);
        choosePicImage.setOnClickListener(new PicFiveAddImageListener(this));
        submitButton.setOnClickListener(new PicFiveUploadListener(this));
        skipButton.setOnClickListener(new PicFiveCloseListener(this));
        // The same title string picks the category in showAssessments and in upLoadAssessView.
        addTitleName("管控评估");

        if (getIntent().getStringExtra("pro_id") != null) {
            // proId stays null when the intent has no pro_id extra.
            proId = getIntent().getStringExtra("pro_id");
        }

        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 1) {
            skipButton.setVisibility(View.GONE);
        }


        // 创建适配器实例
        imageAdapter = new GridImageAdapter(this, selectedImage, new PicFiveRemoveListener(this));

        // 设置适配器
        picGridView.setAdapter(imageAdapter);

        picGridView.setOnItemClickListener(new PicFiveItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new AreaAdapter(subItems, this);
        recyclerView.setAdapter(titleAdapter);

        // Marks the first tab before any data arrives; subItems stays empty until showAssessments
        // fills it.
        titleAdapter.selectedPosition = 0;
        titleAdapter.notifyDataSetChanged();

        presenter = new AssessmentListPresenter(this);
        // The response comes back through showAssessments, which fills the tab strip.
        presenter.loadAssessments(AppContext.getLoginInfo().getUserId(), AppContext.getLoginInfo().getToken());

    }


    @Override
    public void onItemClick(View view, int position) {
        titleAdapter.selectedPosition = position;
        titleAdapter.notifyDataSetChanged();


        // selectedImage is the grid adapter's own list, so it is cleared and refilled in place
        // rather than replaced.
        selectedImage.clear();

        currentTab = position;
        switch (position) {
            case 0:
                selectedImage.addAll(tab0Images);
                break;
            case 1:
                selectedImage.addAll(tab1Images);
                break;

            case 2:
                selectedImage.addAll(tab2Images);
                break;
            case 3:
                selectedImage.addAll(tab3Images);
                break;

            case 4:
                selectedImage.addAll(tab4Images);
                break;

            case 5:
                selectedImage.addAll(tab5Images);
                break;
            default:
                break;
        }


        // keep the text typed for the previous tab and show the one stored for the new tab
        descriptions.set(lastTab,editText.getText().toString().trim());
        // The note must be stored under lastTab before lastTab moves. For example, switching from
        // tab 0 to tab 2 saves the typed text at index 0 and then shows the note stored at index
        // 2.
        lastTab = position;
        editText.setText(descriptions.get(position));
        selectedPosition = position;


        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the picker limited to images, using PictureImageEngine for display, and delivers the
     * picked media to PicFiveResultListener.
     */
    public static void openGallery(PicFiveActivity activity, int finalCurrentTab) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .forResult(new PicFiveResultListener(activity));
    }

    // 大图预览当前标签的图片，删改结果以请求码 10 回到 onActivityResult
    public static void openGallery3(PicFiveActivity activity, int position) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.selectedImage);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    // 上传本页评估（参数见 PicThreeActivity.assessParams），结果交给 PicFiveEvaluateCallback
    public void upLoadAssessView() {
        // fid becomes the id of the first category whose name equals the title, and the loop stops
        // there. It stays null when no name matches or when subItems is empty, because the loop
        // does not run then.
        Object fid = null;
        for (int i = 0; !subItems.isEmpty() && fid == null && i < dataList.size(); i++) {
            if (dataList.get(i).getName().equals("管控评估")) {
                fid = dataList.get(i).getId();
            }
        }
        // The lists are passed in tab order 0 to 5, the same order as subItems and descriptions.
        List<ArrayList<String>> groups = java.util.Arrays.asList(tab0Images, tab1Images, tab2Images, tab3Images, tab4Images, tab5Images);
        app.toast.ToastUtil.http().post(PicThreeActivity.assessParams("http://backend.example/api/Program/uploadAssessement", proId, fid, subItems, descriptions, groups),
                new app.market.listener.PicFiveEvaluateCallback(this));
    }

    @Override
    public void onItemClick2(View view, int position, int viewType) {
    }


    /**
     * Keeps only media marked as compressed, storing each compressed path in the list for
     * currentTab, then rebuilds selectedImage from that list. For example, tab 1 with 2 paths plus
     * 3 compressed picks leaves tab1Images and the grid at 5 pictures; picks that are not
     * compressed are dropped.
     */
    public static void addCompressedImages(PicFiveActivity activity, List<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();

                switch (activity.currentTab) {
                    case 0:
                        activity.tab0Images.add(compressPath);
                        break;
                    case 1:
                        activity.tab1Images.add(compressPath);
                        break;

                    case 2:
                        activity.tab2Images.add(compressPath);
                        break;
                    case 3:
                        activity.tab3Images.add(compressPath);
                        break;

                    case 4:
                        activity.tab4Images.add(compressPath);
                        break;

                    case 5:
                        activity.tab5Images.add(compressPath);
                        break;
                    default:
                        break;
                }
            }
        }

        activity.selectedImage.clear();
        switch (activity.currentTab) {
            case 0:
                activity.selectedImage.addAll(activity.tab0Images);
                break;
            case 1:
                activity.selectedImage.addAll(activity.tab1Images);
                break;

            case 2:
                activity.selectedImage .addAll(activity.tab2Images);
                break;
            case 3:
                activity.selectedImage .addAll(activity.tab3Images);
                break;

            case 4:
                activity.selectedImage .addAll(activity.tab4Images);
                break;

            case 5:
                activity.selectedImage .addAll(activity.tab5Images);
                break;
            default:
                break;
        }

        activity.imageAdapter.notifyDataSetChanged();

    }


    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> list) {

        // subItems is cleared first, so the tabs always match the latest response. Sub-items from
        // every category whose name equals the title are appended in response order.
        subItems.clear();
        dataList.clear();
        dataList.addAll(list);

        for (int i = 0; i < dataList.size(); i++) {

            if (dataList.get(i).getName().equals("管控评估")) {
                subItems.addAll(dataList.get(i).getSub());
            }
        }

        // Adds one empty note per collected sub-item, so 4 sub-items give 4 empty strings, one for
        // each tab index.
        for (int i = 0; i < subItems.size(); i++) {
            descriptions.add("");
        }
        titleAdapter.notifyDataSetChanged();

    }

    /**
     * Closes the screen without saving notes or uploading anything.
     */
    public void back_to(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only requestCode 10 with resultCode 11 carries an "img_list" to show, and data must be
        // non-null then. The replacement list is also written into the current tab's list.
        if (requestCode == 10 && resultCode == 11) {

            ArrayList<String> imageList = data.getStringArrayListExtra("img_list");
            selectedImage.clear();
            selectedImage.addAll(imageList);
            // The range check matches the six tab lists. Writing the returned list back keeps the
            // current tab's list equal to the grid's list.
            if (currentTab >= 0 && currentTab <= 5) {
                ArrayList<String> tabList = java.util.Arrays.asList(tab0Images, tab1Images, tab2Images, tab3Images, tab4Images, tab5Images).get(currentTab);
                tabList.clear();
                tabList.addAll(imageList);
            }

            imageAdapter.notifyDataSetChanged();


        }


    }

    public void onItemLongClick(View view) {
    }
}
