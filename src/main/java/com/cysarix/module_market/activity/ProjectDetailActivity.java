/*
 * Shows one project's detail record and posts the edited version back. onCreate wires the views
 * and adapters, then starts the assessment-list presenter. Its callback, showAssessments, sorts
 * the returned categories into five lists by name and only then asks the info-view presenter for
 * the saved record. showInfoView fills the form, the saved texts and the per-item image buckets.
 * Each category has a horizontal item list and an image grid; a tap on an item comes back through
 * onItemClick2 with the category's tag, which swaps the grid's list and the shown text. A separate
 * grid of other images is fed by camera, gallery and the preview screen, and submit posts the form
 * with local image files.
 */
package com.cysarix.module_market.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MyGridView;
import com.cysarix.common.bean.AddInfoBaseBean;
import com.cysarix.common.bean.AssessmenListBean;
import com.cysarix.common.bean.InfoViewBean;

import app.adapter.AreaAdapter2;
import app.adapter.GridPicAdapter;
import app.adapter.OnItemClickListener;
import app.adapter.OnItemSelectListener;
import app.adapter.SimpleTextAdapter;
import app.ui.PictureImageEngine;
import app.presenter.AssessmentListPresenter;
import app.presenter.InfoViewPresenter;
import app.presenter.contract.AssessmentListCallback;
import app.presenter.contract.InfoViewCallback;
import app.module.market.R;
import app.evaluation.adapter.EvaluationAdapter;
import app.market.listener.ProjectDateSetListener;
import app.market.listener.ProjectDetailClickListener;
import app.market.listener.ProjectDetailItemClickListener;
import app.market.listener.ProjectDetailResultListener;
import app.market.listener.ProjectDetailSaveCallback;
import app.market.listener.ProjectDetailSpinnerListener;
import app.market.listener.ProjectTimeSetListener;
import app.util.ListUtils;

import base.util.DateUtil;

import app.toast.ToastUtil;

import org.xutils.http.RequestParams;

import session.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click listener, item-select listener and presenter callback, so both
 * presenters and the five AreaAdapter2 instances all call back into this one object and share its
 * fields.
 */
public class ProjectDetailActivity extends MHttpActivity implements View.OnClickListener, OnItemSelectListener, AssessmentListCallback, OnItemClickListener, InfoViewCallback {

    /**
     * Each of these shows the saved content text of the item currently selected in one category.
     * showInfoView sets it for the first item, and onItemClick2 overwrites it whenever an item is
     * tapped.
     */
    public TextView areaEditText;
    public TextView safeEditText;
    public TextView areaChangeEditText;
    public TextView specialEditText;
    public TextView controlEditText;
    /**
     * Form inputs that showInfoView fills from the saved record and onClick reads, trims and
     * copies one by one into AddInfoBaseBean when the form is submitted.
     */
    public EditText addressEdit;
    public EditText roomNumEdit;
    public EditText genderRadixEdit;
    public EditText parseRadixEdit;
    public EditText floorNumEdit;
    public EditText machineNumEdit;
    public EditText seatEdit;
    /**
     * Declared as a TextView rather than an EditText, but it is read and written the same way as
     * the inputs above it.
     */
    public TextView othersView;
    public EditText assessmentTimeEdit;
    public EditText machineTypeEdit;

    /**
     * Category header labels, each registered with onClick; only the submit button's id leads to
     * any work there.
     */
    public TextView firstLabel;
    public TextView areaLabel;
    public TextView areaChangeLabel;
    public TextView specialLabel;
    public TextView controlLabel;

    /**
     * Vertical list backed by EvaluationAdapter, with the top spacing set up in onCreate.
     */
    public RecyclerView typeAreaRecycler;
    /**
     * Grid whose adapter is bound to imagePaths; every change to that list is followed by a cast
     * of this grid's adapter and a call to notifyDataSetChanged.
     */
    public GridView otherImageGrid;
    public ImageView setOtherImage;
    public ConstraintLayout typeChooseLayout;
    public ConstraintLayout machineTypeLayout;

    /**
     * Backing list of the other-images grid. It mixes local file paths (from the camera, the
     * gallery and the preview screen) with full web addresses loaded in showInfoView; onClick
     * tells them apart by the http prefix and uploads only the local ones.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Captured when the activity object is built and used only to seed the initial values of the
     * time and date pickers.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Stays empty unless the launching intent carries pro_id. It is sent both in the getInfoView
     * request and in the submit body.
     */
    public String proId = "";

    /**
     * Loads the saved project record. It is called only from showAssessments, after the category
     * lists exist.
     */
    public InfoViewPresenter presenter;

    public RecyclerView recyclerView1;
    public MyGridView gridView1;
    public AreaAdapter2 adapter1;
    public GridPicAdapter imageAdapter1;
    /**
     * Sub-items of the five categories, filled in showAssessments and rendered by adapter1 to
     * adapter5. An index into one of these lists is the same index used in the matching contents
     * list and the matching per-item URL buckets.
     */
    public ArrayList<AssessmenListBean.AssBean> areaAssessments = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> safeAssessments = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> areaChangeAssessments = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> specialAssessments = new ArrayList<>();
    public ArrayList<AssessmenListBean.AssBean> controlAssessments = new ArrayList<>();

    public RecyclerView recyclerView2;
    public MyGridView gridView2;
    public AreaAdapter2 adapter2;
    public GridPicAdapter imageAdapter2;

    public RecyclerView recyclerView3;
    public MyGridView gridView3;
    public AreaAdapter2 adapter3;
    public GridPicAdapter imageAdapter3;

    public RecyclerView recyclerView4;
    public MyGridView gridView4;
    public AreaAdapter2 adapter4;
    public GridPicAdapter imageAdapter4;

    public RecyclerView recyclerView5;
    public MyGridView gridView5;
    public AreaAdapter2 adapter5;
    public GridPicAdapter imageAdapter5;

    /**
     * Raw category list from the last showAssessments call; it is cleared first, so it holds one
     * response only.
     */
    public List<AssessmenListBean.DataBean> assessmentData = new ArrayList<>();

    /**
     * Fetches the category tree; its result arrives in showAssessments.
     */
    public AssessmentListPresenter infoLoader;

    /**
     * Backing lists of grids 1 to 5. Each holds the images of the selected item only and is
     * refilled in place by onItemClick2, so the adapters keep pointing at the same list objects.
     */
    public ArrayList<String> areaImageUrls = new ArrayList<>();
    public ArrayList<String> safeImageUrls = new ArrayList<>();
    public ArrayList<String> areaChangeImageUrls = new ArrayList<>();
    public ArrayList<String> specialImageUrls = new ArrayList<>();
    public ArrayList<String> controlImageUrls = new ArrayList<>();

    public static GridPicAdapter imageAdapter;

    /**
     * Bottom-anchored list dialog offering the machine types; it is built in onCreate.
     */
    public Dialog choiceDialog;

    /**
     * The result goes to a ProjectDetailResultListener bound to this activity, the same handler
     * type the gallery route uses. requestCode is passed to DateUtil unchanged.
     */
    public static void openCamera(ProjectDetailActivity activity, int requestCode) {
        DateUtil.openCamera(activity, requestCode, new ProjectDetailResultListener(activity));
    }

    /**
     * Image-only gallery pick. The result is handled by the same listener class as the camera, so
     * both routes end in one place.
     */
    public static void openGallery(ProjectDetailActivity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.createEngine())
                .forResult(new ProjectDetailResultListener(activity));
    }

    // Adds the compressed paths of the picked images to the other-images grid.
    public static void addCompressedImages(ProjectDetailActivity activity, List<LocalMedia> list) {
        // Media without a compressed copy is skipped, so a pick whose files were not compressed
        // adds nothing to the grid.
        for (LocalMedia media : list) {
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();
                activity.imagePaths.add(compressPath);
            }
        }
        // Uses this activity's grid adapter, so onCreate must have run on it before this is
        // called.
        ((GridPicAdapter) activity.otherImageGrid.getAdapter()).notifyDataSetChanged();
    }

    // 其它图片的大图预览，删改结果以请求码 10 回到 onActivityResult
    public static void pickImages(ProjectDetailActivity activity, int position) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        // The preview receives the whole list, web addresses included, plus the tapped position;
        // onActivityResult reads the edited list back under the same img_list key.
        intent.putStringArrayListExtra("img_list", activity.imagePaths);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Every content entry from the saved record. It is appended to rather than cleared, so a
     * second showInfoView call would hold both responses.
     */
    public List<InfoViewBean.ContentBean> savedContents = new ArrayList<>();

    /**
     * One slot per sub-item of each category, holding null where the record has no content for it.
     * The slots are padded in showAssessments and filled by assessment id in showInfoView.
     */
    public List<InfoViewBean.ContentBean> areaContents = new ArrayList<>();
    public List<InfoViewBean.ContentBean> safeContents = new ArrayList<>();
    public List<InfoViewBean.ContentBean> areaChangeContents = new ArrayList<>();
    public List<InfoViewBean.ContentBean> specialContents = new ArrayList<>();
    public List<InfoViewBean.ContentBean> controlContents = new ArrayList<>();

    /**
     * Image entries of assessment groups 0 to 4 from the saved record, before they are split into
     * per-item buckets by name.
     */
    public List<InfoViewBean.NameString> areaItems = new ArrayList<>();
    public List<InfoViewBean.NameString> safeItems = new ArrayList<>();
    public List<InfoViewBean.NameString> areaChangeItems = new ArrayList<>();
    public List<InfoViewBean.NameString> specialItems = new ArrayList<>();
    public List<InfoViewBean.NameString> controlItems = new ArrayList<>();

    /**
     * Per-item image buckets: areaUrlsN holds the images of the Nth area sub-item. The bucket
     * counts per category (6, 6, 3, 8, 4) fix how many items per category can ever show images.
     */
    public List<String> areaUrls1 = new ArrayList<>();
    public List<String> areaUrls2 = new ArrayList<>();
    public List<String> areaUrls3 = new ArrayList<>();
    public List<String> areaUrls4 = new ArrayList<>();
    public List<String> areaUrls5 = new ArrayList<>();
    public List<String> areaUrls6 = new ArrayList<>();

    public List<String> safeUrls1 = new ArrayList<>();
    public List<String> safeUrls2 = new ArrayList<>();
    public List<String> safeUrls3 = new ArrayList<>();
    public List<String> safeUrls4 = new ArrayList<>();
    public List<String> safeUrls5 = new ArrayList<>();
    public List<String> safeUrls6 = new ArrayList<>();

    public List<String> areaChangeUrls1 = new ArrayList<>();
    public List<String> areaChangeUrls2 = new ArrayList<>();
    public List<String> areaChangeUrls3 = new ArrayList<>();

    public List<String> specialUrls1 = new ArrayList<>();
    public List<String> specialUrls2 = new ArrayList<>();
    public List<String> specialUrls3 = new ArrayList<>();
    public List<String> specialUrls4 = new ArrayList<>();
    public List<String> specialUrls5 = new ArrayList<>();
    public List<String> specialUrls6 = new ArrayList<>();
    public List<String> specialUrls7 = new ArrayList<>();
    public List<String> specialUrls8 = new ArrayList<>();

    public List<String> controlUrls1 = new ArrayList<>();
    public List<String> controlUrls2 = new ArrayList<>();
    public List<String> controlUrls3 = new ArrayList<>();
    public List<String> controlUrls4 = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Only the submit button builds and posts a request; clicks on the labels and layouts
        // registered in onCreate fall through with no effect.
        if (v.getId() != R.id.type_choose_layout && v.getId() == R.id.submit_button) {
            RequestParams request = new RequestParams("http://service.example/api/Program/addInfoBase", null, null, null);
            // One multipart part per local file in imagePaths, all under the same key other_imgs.
            // Saved pictures are loaded as web addresses and are already on the server, so they
            // are not sent again. An empty list sends no image parts.
            for (int i = 0; i < imagePaths.size(); i++) {
                if (imagePaths.get(i).startsWith("http")) continue;
                File file = new File(imagePaths.get(i));
                request.addBodyParameter("other_imgs", file, null, null);
            }
            // The form fields go as a JSON body next to the file parts. Each value is trimmed, so
            // whitespace-only input arrives as an empty string.
            AddInfoBaseBean baseBean = new AddInfoBaseBean();
            baseBean.setAddress(addressEdit.getText().toString().trim());
            baseBean.setAssessment_time(assessmentTimeEdit.getText().toString().trim());
            baseBean.setFloor_num(floorNumEdit.getText().toString().trim());
            baseBean.setGender_radix(genderRadixEdit.getText().toString().trim());
            baseBean.setMachine_num(machineNumEdit.getText().toString().trim());
            baseBean.setMachine_type(machineTypeEdit.getText().toString().trim());
            baseBean.setOthers(othersView.getText().toString().trim());
            baseBean.setParse_radix(parseRadixEdit.getText().toString().trim());
            baseBean.setRoom_num(roomNumEdit.getText().toString().trim());
            baseBean.setSeat(seatEdit.getText().toString().trim());
            // The token and ps id come from the session user, the same pair used when loading the
            // assessments and the saved record.
            baseBean.setTk(AppContext.getUser().getTk());
            baseBean.setPro_id(proId);
            baseBean.setP_s_id(AppContext.getUser().getPsId());
            request.setBodyContent(new Gson().toJson(baseBean));
            // Handling of success and failure lives in ProjectDetailSaveCallback, which receives
            // this activity.
            ToastUtil.getHttpClient().post(request, new ProjectDetailSaveCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_project_detail);
        addTitleName("详情内容");
        areaEditText = findViewById(R.id.edit_text1);
        safeEditText = findViewById(R.id.safe_edit);
        areaChangeEditText = findViewById(R.id.area_change_edit);
        specialEditText = findViewById(R.id.special_edit);
        controlEditText = findViewById(R.id.control_edit);
        addressEdit = findViewById(R.id.edit_address);
        roomNumEdit = findViewById(R.id.edit_text_num);
        genderRadixEdit = findViewById(R.id.edit_rate);
        parseRadixEdit = findViewById(R.id.edit_buy_rate);
        floorNumEdit = findViewById(R.id.edit_floor_number);
        machineTypeEdit = findViewById(R.id.edit_choose_type);
        machineNumEdit = findViewById(R.id.edit_device_number);
        seatEdit = findViewById(R.id.edit_location);
        machineTypeEdit = findViewById(R.id.edit_choose_type);
        othersView = findViewById(R.id.edit_others);
        firstLabel = findViewById(R.id.textView1);
        areaLabel = findViewById(R.id.area_text);
        areaChangeLabel = findViewById(R.id.area_change_text);
        specialLabel = findViewById(R.id.special_text);
        controlLabel = findViewById(R.id.textView_control);
        firstLabel.setOnClickListener(this);
        areaLabel.setOnClickListener(this);
        areaChangeLabel.setOnClickListener(this);
        specialLabel.setOnClickListener(this);
        controlLabel.setOnClickListener(this);
        assessmentTimeEdit = findViewById(R.id.choose_time_edit);
        typeAreaRecycler = findViewById(R.id.type_area_view);
        otherImageGrid = findViewById(R.id.grid_view6);
        setOtherImage = findViewById(R.id.set_other_img);
        typeChooseLayout = findViewById(R.id.type_choose_layout);
        machineTypeLayout = findViewById(R.id.cons_choose_machineType);
        machineTypeLayout.setOnClickListener(this);
        typeChooseLayout.setOnClickListener(this);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView2 = findViewById(R.id.recyclerView2);
        recyclerView3 = findViewById(R.id.recyclerView3);
        recyclerView4 = findViewById(R.id.recyclerView4);
        recyclerView5 = findViewById(R.id.recyclerView5);
        gridView1 = findViewById(R.id.grid_view1);
        gridView2 = findViewById(R.id.grid_view2);
        gridView3 = findViewById(R.id.grid_view3);
        gridView4 = findViewById(R.id.grid_view4);
        gridView5 = findViewById(R.id.grid_view5);
        TextView firstEditText = findViewById(R.id.edit_text1);
        safeEditText = findViewById(R.id.safe_edit);
        areaChangeEditText = findViewById(R.id.area_change_edit);
        specialEditText = findViewById(R.id.special_edit);
        controlEditText = findViewById(R.id.control_edit);
        // Each category list scrolls horizontally. Its adapter gets a tag from 1 to 5 that comes
        // back as the type argument of onItemClick2. The adapters hold the same list objects that
        // showAssessments fills later, so a notify call is all they need.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter1 = new AreaAdapter2(areaAssessments, this, 1);
        recyclerView1.setAdapter(adapter1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter2 = new AreaAdapter2(safeAssessments, this, 2);
        recyclerView2.setAdapter(adapter2);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter3 = new AreaAdapter2(areaChangeAssessments, this, 3);
        recyclerView3.setAdapter(adapter3);
        recyclerView4.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter4 = new AreaAdapter2(specialAssessments, this, 4);
        recyclerView4.setAdapter(adapter4);
        recyclerView5.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter5 = new AreaAdapter2(controlAssessments, this, 5);
        recyclerView5.setAdapter(adapter5);
        // Also kept in a static field, which refers to the adapter of the most recently created
        // instance until that instance is destroyed.
        imageAdapter = new GridPicAdapter(this, imagePaths);
        otherImageGrid.setAdapter(imageAdapter);
        // Taps on a grid cell are handled by ProjectDetailItemClickListener, which gets this
        // activity.
        otherImageGrid.setOnItemClickListener(new ProjectDetailItemClickListener(this));
        // Machine type picker: a full-width dialog anchored to the bottom of the screen, listing
        // three entries. ProjectDetailSpinnerListener receives the same list so it can map a
        // tapped row to its text.
        choiceDialog = new Dialog(this, R.style.custom_dialog);
        choiceDialog.setContentView(R.layout.item_single_recycle);
        ListView listView = choiceDialog.findViewById(R.id.list_to_choice);
        ArrayList<String> list = new ArrayList<>();
        list.add("波轮洗衣机");
        list.add("烘干机");
        list.add("滚筒洗衣机");
        SimpleTextAdapter textAdapter = new SimpleTextAdapter(list, this);
        listView.setAdapter(textAdapter);
        listView.setOnItemClickListener(new ProjectDetailSpinnerListener(this, list));
        Window window = choiceDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Grids 1 to 5 show the per-category URL lists that onItemClick2 refills.
        imageAdapter1 = new GridPicAdapter(this, areaImageUrls);
        gridView1.setAdapter(imageAdapter1);
        imageAdapter2 = new GridPicAdapter(this, safeImageUrls);
        gridView2.setAdapter(imageAdapter2);
        imageAdapter3 = new GridPicAdapter(this, areaChangeImageUrls);
        gridView3.setAdapter(imageAdapter3);
        imageAdapter4 = new GridPicAdapter(this, specialImageUrls);
        gridView4.setAdapter(imageAdapter4);
        imageAdapter5 = new GridPicAdapter(this, controlImageUrls);
        gridView5.setAdapter(imageAdapter5);
        // The extra is read again only when present, so a missing pro_id keeps the empty default
        // instead of null.
        if (getIntent().getStringExtra("pro_id") != null) {
            proId = getIntent().getStringExtra("pro_id");
        }
        // Both presenters must exist before loading starts, because showAssessments calls
        // presenter.getInfoView. The loading is chained: categories first, then the saved record.
        presenter = new InfoViewPresenter(this);
        infoLoader = new AssessmentListPresenter(this);
        infoLoader.loadAssessments(AppContext.getUser().getPsId(), AppContext.getUser().getTk());
        typeAreaRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Spacing settings are passed as a map to ListUtils; here only top_decoration is set, to
        // 30.
        HashMap<String, Integer> nums = new HashMap<>();
        nums.put("top_decoration", 30);
        ListUtils.addDecoration(nums, typeAreaRecycler);
        EvaluationAdapter adapter = new EvaluationAdapter(this, this);
        typeAreaRecycler.setAdapter(adapter);
        // The add-image icon hands off to ProjectDetailClickListener, which gets this activity.
        setOtherImage.setOnClickListener(new ProjectDetailClickListener(this));
        // Both pickers are seeded from calendar, so they start at the moment the activity object
        // was created. Their results go to listeners bound to this activity.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new ProjectTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new ProjectDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Clears the static only when it still points at this instance's grid adapter, so the
        // adapter of a newer instance stays in place.
        if (imageAdapter == otherImageGrid.getAdapter()) {
            imageAdapter = null;
        }
        super.onDestroy();
    }

    public void back_to(View view) {
        // Closes the screen without submitting anything.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == 11) {
                ArrayList<String> paths = data.getStringArrayListExtra("img_list");
                // Clearing and then refilling keeps the same list object the grid adapter holds,
                // which a plain reassignment of the field would not.
                imagePaths.clear();
                imagePaths.addAll(paths);
                ((GridPicAdapter) otherImageGrid.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view) {

    }

    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> data) {
        assessmentData.clear();
        assessmentData.addAll(data);
        for (int i = 0; i < assessmentData.size(); i++) {
            if (assessmentData.get(i).getName().equals("场地评估")) {
                areaAssessments.addAll(assessmentData.get(i).getSub());
                adapter1.notifyDataSetChanged();
                for (int j = 0; j < areaAssessments.size(); j++) {
                    areaContents.add(null);
                }
            } else if (assessmentData.get(i).getName().equals("安全评估")) {
                safeAssessments.addAll(assessmentData.get(i).getSub());
                adapter2.notifyDataSetChanged();
                for (int j = 0; j < safeAssessments.size(); j++) {
                    safeContents.add(null);
                }
            } else if (assessmentData.get(i).getName().equals("场地改造评估")) {
                areaChangeAssessments.addAll(assessmentData.get(i).getSub());
                adapter3.notifyDataSetChanged();
                for (int j = 0; j < areaChangeAssessments.size(); j++) {
                    areaChangeContents.add(null);
                }
            } else if (assessmentData.get(i).getName().equals("特殊改造评估")) {
                specialAssessments.addAll(assessmentData.get(i).getSub());
                adapter4.notifyDataSetChanged();
                for (int j = 0; j < specialAssessments.size(); j++) {
                    specialContents.add(null);
                }
            } else if (assessmentData.get(i).getName().equals("管控评估")) {
                controlAssessments.addAll(assessmentData.get(i).getSub());
                adapter5.notifyDataSetChanged();
                for (int j = 0; j < controlAssessments.size(); j++) {
                    controlContents.add(null);
                }
            }
        }
        // The saved record is requested only now, because showInfoView matches saved entries
        // against the lists filled above.
        presenter.getInfoView(AppContext.getUser().getPsId(), AppContext.getUser().getTk(), proId);
    }

    @Override
    public void showInfoView(InfoViewBean infoBean) {
        infoBean.getData();
        // Concatenation with an empty string turns numeric values into text; a null value becomes
        // the word null.
        addressEdit.setText("" + infoBean.getData().getAddress());
        parseRadixEdit.setText("" + infoBean.getData().getParse_radix());
        machineTypeEdit.setText("" + infoBean.getData().getMachine_type());
        machineNumEdit.setText("" + infoBean.getData().getMachine_num());
        floorNumEdit.setText("" + infoBean.getData().getFloor_num());
        seatEdit.setText("" + infoBean.getData().getSeat());
        othersView.setText(infoBean.getData().getOthers());
        roomNumEdit.setText("" + infoBean.getData().getRoom_num());
        genderRadixEdit.setText("" + infoBean.getData().getGender_radix());
        // The stored assessment time is passed through DateUtil.formatDate before it is shown.
        assessmentTimeEdit.setText(DateUtil.formatDate(infoBean.getData().getAssessment_time()));
        savedContents.addAll(infoBean.getData().getContents());
        // Assessment groups are taken by position, not by name. Positions 0 to 4 feed the five
        // category item lists, position 5 feeds the other-images grid, and any later group is
        // ignored.
        for (int i = 0; i < infoBean.getData().getAssessments().size(); i++) {
            if (i == 0) {
                areaItems.clear();
                areaItems.addAll(infoBean.getData().getAssessments().get(i).getList());
            } else if (i == 1) {
                safeItems.clear();
                safeItems.addAll(infoBean.getData().getAssessments().get(i).getList());
            } else if (i == 2) {
                areaChangeItems.clear();
                areaChangeItems.addAll(infoBean.getData().getAssessments().get(i).getList());
            } else if (i == 3) {
                specialItems.clear();
                specialItems.addAll(infoBean.getData().getAssessments().get(i).getList());
            } else if (i == 4) {
                controlItems.clear();
                controlItems.addAll(infoBean.getData().getAssessments().get(i).getList());
            } else if (i == 5) {
                imagePaths.clear();
                // An entry whose address lacks http gets the service base address put in front.
                // imagePaths then holds only full addresses, which onClick skips when submitting.
                for (int j = 0; j < infoBean.getData().getAssessments().get(i).getList().size(); j++) {
                    if (infoBean.getData().getAssessments().get(i).getList().get(j).getUrl().contains("http")) {
                        imagePaths.add(infoBean.getData().getAssessments().get(i).getList().get(j).getUrl());
                    } else
                        imagePaths.add("http://service.example" + infoBean.getData().getAssessments().get(i).getList().get(j).getUrl());
                }
                ((GridPicAdapter) otherImageGrid.getAdapter()).notifyDataSetChanged();
            }
        }
        // Each saved entry goes into the slot of every sub-item whose id equals its assessment_id,
        // in all five categories. For example, if safeAssessments[2] has the entry's id, then
        // safeContents[2] becomes that entry. Sub-items with no match keep their null slot.
        for (int i = 0; i < savedContents.size(); i++) {
            for (int j = 0; j < areaAssessments.size(); j++) {
                if (areaAssessments.get(j).getId() == savedContents.get(i).getAssessment_id()) {
                    areaContents.set(j, savedContents.get(i));
                }
            }
            for (int j = 0; j < safeAssessments.size(); j++) {
                if (safeAssessments.get(j).getId() == savedContents.get(i).getAssessment_id()) {
                    safeContents.set(j, savedContents.get(i));
                }
            }
            for (int j = 0; j < areaChangeAssessments.size(); j++) {
                if (areaChangeAssessments.get(j).getId() == savedContents.get(i).getAssessment_id()) {
                    areaChangeContents.set(j, savedContents.get(i));
                }
            }
            for (int j = 0; j < specialAssessments.size(); j++) {
                if (specialAssessments.get(j).getId() == savedContents.get(i).getAssessment_id()) {
                    specialContents.set(j, savedContents.get(i));
                }
            }
            for (int j = 0; j < controlAssessments.size(); j++) {
                if (controlAssessments.get(j).getId() == savedContents.get(i).getAssessment_id()) {
                    controlContents.set(j, savedContents.get(i));
                }
            }
        }
        // The initial text matches the first item in each list. A missing or null first slot
        // leaves the text view unchanged.
        if (areaContents.size() > 0 && areaContents.get(0) != null) {
            areaEditText.setText(areaContents.get(0).getContent());
        }
        if (safeContents.size() > 0 && safeContents.get(0) != null) {
            safeEditText.setText(safeContents.get(0).getContent());
        }
        if (areaChangeContents.size() > 0 && areaChangeContents.get(0) != null) {
            areaChangeEditText.setText(areaChangeContents.get(0).getContent());
        }
        if (specialContents.size() > 0 && specialContents.get(0) != null) {
            specialEditText.setText(specialContents.get(0).getContent());
        }
        if (controlContents.size() > 0 && controlContents.get(0) != null) {
            controlEditText.setText(controlContents.get(0).getContent());
        }
        // An image entry whose name equals the name of area sub-item k goes into bucket k+1; the
        // first match wins and unmatched names are dropped. The size check keeps get(0) to get(5)
        // in range; with fewer than six sub-items no buckets are built. Only bucket 1 is shown at
        // first, and it is appended to areaImageUrls without clearing it.
        if (areaItems.size() > 0 && areaAssessments.size() >= 6) {
            areaUrls1.clear();
            areaUrls2.clear();
            areaUrls3.clear();
            areaUrls4.clear();
            areaUrls5.clear();
            areaUrls6.clear();
            for (int i = 0; i < areaItems.size(); i++) {
                if (areaAssessments.get(0).getName().equals(areaItems.get(i).getName())) {
                    areaUrls1.add(areaItems.get(i).getUrl());
                } else if (areaAssessments.get(1).getName().equals(areaItems.get(i).getName())) {
                    areaUrls2.add(areaItems.get(i).getUrl());
                } else if (areaAssessments.get(2).getName().equals(areaItems.get(i).getName())) {
                    areaUrls3.add(areaItems.get(i).getUrl());
                } else if (areaAssessments.get(3).getName().equals(areaItems.get(i).getName())) {
                    areaUrls4.add(areaItems.get(i).getUrl());
                } else if (areaAssessments.get(4).getName().equals(areaItems.get(i).getName())) {
                    areaUrls5.add(areaItems.get(i).getUrl());
                } else if (areaAssessments.get(5).getName().equals(areaItems.get(i).getName())) {
                    areaUrls6.add(areaItems.get(i).getUrl());
                }
            }
            areaImageUrls.addAll(areaUrls1);
            imageAdapter1.notifyDataSetChanged();
        }
        // Same name-based bucketing for the six safety sub-items. Only the first bucket is shown
        // until an item is tapped.
        if (safeItems.size() > 0 && safeAssessments.size() >= 6) {
            safeUrls1.clear();
            safeUrls2.clear();
            safeUrls3.clear();
            safeUrls4.clear();
            safeUrls5.clear();
            safeUrls6.clear();
            for (int i = 0; i < safeItems.size(); i++) {
                if (safeAssessments.get(0).getName().equals(safeItems.get(i).getName())) {
                    safeUrls1.add(safeItems.get(i).getUrl());
                } else if (safeAssessments.get(1).getName().equals(safeItems.get(i).getName())) {
                    safeUrls2.add(safeItems.get(i).getUrl());
                } else if (safeAssessments.get(2).getName().equals(safeItems.get(i).getName())) {
                    safeUrls3.add(safeItems.get(i).getUrl());
                } else if (safeAssessments.get(3).getName().equals(safeItems.get(i).getName())) {
                    safeUrls4.add(safeItems.get(i).getUrl());
                } else if (safeAssessments.get(4).getName().equals(safeItems.get(i).getName())) {
                    safeUrls5.add(safeItems.get(i).getUrl());
                } else if (safeAssessments.get(5).getName().equals(safeItems.get(i).getName())) {
                    safeUrls6.add(safeItems.get(i).getUrl());
                }
            }
            safeImageUrls.addAll(safeUrls1);
            imageAdapter2.notifyDataSetChanged();
        }
        // Three buckets here, so the guard needs at least three sub-items for get(0) to get(2) to
        // stay in range.
        if (areaChangeItems.size() > 0 && areaChangeAssessments.size() >= 3) {
            areaChangeUrls1.clear();
            areaChangeUrls2.clear();
            areaChangeUrls3.clear();
            for (int i = 0; i < areaChangeItems.size(); i++) {
                if (areaChangeAssessments.get(0).getName().equals(areaChangeItems.get(i).getName())) {
                    areaChangeUrls1.add(areaChangeItems.get(i).getUrl());
                } else if (areaChangeAssessments.get(1).getName().equals(areaChangeItems.get(i).getName())) {
                    areaChangeUrls2.add(areaChangeItems.get(i).getUrl());
                } else if (areaChangeAssessments.get(2).getName().equals(areaChangeItems.get(i).getName())) {
                    areaChangeUrls3.add(areaChangeItems.get(i).getUrl());
                }
            }
            areaChangeImageUrls.addAll(areaChangeUrls1);
            imageAdapter3.notifyDataSetChanged();
        }
        // Eight buckets, guarded by at least eight sub-items. For example, an entry named like
        // specialAssessments[6] lands in specialUrls7.
        if (specialItems.size() > 0 && specialAssessments.size() >= 8) {
            specialUrls1.clear();
            specialUrls2.clear();
            specialUrls3.clear();
            specialUrls4.clear();
            specialUrls5.clear();
            specialUrls6.clear();
            specialUrls7.clear();
            specialUrls8.clear();
            for (int i = 0; i < specialItems.size(); i++) {
                if (specialAssessments.get(0).getName().equals(specialItems.get(i).getName())) {
                    specialUrls1.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(1).getName().equals(specialItems.get(i).getName())) {
                    specialUrls2.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(2).getName().equals(specialItems.get(i).getName())) {
                    specialUrls3.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(3).getName().equals(specialItems.get(i).getName())) {
                    specialUrls4.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(4).getName().equals(specialItems.get(i).getName())) {
                    specialUrls5.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(5).getName().equals(specialItems.get(i).getName())) {
                    specialUrls6.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(6).getName().equals(specialItems.get(i).getName())) {
                    specialUrls7.add(specialItems.get(i).getUrl());
                } else if (specialAssessments.get(7).getName().equals(specialItems.get(i).getName())) {
                    specialUrls8.add(specialItems.get(i).getUrl());
                }
            }
            specialImageUrls.addAll(specialUrls1);
            imageAdapter4.notifyDataSetChanged();
        }
        // Four buckets for the control sub-items; as above, only bucket 1 reaches the grid at
        // first.
        if (controlItems.size() > 0 && controlAssessments.size() >= 4) {
            controlUrls1.clear();
            controlUrls2.clear();
            controlUrls3.clear();
            controlUrls4.clear();
            for (int i = 0; i < controlItems.size(); i++) {
                if (controlAssessments.get(0).getName().equals(controlItems.get(i).getName())) {
                    controlUrls1.add(controlItems.get(i).getUrl());
                } else if (controlAssessments.get(1).getName().equals(controlItems.get(i).getName())) {
                    controlUrls2.add(controlItems.get(i).getUrl());
                } else if (controlAssessments.get(2).getName().equals(controlItems.get(i).getName())) {
                    controlUrls3.add(controlItems.get(i).getUrl());
                } else if (controlAssessments.get(3).getName().equals(controlItems.get(i).getName())) {
                    controlUrls4.add(controlItems.get(i).getUrl());
                }
            }
            controlImageUrls.addAll(controlUrls1);
            imageAdapter5.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick2(View view, int position, int type) {
        if (type == 1) {
            adapter1.selectedPosition = position;
            adapter1.notifyDataSetChanged();
            areaImageUrls.clear();
            switch (position) {
                case 0:
                    areaImageUrls.addAll(areaUrls1);
                    imageAdapter1.notifyDataSetChanged();
                    break;
                case 1:
                    areaImageUrls.addAll(areaUrls2);
                    imageAdapter1.notifyDataSetChanged();
                    break;
                case 2:
                    areaImageUrls.addAll(areaUrls3);
                    imageAdapter1.notifyDataSetChanged();
                    break;
                case 3:
                    areaImageUrls.addAll(areaUrls4);
                    imageAdapter1.notifyDataSetChanged();
                    break;
                case 4:
                    areaImageUrls.addAll(areaUrls5);
                    imageAdapter1.notifyDataSetChanged();
                    break;
                case 5:
                    areaImageUrls.addAll(areaUrls6);
                    imageAdapter1.notifyDataSetChanged();
                    break;
            }
            // get(position) relies on the padding done in showAssessments; an empty contents list
            // takes the else branch and clears the text.
            if (areaContents.size() > 0 && areaContents.get(position) != null) {
                areaEditText.setText(areaContents.get(position).getContent());
            } else areaEditText.setText("");
        } else if (type == 2) {
            adapter2.selectedPosition = position;
            adapter2.notifyDataSetChanged();
            safeImageUrls.clear();
            switch (position) {
                case 0:
                    safeImageUrls.addAll(safeUrls1);
                    imageAdapter2.notifyDataSetChanged();
                    break;
                case 1:
                    safeImageUrls.addAll(safeUrls2);
                    imageAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    safeImageUrls.addAll(safeUrls3);
                    imageAdapter2.notifyDataSetChanged();
                    break;
                case 3:
                    safeImageUrls.addAll(safeUrls4);
                    imageAdapter2.notifyDataSetChanged();
                    break;
                case 4:
                    safeImageUrls.addAll(safeUrls5);
                    imageAdapter2.notifyDataSetChanged();
                    break;
                case 5:
                    safeImageUrls.addAll(safeUrls6);
                    imageAdapter2.notifyDataSetChanged();
                    break;
            }
            // Same lookup for the safety item. A null slot, meaning no saved entry with that id,
            // blanks the text.
            if (safeContents.size() > 0 && safeContents.get(position) != null) {
                safeEditText.setText(safeContents.get(position).getContent());
            } else safeEditText.setText("");
        } else if (type == 3) {
            adapter3.selectedPosition = position;
            adapter3.notifyDataSetChanged();
            areaChangeImageUrls.clear();
            switch (position) {
                case 0:
                    areaChangeImageUrls.addAll(areaChangeUrls1);
                    imageAdapter3.notifyDataSetChanged();
                    break;
                case 1:
                    areaChangeImageUrls.addAll(areaChangeUrls2);
                    imageAdapter3.notifyDataSetChanged();
                    break;
                case 2:
                    areaChangeImageUrls.addAll(areaChangeUrls3);
                    imageAdapter3.notifyDataSetChanged();
                    break;
            }
            // Only positions 0 to 2 have buckets here, matching the three area-change buckets
            // built in showInfoView.
            if (areaChangeContents.size() > 0 && areaChangeContents.get(position) != null) {
                areaChangeEditText.setText(areaChangeContents.get(position).getContent());
            } else areaChangeEditText.setText("");
        } else if (type == 4) {
            adapter4.selectedPosition = position;
            adapter4.notifyDataSetChanged();
            specialImageUrls.clear();
            switch (position) {
                case 0:
                    specialImageUrls.addAll(specialUrls1);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 1:
                    specialImageUrls.addAll(specialUrls2);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 2:
                    specialImageUrls.addAll(specialUrls3);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 3:
                    specialImageUrls.addAll(specialUrls4);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 4:
                    specialImageUrls.addAll(specialUrls5);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 5:
                    specialImageUrls.addAll(specialUrls6);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 6:
                    specialImageUrls.addAll(specialUrls7);
                    imageAdapter4.notifyDataSetChanged();
                    break;
                case 7:
                    specialImageUrls.addAll(specialUrls8);
                    imageAdapter4.notifyDataSetChanged();
                    break;
            }
            // Positions 0 to 7 map to specialUrls1 to specialUrls8; the text comes from the same
            // index in specialContents.
            if (specialContents.size() > 0 && specialContents.get(position) != null) {
                specialEditText.setText(specialContents.get(position).getContent());
            } else specialEditText.setText("");
        } else if (type == 5) {
            adapter5.selectedPosition = position;
            adapter5.notifyDataSetChanged();
            controlImageUrls.clear();
            switch (position) {
                case 0:
                    controlImageUrls.addAll(controlUrls1);
                    imageAdapter5.notifyDataSetChanged();
                    break;
                case 1:
                    controlImageUrls.addAll(controlUrls2);
                    imageAdapter5.notifyDataSetChanged();
                    break;
                case 2:
                    controlImageUrls.addAll(controlUrls3);
                    imageAdapter5.notifyDataSetChanged();
                    break;
                case 3:
                    controlImageUrls.addAll(controlUrls4);
                    imageAdapter5.notifyDataSetChanged();
                    break;
            }
            // The tapped control item's text comes from the same index in controlContents; a null
            // slot blanks the text.
            if (controlContents.size() > 0 & controlContents.get(position) != null) {
                controlEditText.setText(controlContents.get(position).getContent());
            } else controlEditText.setText("");
        }
    }
}
