/*
 * Collects the details of one assessment on a single Android screen: base text fields, a date and
 * a time, a machine type chosen from a bottom dialog, a general image grid, and five assessment
 * sections that each have a row of sub-items and their own image grid. onCreate binds the views,
 * sets up the per-section adapters and listener objects (each holds a reference back to this
 * activity), and asks AssessmentListPresenter for the sections. showAssessments then fills up to
 * five sections. Images come in through a picker or are edited in PlusImageActivity, and
 * currentImageIndex decides which list a result lands in. On submit, onClick validates the fields,
 * shows loading, turns each section's images into named file entries and posts the base
 * information. uploadAssessment posts one section and closes the screen once all five upload flags
 * are set.
 */
package com.cysarix.module_market.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MyGridView;
import com.cysarix.common.bean.AssessmenListBean;
import com.cysarix.common.bean.ProgramViewBean;
import com.cysarix.common.bean.StringBean;

import app.adapter.AreaAdapter;
import app.adapter.GridImageAdapter;
import app.adapter.OnItemSelectListener;
import app.adapter.SimpleTextAdapter;
import app.market.R;
import app.evaluation.adapter.EvaluationAdapter;
import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import app.market.listener.AddDetailAllItemClickListener;
import app.market.listener.AddDetailAllRemoveListener;
import app.market.listener.AddDetailAllItemClickHandler;
import app.market.listener.AddDetailAllPhotoRemoveListener;
import app.market.listener.AddDetailAllItemClickListener2;
import app.market.listener.AddDetailAllDeleteListener;
import app.market.listener.AddDetailAllSelectItemListener;
import app.market.listener.AddDetailAllPhotoRemoveListener2;
import app.market.listener.AddDetailAllItemPickListener;
import app.market.listener.AddDetailAllPhotoDeleteListener;
import app.market.listener.AddDetailAllPickClickListener;
import app.market.listener.AddDetailAllPreviewClickListener;
import app.market.listener.AddDetailMediaResultListener;
import app.market.listener.AddDetailPopupItemListener;
import app.market.listener.AddDetailSaveCallback;
import app.market.listener.AddDetailTimeSetListener;
import app.market.listener.AddDetailDateSetListener;
import app.market.listener.AddDetailTypeSelectListener;
import app.market.listener.AddDetailMaterialSelectListener;
import app.market.listener.AddDetailTabSelectListener;
import app.market.listener.AddDetailItemClickListener;
import app.market.listener.AddDetailSecondItemClickListener;
import app.market.listener.AddDetailRemoveListener;
import app.presenter.AssessmentListPresenter;
import app.presenter.contract.AssessmentListCallback;
import app.presenter.contract.ProgramViewCallback;
import session.AppContext;
import app.ui.PictureImageEngine;
import app.util.ListUtils;
import base.util.DateUtil;
import app.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own click handler, the presenter callback for assessment and program
 * results, and an OnItemSelectListener. Fields are public, and the static helpers below take the
 * activity as a parameter and read and write its lists directly.
 */
public class AddDetailAllActivity extends MHttpActivity implements View.OnClickListener, OnItemSelectListener, AssessmentListCallback, ProgramViewCallback{


    /**
     * Tapping this layout shows datePicker (see onClick).
     */
    public ConstraintLayout typeChooseLayout;
    /**
     * Built once in onCreate in 24-hour mode from the hour and minute in calendar.
     */
    public TimePickerDialog timePicker;
    public DatePickerDialog datePicker;
    public RecyclerView typeAreaView;
    public Button submitButton;
    /**
     * General images, index 0 in the currentImageIndex scheme. On submit each path is posted as a
     * "file[]" part of the base request.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Static, so it outlives a single instance. onDestroy clears it only while it is still the
     * adapter on this activity's grid, so an adapter that a newer instance has installed is kept.
     */
    public static GridImageAdapter pictureAdapter;
    public GridView picGridView;
    /**
     * Captured once when the activity object is created. Both pickers in onCreate start from this
     * moment.
     */
    public Calendar calendar = Calendar.getInstance();
    public ImageView setOtherImage;
    public EditText addressEdit;
    public EditText roomNumEdit,genderRatioEdit,buyRateEdit,floorNumEdit, locationEdit,
    machineTypeEdit, deviceNumEdit, othersEdit;
    /**
     * Must be non-empty to submit. Its text is sent as assessment_time.
     */
    public EditText chooseTimeEdit;

    /**
     * Bottom dialog listing three fixed machine types. onClick shows it when
     * cons_choose_machineType is tapped.
     */
    public Dialog machineTypeDialog;
    public ConstraintLayout machineTypeLayout;

    public AssessmentListPresenter presenter;
    /**
     * Stays "" when the intent carries no pro_id. It is sent as pro_id by both the base request
     * and every section upload.
     */
    public String proId="";

    public TextView titleView1, titleView2, titleView3, titleView4, titleView5;
    public TextView contentView1, contentView2, contentView3, contentView4, contentView5;
    public RecyclerView assessRecycler1, assessRecycler2, assessRecycler3, assessRecycler4,
            assessRecycler5;
    public AreaAdapter assessAdapter1, assessAdapter2, assessAdapter3, assessAdapter4,
            assessAdapter5;
    /**
     * Position of the chosen sub-item in the matching assessBeans list, 0 by default. On submit a
     * section's images are keyed by that sub-item's model, so when the section has images this
     * index must be inside assessBeans or get() throws.
     */
    public int selectedIndex1, selectedIndex2, selectedIndex3, selectedIndex4, selectedIndex5;
    /**
     * Set by markUploaded when a section upload reports back, whether it succeeded or failed.
     * uploadAssessment closes the screen once all five are true.
     */
    public boolean uploadedFlag1, uploadedFlag2, uploadedFlag3, uploadedFlag4, uploadedFlag5;

    /**
     * Sub-items of each section, filled by showAssessments from section N's getSub(). Each list is
     * the exact object its AreaAdapter was built on, so it is changed in place.
     */
    public ArrayList<AssessmenListBean.AssBean> assessBeans1 = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> assessBeans2 = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> assessBeans3 = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> assessBeans4 = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> assessBeans5 = new ArrayList<>();

    /**
     * File entries per section: the id is the multipart field name (model + "[]") and the url is a
     * local path. They accumulate across submits, and removeSelected trims only the entries for
     * the currently selected sub-item.
     */
    public List<StringBean> stringBeans1 = new ArrayList<>();
    public List<StringBean> stringBeans2 = new ArrayList<>();
    public List<StringBean> stringBeans3 = new ArrayList<>();
    public List<StringBean> stringBeans4 = new ArrayList<>();
    public List<StringBean> stringBeans5 = new ArrayList<>();

    public ImageView addImageButton1, addImageButton2, addImageButton3, addImageButton4,
            addImageButton5;
    public GridImageAdapter picAdapter1, picAdapter2, picAdapter3, picAdapter4, picAdapter5;

    public OnItemSelectListener assessListener1, assessListener2, assessListener3,
            assessListener4, assessListener5;
    public MyGridView gridView1, gridView2, gridView3, gridView4,
            gridView5;

    /**
     * Images picked for each section. The picker is asked for at most 5 minus the current count,
     * and onActivityResult replaces a list with the one edited in the viewer.
     */
    public List<String> imagePaths1 = new ArrayList<>();
    public List<String> imagePaths2 = new ArrayList<>();
    public List<String> imagePaths3= new ArrayList<>();
    public List<String> imagePaths4 = new ArrayList<>();
    public List<String> imagePaths5= new ArrayList<>();
    /**
     * One content string per sub-item, starting as "". uploadAssessment pairs placeholders.get(i)
     * with assessBeans.get(i), so each list must be at least as long as its assessBeans list.
     */
    public List<String> placeholders1 = new ArrayList<>(),
            placeholders2 = new ArrayList<>(),
            placeholders3 = new ArrayList<>(),
            placeholders4 = new ArrayList<>(),
            placeholders5 = new ArrayList<>();

    /**
     * Opens the PictureSelector image gallery with the app's PictureImageEngine. The selection is
     * delivered to AddDetailMediaResultListener rather than to onActivityResult.
     */
    public static void openGallery(AddDetailAllActivity activity, int i) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.getInstance()).forResult(new AddDetailMediaResultListener(activity));
    }


    /**
     * Handles the return from PlusImageActivity (request code 10, started by openGallery1, with
     * result code 11). The list chosen by currentImageIndex is cleared and refilled from
     * "img_list" instead of being reassigned, because each GridImageAdapter holds that same list
     * object. For example, with currentImageIndex 3 the contents of imagePaths3 are replaced and
     * picAdapter3 redraws. Any other index, request code or result code leaves every list
     * unchanged.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 10 && i2 == 11) {
            switch (currentImageIndex) {
                case 0:
                    selectedImages.clear();
                    selectedImages.addAll(intent.getStringArrayListExtra("img_list"));
                    pictureAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    imagePaths1.clear();
                    imagePaths1.addAll(intent.getStringArrayListExtra("img_list"));
                    picAdapter1.notifyDataSetChanged();
                    break;
                case 2:
                    imagePaths2.clear();
                    imagePaths2.addAll(intent.getStringArrayListExtra("img_list"));
                    picAdapter2.notifyDataSetChanged();
                    break;
                case 3:
                    imagePaths3.clear();
                    imagePaths3.addAll(intent.getStringArrayListExtra("img_list"));
                    picAdapter3.notifyDataSetChanged();
                    break;
                case 4:
                    imagePaths4.clear();
                    imagePaths4.addAll(intent.getStringArrayListExtra("img_list"));
                    picAdapter4.notifyDataSetChanged();
                    break;
                case 5:
                    imagePaths5.clear();
                    imagePaths5.addAll(intent.getStringArrayListExtra("img_list"));
                    picAdapter5.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Required by OnItemSelectListener; clicks delivered here do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {}

    /**
     * Same as above for the two-argument variant; nothing happens.
     */
    @Override
    public void onItemClick2(View view, int text, int position) {}

    @Override
    public void showProgramView(ProgramViewBean bean) {
        bean.getMsg().equals("");
    }

    /**
     * Maps result entries to sections by position: entry 0 fills section 1, up to entry 4 for
     * section 5. Entries past the fifth are kept in dataBeans but shown nowhere, and with fewer
     * than five entries the later sections stay empty and keep their current titles. Example:
     * sections with 2, 4 and 0 sub-items give assessBeans1 two items and two new "" placeholders,
     * assessBeans2 four of each, and an empty assessBeans3.
     */
    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> list) {
        assessBeans1.clear();
        assessBeans2.clear();
        assessBeans3.clear();
        assessBeans4.clear();
        assessBeans5.clear();
        // dataBeans is rebuilt in the same order, so position N in uploadAssessment reads the id
        // of the section shown as N + 1.
        dataBeans.clear();

        dataBeans.addAll(list);

        AssessmenListBean.DataBean data;

        for (int i = 0; i < list.size(); i++) {
               switch (i) {
                case 0:
                    data = list.get(i);
                    assessBeans1.addAll(data.getSub());
                    // Adds one empty content string per sub-item just loaded, so the index pairing
                    // in uploadAssessment lines up with this section.
                    for (int n=0;n<assessBeans1.size();n++){
                        placeholders1.add("");
                    }
                    assessAdapter1.notifyDataSetChanged();
                    titleView1.setText(data.getName());
                    break;
                case 1:
                    data = list.get(i);
                    assessBeans2.addAll(data.getSub());
                    for (int n=0;n<assessBeans2.size();n++){
                        placeholders2.add("");
                    }
                    assessAdapter2.notifyDataSetChanged();
                    titleView2.setText(data.getName());
                    break;
                case 2:
                    data = list.get(i);
                    assessBeans3.addAll(data.getSub());
                    for (int n=0;n<assessBeans3.size();n++){
                        placeholders3.add("");
                    }
                    assessAdapter3.notifyDataSetChanged();
                    titleView3.setText(data.getName());
                    break;
                case 3:
                    data = list.get(i);
                    assessBeans4.addAll(data.getSub());
                    for (int n=0;n<assessBeans4.size();n++){
                        placeholders4.add("");
                    }
                    assessAdapter4.notifyDataSetChanged();
                    titleView4.setText(data.getName());
                    break;
                case 4:
                    data = list.get(i);
                    assessBeans5.addAll(data.getSub());
                    for (int n=0;n<assessBeans5.size();n++){
                        placeholders5.add("");
                    }
                    assessAdapter5.notifyDataSetChanged();
                    titleView5.setText(data.getName());
                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_add_detail_all);
        addTitleName("详情内容");

        addressEdit = findViewById(R.id.edit_address);
        roomNumEdit = findViewById(R.id.edit_text_num);
        genderRatioEdit = findViewById(R.id.edit_rate);
        buyRateEdit = findViewById(R.id.edit_buy_rate);
        floorNumEdit = findViewById(R.id.edit_floor_number);
        machineTypeEdit = findViewById(R.id.edit_choose_type);
        deviceNumEdit = findViewById(R.id.edit_device_number);
        locationEdit = findViewById(R.id.edit_location);
        machineTypeEdit = findViewById(R.id.edit_choose_type);
        othersEdit = findViewById(R.id.edit_others);
        chooseTimeEdit = findViewById(R.id.choose_time_edit);

        typeAreaView = findViewById(R.id.type_area_view);
        picGridView = findViewById(R.id.pic_grid_view);
        submitButton = findViewById(R.id.submit_button);

        setOtherImage = findViewById(R.id.set_other_img);

        typeChooseLayout = findViewById(R.id.type_choose_layout);
        machineTypeLayout = findViewById(R.id.cons_choose_machineType);
        // These three views and the five add-image buttons route to onClick, which tells them
        // apart by view id.
        machineTypeLayout.setOnClickListener(this);
        typeChooseLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        assessRecycler1 = findViewById(R.id.recyclerView1);
        assessRecycler2 = findViewById(R.id.recyclerView2);
        assessRecycler3 = findViewById(R.id.recyclerView3);
        assessRecycler4 = findViewById(R.id.recyclerView4);
        assessRecycler5 = findViewById(R.id.recyclerView5);

        titleView1 = findViewById(R.id.textTitle1);
        titleView2 = findViewById(R.id.textTitle2);
        titleView3 = findViewById(R.id.textTitle3);
        titleView4 = findViewById(R.id.textTitle4);
        titleView5 = findViewById(R.id.textTitle5);

        // Initialize the addImageButton
        addImageButton1 = findViewById(R.id.add_image_1);
        addImageButton2 = findViewById(R.id.add_image_2);
        addImageButton3 = findViewById(R.id.add_image_3);
        addImageButton4 = findViewById(R.id.add_image_4);
        addImageButton5 = findViewById(R.id.add_image_5);

        gridView1 = findViewById(R.id.grid_view1);
        gridView2 = findViewById(R.id.grid_view2);
        gridView3 = findViewById(R.id.grid_view3);
        gridView4 = findViewById(R.id.grid_view4);
        gridView5 = findViewById(R.id.grid_view5);


        addImageButton1.setOnClickListener(this);
        addImageButton2.setOnClickListener(this);
        addImageButton3.setOnClickListener(this);
        addImageButton4.setOnClickListener(this);
        addImageButton5.setOnClickListener(this);

        contentView1 = findViewById(R.id.textContent1);
        contentView2 = findViewById(R.id.textContent2);
        contentView3 = findViewById(R.id.textContent3);
        contentView4 = findViewById(R.id.textContent4);
        contentView5 = findViewById(R.id.textContent5);

        // Each section gets its own OnItemSelectListener, built with this activity. The listeners
        // are handed to the AreaAdapters further down.
        assessListener1 = new AddDetailTypeSelectListener(this);
        assessListener2 = new AddDetailMaterialSelectListener(this);
        assessListener3 = new AddDetailTabSelectListener(this);
        assessListener4 = new AddDetailItemClickListener(this);
        assessListener5 = new AddDetailSecondItemClickListener(this);

        // Every grid adapter wraps the same list object that onActivityResult and the submit code
        // read. Each grid also gets its own remove listener and item-click listener, both built
        // with this activity.
        pictureAdapter = new GridImageAdapter(this, selectedImages, new AddDetailRemoveListener(this));
        picGridView.setAdapter(pictureAdapter);

        picGridView.setOnItemClickListener(new AddDetailAllItemClickListener(this));

        picAdapter1 = new GridImageAdapter(this, imagePaths1, new AddDetailAllRemoveListener(this));
        gridView1.setAdapter(picAdapter1);

        gridView1.setOnItemClickListener(new AddDetailAllItemClickHandler(this));

        picAdapter2 = new GridImageAdapter(this, imagePaths2, new AddDetailAllPhotoRemoveListener(this));
        gridView2.setAdapter(picAdapter2);

        gridView2.setOnItemClickListener(new AddDetailAllItemClickListener2(this));

        picAdapter3 = new GridImageAdapter(this, imagePaths3, new AddDetailAllDeleteListener(this));
        gridView3.setAdapter(picAdapter3);

        gridView3.setOnItemClickListener(new AddDetailAllSelectItemListener(this));

        picAdapter4 = new GridImageAdapter(this, imagePaths4, new AddDetailAllPhotoRemoveListener2(this));
        gridView4.setAdapter(picAdapter4);
        gridView4.setOnItemClickListener(new AddDetailAllItemPickListener(this));

        picAdapter5 = new GridImageAdapter(this, imagePaths5,new AddDetailAllPhotoDeleteListener(this));
        gridView5.setAdapter(picAdapter5);

        gridView5.setOnItemClickListener(new AddDetailAllPreviewClickListener(this));



        // The dialog list and its item listener share typeStr, so a clicked position refers to the
        // same entry the adapter shows.
        machineTypeDialog = new Dialog(this, R.style.custom_dialog);
        machineTypeDialog.setContentView(R.layout.item_single_recycle);
        ListView listView = machineTypeDialog.findViewById(R.id.list_to_choice);
        ArrayList<String> typeStr = new ArrayList<>();
        typeStr.add("波轮洗衣机");
        typeStr.add("烘干机");
        typeStr.add("滚筒洗衣机");
        listView.setAdapter(new SimpleTextAdapter(typeStr, this));
        listView.setOnItemClickListener(new AddDetailPopupItemListener(this, typeStr));

        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values, passed with
        // Gravity.BOTTOM.
        ListUtils.setDialogLayout(machineTypeDialog, -1, -2, Gravity.BOTTOM);

        // Sub-items of each section scroll in a single horizontal row.
        assessRecycler1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        assessAdapter1 = new AreaAdapter(assessBeans1, assessListener1);
        assessRecycler1.setAdapter(assessAdapter1);

        assessRecycler2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        assessAdapter2 = new AreaAdapter(assessBeans2, assessListener2);
        assessRecycler2.setAdapter(assessAdapter2);

        assessRecycler3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        assessAdapter3 = new AreaAdapter(assessBeans3, assessListener3);
        assessRecycler3.setAdapter(assessAdapter3);

        assessRecycler4.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        assessAdapter4 = new AreaAdapter(assessBeans4, assessListener4);
        assessRecycler4.setAdapter(assessAdapter4);

        assessRecycler5.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        assessAdapter5 = new AreaAdapter(assessBeans5, assessListener5);
        assessRecycler5.setAdapter(assessAdapter5);


        // proId keeps its "" default when the extra is absent.
        if (getIntent().getStringExtra("pro_id") != null) {
            proId = getIntent().getStringExtra("pro_id");
        }
        // The presenter is created only after all five AreaAdapters exist, because showAssessments
        // calls notifyDataSetChanged on them when the result arrives.
        presenter = new AssessmentListPresenter(this);
        // The request uses the psId and token held by the AppContext session.
        presenter.loadAssessments(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken());

        typeAreaView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // A map with top_decoration 30 is handed to ListUtils.addDecoration for the vertical list.
        Map<String,Object> map=new HashMap<>();
        map.put("top_decoration",30);
        ListUtils.addDecoration(map,typeAreaView);

        typeAreaView.setAdapter(new EvaluationAdapter(this,this));
       setOtherImage.setOnClickListener(new AddDetailAllPickClickListener(this));

        // The final true selects 24-hour mode. The results go to AddDetailTimeSetListener, which
        // is built with this activity.
        timePicker = new TimePickerDialog(this,new AddDetailTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged.
        datePicker = new DatePickerDialog(this,new AddDetailDateSetListener(this),calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
    }

    /**
     * The full section list from the last showAssessments. uploadAssessment reads the id at its
     * position from here and sends it as fid.
     */
    public List<AssessmenListBean.DataBean> dataBeans=new ArrayList<>();

    /**
     * Builds one multipart request for one section: pro_id, the session values, fid (only when the
     * section has sub-items), content as JSON, and one file part per entry in stringBeans.
     * Example: sub-items with ids A and B and placeholders "" and "x" give content as a JSON array
     * of two objects, {id A, content ""} and {id B, content "x"}. position should be 0 to 4; any
     * other value sets no flag in markUploaded, so this upload can never close the screen.
     */
    public void uploadAssessment(ArrayList<AssessmenListBean.AssBean> assessBeans, List<String> placeholders, List<StringBean> stringBeans, final int position) {


        RequestParams httpRequest = new RequestParams("https://service.example/api/Program/uploadAssessement", null, null, null);
        httpRequest.setMultipart(true);
        ListUtils.addSessionParams(httpRequest, "p_s_id", "tk");
        httpRequest.addBodyParameter("pro_id", proId);
        // A section with no sub-items sends no fid. dataBeans must still hold an entry at position
        // whenever assessBeans is non-empty.
        if (!assessBeans.isEmpty()) {
            httpRequest.addBodyParameter("fid", dataBeans.get(position).getId());
        }
        List<Map<String, Object>> assessList = new ArrayList<>();
        for (int i = 0; i < assessBeans.size(); i++) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("id", assessBeans.get(i).getId());
            // This throws if placeholders is shorter than assessBeans, for example before
            // showAssessments has added that section's empty strings.
            dataMap.put("content", placeholders.get(i));
            assessList.add(dataMap);
        }
        String jsonString = new Gson().toJson(assessList);
        httpRequest.addBodyParameter("content", jsonString);
        // Each entry becomes a part named by its id. Several images of one sub-item therefore
        // share a name such as model + "[]", and each is sent as image/jpg.
        for (int i = 0; i < stringBeans.size(); i++) {
            httpRequest.addBodyParameter(stringBeans.get(i).getId(), new File(stringBeans.get(i).getUrl()), "image/jpg", null);
        }

        // The callback runs after the request completes. position is captured as final and decides
        // both the error toast and the flag that is set.
        ToastUtil.getHttpClient().post(httpRequest, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onError(Throwable th, boolean z) {
                // Finds the section whose index equals position and toasts its name followed by a
                // fixed suffix. If position is outside dataBeans, no toast is shown.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (position == i) {
                        ToastUtil.makeText(dataBeans.get(i).getName() + "出错").show();
                    }
                }
                // An error still marks the section as reported, and the last section to report
                // back dismisses loading and closes the screen.
                markUploaded(position);
                if (uploadedFlag1 && uploadedFlag2 && uploadedFlag3 && uploadedFlag4 && uploadedFlag5) {
                    dismissLoading();
                    finish();
                }
            }

            @Override
            public void onSuccess(JSONObject o) {
                JSONObject json = (JSONObject) o;
                markUploaded(position);
                // The screen closes only after all five sections have reported back. A section
                // that never reports keeps the loading state up.
                if (uploadedFlag1 && uploadedFlag2 && uploadedFlag3 && uploadedFlag4 && uploadedFlag5) {
                    dismissLoading();
                    ToastUtil.makeText("评估成功").show();
                    finish();
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCancelled(Callback.CancelledException disposable) {
            }
        });
    }

    // 预览第 index 组图片（0 为其它图片），删改结果按 currentImageIndex 回到 onActivityResult
    public static void openGallery1(AddDetailAllActivity activity, int index, int position) {
        // index 0 selects the general images and 1 to 5 select the sections. Any value above 4
        // falls through to imagePaths5. Example: index 2 with position 3 opens imagePaths2 at its
        // fourth image.
        activity.currentImageIndex = index;
        List<String> paths = index == 0 ? activity.selectedImages : index == 1 ? activity.imagePaths1 : index == 2 ? activity.imagePaths2 : index == 3 ? activity.imagePaths3 : index == 4 ? activity.imagePaths4 : activity.imagePaths5;
        Intent intent = new Intent(activity, PlusImageActivity.class);
        // A copy is sent, so changes made in the viewer reach this list only through the
        // "img_list" extra in onActivityResult.
        intent.putStringArrayListExtra("img_list", new ArrayList<>(paths));
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    // 移除上次提交时按当前子项加入的图片
    public static void removeSelected(List<StringBean> beans, List<AssessmenListBean.AssBean> assessBeans, int selected) {
        // The loop walks backwards so that removing an element does not shift the ones still to be
        // checked. When selected is not a valid index into assessBeans, the loop condition fails
        // at once and nothing is removed. Example: ids [m1[], m2[], m1[]] with the selected model
        // m1 removes indices 2 and 0, leaving [m2[]].
        for (int i = beans.size() - 1; i >= 0 && selected < assessBeans.size(); i--) {
            if (beans.get(i).getId().equals(assessBeans.get(selected).getModel() + "[]")) {
                beans.remove(i);
            }
        }
    }

    // 将指定位置的标志位设为 true
    public void markUploaded(final int position) {
        // Positions outside 0 to 4 change no flag.
        switch (position) {
            case 0:
                uploadedFlag1 = true;
                break;
            case 1:
                uploadedFlag2 = true;
                break;
            case 2:
                uploadedFlag3 = true;
                break;
            case 3:
                uploadedFlag4 = true;
                break;
            case 4:
                uploadedFlag5 = true;
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Views are told apart by id. A tap on the date layout only opens the date picker.
        if (view.getId() == R.id.type_choose_layout) {
            datePicker.show();
        } else if(view.getId()==R.id.submit_button){

            // The field checks run in this order before showLoading, each comparing the field with
            // "" through ListUtils.isTextEqual and showing a prompt for that field.
            if(ListUtils.isTextEqual(addressEdit,"")){
                ToastUtil.makeText("请输入地址").show();
                return;
            }
            if(ListUtils.isTextEqual(buyRateEdit,"")){
                ToastUtil.makeText("请输入自购率").show();
            }
            if(ListUtils.isTextEqual(machineTypeEdit,"")){
                ToastUtil.makeText("请输入设备类型").show();
                return;
            }
            if (ListUtils.isTextEqual(deviceNumEdit,"")){
                ToastUtil.makeText("请输入设备号码").show();
                return;
            }
            if(ListUtils.isTextEqual(floorNumEdit,"")){
                ToastUtil.makeText("请输入楼层数").show();
                return;
            }

            if(ListUtils.isTextEqual(genderRatioEdit,"")){
                ToastUtil.makeText("请输入男女比例").show();
                return;
            }
            if(ListUtils.isTextEqual(locationEdit,"")){
                ToastUtil.makeText("请输入投放位置").show();
                return;
            }
            if(ListUtils.isTextEqual(roomNumEdit,"")){
                ToastUtil.makeText("请输入住宿人数").show();
                return;
            }
            if(ListUtils.isTextEqual(chooseTimeEdit,"")){
                ToastUtil.makeText("请选择评估时间").show();
                return;
            }

            // Loading is shown before the requests are built. It is dismissed in
            // uploadAssessment once all sections have reported back.
            showLoading();

            // All images of a section are keyed by the model of its currently selected sub-item
            // plus "[]". assessBeans must already contain selectedIndex, so a section with images
            // needs its sub-items loaded. Images an earlier submit added under that key are
            // dropped first; images kept for the other sub-items stay.
            removeSelected(stringBeans1, assessBeans1, selectedIndex1);
            removeSelected(stringBeans2, assessBeans2, selectedIndex2);
            removeSelected(stringBeans3, assessBeans3, selectedIndex3);
            removeSelected(stringBeans4, assessBeans4, selectedIndex4);
            removeSelected(stringBeans5, assessBeans5, selectedIndex5);
            // Every image of a section is keyed by the model of the selected sub-item. Example:
            // two paths in imagePaths1 with selectedIndex1 = 1 add two entries whose id is
            // assessBeans1.get(1).getModel() + "[]".
            if(imagePaths1.size()>0){
                for(int i=0;i<imagePaths1.size();i++){
                    stringBeans1.add(new StringBean().setId(assessBeans1.get(selectedIndex1).getModel()+ "[]").setUrl(imagePaths1.get(i)));
                }
            }
            if(imagePaths2.size()>0){
                for(int i=0;i<imagePaths2.size();i++){
                    stringBeans2.add(new StringBean().setId(assessBeans2.get(selectedIndex2).getModel()+ "[]").setUrl(imagePaths2.get(i)));
                }
            }
            if(imagePaths3.size()>0){
                for(int i=0;i<imagePaths3.size();i++){
                    stringBeans3.add(new StringBean().setId(assessBeans3.get(selectedIndex3).getModel()+ "[]").setUrl(imagePaths3.get(i)));
                }
            }
            if(imagePaths4.size()>0){
                for(int i=0;i<imagePaths4.size();i++){
                    stringBeans4.add(new StringBean().setId(assessBeans4.get(selectedIndex4).getModel()+ "[]").setUrl(imagePaths4.get(i)));
                }
            }
            if(imagePaths5.size()>0){
                for(int i=0;i<imagePaths5.size();i++){
                    stringBeans5.add(new StringBean().setId(assessBeans5.get(selectedIndex5).getModel()+ "[]").setUrl(imagePaths5.get(i)));
                }
            }

            int size1=stringBeans1.size();
            int size2=stringBeans2.size();
            int size3=stringBeans3.size();
            int size4=stringBeans4.size();
            int size5=stringBeans5.size();


            // Base information request. The pro_id, tk and p_s_id session values are added
            // explicitly here, while uploadAssessment adds the session through
            // ListUtils.addSessionParams.
            RequestParams httpRequest = new RequestParams("https://service.example/api/Program/addInfoBase",null,null,null);
            httpRequest.setMultipart(true);

            // Most fields go through ListUtils.addTextParam. room_num is read straight from the
            // field's text, and othersEdit, which has no check above, is sent trimmed.
            httpRequest.addBodyParameter("pro_id", proId);
            ListUtils.addTextParam(addressEdit,httpRequest,"address");
            ListUtils.addTextParam(chooseTimeEdit,httpRequest,"assessment_time");
            httpRequest.addBodyParameter("room_num",roomNumEdit.getText().toString());
            ListUtils.addTextParam(genderRatioEdit, httpRequest, "gender_radix");
            ListUtils.addTextParam(buyRateEdit, httpRequest, "parse_radix");
            ListUtils.addTextParam(floorNumEdit, httpRequest, "floor_num");
            ListUtils.addTextParam(machineTypeEdit, httpRequest, "machine_type");
            ListUtils.addTextParam(deviceNumEdit, httpRequest, "machine_num");
            ListUtils.addTextParam(locationEdit, httpRequest, "seat");
            httpRequest.addBodyParameter("others",othersEdit.getText().toString().trim());
            httpRequest.addBodyParameter("tk",AppContext.getInstance().getToken());
            httpRequest.addBodyParameter("p_s_id",AppContext.getInstance().getPsId());

            // Every general image is a separate part named "file[]", with no content type given.
            if(selectedImages.size()>0){
                for(int i=0;i<selectedImages.size();i++){
                    httpRequest.addBodyParameter("file[]",new File(selectedImages.get(i)),null,null);
                }
            }

            // This is the same HttpManager that uploadAssessment posts through.
            HttpManager httpClient = ToastUtil.getHttpClient();

            // The response to the base request is handled by AddDetailSaveCallback, which holds
            // this activity.
            Callback.CommonCallback<JSONObject> callback = new AddDetailSaveCallback(this);
            httpClient.post(httpRequest,callback);
        } else if (view.getId() == R.id.cons_choose_machineType) {
            machineTypeDialog.show();
        } else if (view.getId() == R.id.add_image_1) {
            // currentImageIndex must be set before the picker opens so AddDetailMediaResultListener fills this
            // section's list.
            currentImageIndex=1;
            // The picker is limited to the free slots out of five. For example, with 3 images
            // already in section 1, at most 2 more can be picked.
            DateUtil.pickImages(this, 5-imagePaths1.size(), new AddDetailMediaResultListener(this));
        } else if (view.getId() == R.id.add_image_2) {
            currentImageIndex=2;
            // Same as section 1, for section 2 and imagePaths2.
            DateUtil.pickImages(this, 5-imagePaths2.size(), new AddDetailMediaResultListener(this));
        } else if (view.getId() == R.id.add_image_3) {
            currentImageIndex=3;
            DateUtil.pickImages(this, 5-imagePaths3.size(), new AddDetailMediaResultListener(this));
        } else if (view.getId() == R.id.add_image_4) {
            currentImageIndex=4;
            DateUtil.pickImages(this, 5-imagePaths4.size(), new AddDetailMediaResultListener(this));
        } else if (view.getId() == R.id.add_image_5) {
            currentImageIndex=5;
            DateUtil.pickImages(this, 5-imagePaths5.size(), new AddDetailMediaResultListener(this));
        }

    }

    public void onItemLongClick(View view) {
    }

    /**
     * 0 means the general images and 1 to 5 mean the sections. It is set by the add-image clicks
     * and openGallery1 and read by onActivityResult to pick the list to replace.
     */
    public int currentImageIndex = 0;

    /**
     * Its public void signature with a single View parameter is the form accepted by
     * android:onClick; it simply closes the screen.
     */
    public void back_to(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The comparison makes sure that only the adapter still attached to this activity's grid
        // is dropped from the static field.
        if (pictureAdapter == picGridView.getAdapter()) {
            pictureAdapter = null;
        }
    }

    @Override
    public void dismissLoading2() {
    }
}
