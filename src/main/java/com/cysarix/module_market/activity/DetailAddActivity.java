/*
 * Collects the details of one site assessment from text fields, a machine type picked in a bottom
 * dialog, an assessment time and a set of photos, then posts them all as one multipart request.
 * onCreate finds the views, builds the dialogs and adapters and starts loading assessments through
 * the presenter; onClick validates the fields and submits. The photo paths live in picPaths, which
 * is shared by the grid adapter, the full-size preview and the picker result, and each change made
 * to it here is followed by a notify on the grid adapter. The helper listener classes are given
 * this activity and work through its public fields and static methods.
 */
package com.cysarix.module_market.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.AssessmenListBean;
import com.cysarix.common.bean.ProgramViewBean;

import app.adapter.GridImageAdapter;
import app.adapter.OnItemSelectListener;
import app.adapter.SimpleTextAdapter;
import app.ui.PictureImageEngine;
import app.presenter.AssessmentListPresenter;
import app.presenter.contract.AssessmentListCallback;
import app.presenter.contract.ProgramViewCallback;
import fjyj.merchant.R;
import app.evaluation.adapter.EvaluationAdapter;
import app.market.listener.DetailAddPickClickListener;
import app.market.listener.DetailAddTimeSetListener;
import app.market.listener.DetailAddDateSetListener;
import app.market.listener.DetailAddDeleteListener;
import app.market.listener.DetailAddItemClickListener;
import app.market.listener.DetailAddResultListener;
import app.market.listener.DetailAddPopupSelectListener;
import app.market.listener.DetailAddSaveCallback;

import session.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;

import app.toast.ToastUtil;

/**
 * 详情添加
 */
public class DetailAddActivity extends MHttpActivity implements View.OnClickListener,OnItemSelectListener, AssessmentListCallback, ProgramViewCallback {
    /**
     * Chooser for the machine type; clicks on its list go to DetailAddPopupSelectListener.
     */
    public Dialog machineTypeDialog;
    public TimePickerDialog timePickerDialog;//显示时分选择对话框
    public DatePickerDialog datePickerDialog;//显示年月日的对话框
    /**
     * Form inputs; the submit handler checks them in a fixed order and reports only the first
     * empty one.
     */
    public EditText addressEdit,roomNumEdit,genderRatioEdit,buyRateEdit,floorNumEdit,deviceNumberEdit,locationEdit,machineTypeEdit,othersEdit,chooseTimeEdit;
    /**
     * Photo file paths in display order; each path becomes one "file[]" part of the submit
     * request.
     */
    public ArrayList<String> picPaths = new ArrayList<>();
    public AssessmentListPresenter presenter;
    public RecyclerView typeAreaRecyclerView;
    public Button submitButton;
    public ImageView setOtherImg;
    /**
     * Read once, in onCreate, to start both pickers at the moment the screen was created.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Project id from the "pro_id" extra; it stays empty when the extra is absent and is then sent
     * empty.
     */
    public String proId = "";
    /**
     * Sent as the "info_id" extra to the per-position picture screens.
     */
    public int infoId = 0;
    public GridView picGridView;
    public ConstraintLayout typeChooseLayout,consChooseMachineType;
    /**
     * Every onCreate replaces it, so it points at the adapter of the most recently created
     * instance. It is cleared when that instance is destroyed.
     */
    public static GridImageAdapter picAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_add);
        addTitleName("详情内容");
        addressEdit = findViewById(R.id.edit_address);
        roomNumEdit = findViewById(R.id.edit_text_num);
        genderRatioEdit = findViewById(R.id.edit_rate);
        buyRateEdit = findViewById(R.id.edit_buy_rate);
        floorNumEdit = findViewById(R.id.edit_floor_number);
        machineTypeEdit = findViewById(R.id.edit_choose_type);
        deviceNumberEdit = findViewById(R.id.edit_device_number);
        locationEdit = findViewById(R.id.edit_location);
        machineTypeEdit = findViewById(R.id.edit_choose_type);
        othersEdit = findViewById(R.id.edit_others);
        chooseTimeEdit = findViewById(R.id.choose_time_edit);
        typeAreaRecyclerView = findViewById(R.id.type_area_view);
        picGridView = findViewById(R.id.pic_grid_view);
        submitButton = findViewById(R.id.submit_button);
        setOtherImg = findViewById(R.id.set_other_img);
        typeChooseLayout = findViewById(R.id.type_choose_layout);
        consChooseMachineType = findViewById(R.id.cons_choose_machineType);

        consChooseMachineType.setOnClickListener(this);
        typeChooseLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Views must be found before listeners and adapters are attached. The static picAdapter is
        // set to the same adapter the grid gets, and onDestroy compares the two to decide whether
        // to clear the static.
        picAdapter = new GridImageAdapter(this,picPaths,new DetailAddDeleteListener(this));
        picGridView.setAdapter(picAdapter);
        picGridView.setOnItemClickListener(new DetailAddItemClickListener(this));

        // The dialog offers three fixed machine types; the same datas list goes to the adapter and
        // to the select listener, so a clicked position matches the shown label.
        machineTypeDialog = new Dialog(this, R.style.custom_dialog);
        machineTypeDialog.setContentView(R.layout.item_single_recycle);
        ListView listView = machineTypeDialog.findViewById(R.id.list_to_choice);
        ArrayList<String> datas = new ArrayList<>();
        datas.add("波轮洗衣机");
        datas.add("烘干机");
        datas.add("滚筒洗衣机");
        SimpleTextAdapter simpleTextAdapter = new SimpleTextAdapter(datas, this);
        listView.setAdapter(simpleTextAdapter);
        listView.setOnItemClickListener(new DetailAddPopupSelectListener(this,datas));
        //设置窗口在界面底部
        Window window = machineTypeDialog.getWindow();
        // Full width with wrap height, together with bottom gravity, makes the dialog open as a
        // strip along the bottom edge.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);


        // Reading the extra only when it is present keeps the "" default otherwise.
        if(getIntent().getStringExtra("pro_id") != null) {
            proId = getIntent().getStringExtra("pro_id");
        }

        presenter = new AssessmentListPresenter(this);
        // The session's psId and token identify the caller; results arrive in showAssessments.
        presenter.loadAssessments(AppContext.getInstance().getPsId(),AppContext.getInstance().getToken());
        typeAreaRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        HashMap<String,Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration",30);
        app.util.ListUtils.addDecoration(decorationMap, typeAreaRecyclerView);
        // The second argument is this activity, which implements OnItemSelectListener through
        // onItemClick and onItemClick2 below.
        typeAreaRecyclerView.setAdapter(new EvaluationAdapter(this,this));

        setOtherImg.setOnClickListener(new DetailAddPickClickListener(this));

        // The last argument true selects the 24-hour format; both pickers start at the calendar
        // value from creation time and report through the DetailAdd*SetListener classes.
        timePickerDialog = new TimePickerDialog(this, new DetailAddTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        datePickerDialog = new DatePickerDialog(this, new DetailAddDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Dispatches on the clicked view's id: the time row opens the date picker, the machine-type
     * row opens the chooser, and the submit button validates and posts.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.type_choose_layout) {
            datePickerDialog.show();
        }else if(view.getId() == R.id.submit_button) {
            String warining = "";
            // An empty address skips every other check, so only its warning is shown.
            if(app.util.ListUtils.textEquals(addressEdit, "")){
                warining = "请输入地址";
            }else {
                // the purchase-rate hint is shown without stopping the remaining checks
                if(app.util.ListUtils.textEquals(buyRateEdit, "")){
                    ToastUtil.makeText("请输入自购率").show();
                }
                // The else-if chain reports the first empty field in this order; for example, with
                // the machine type filled but device number and floor count empty, only the
                // device-number warning appears.
                if(app.util.ListUtils.textEquals(machineTypeEdit, "")){
                    warining = "请输入设备类型";
                }else if(app.util.ListUtils.textEquals(deviceNumberEdit, "")){
                    warining = "请输入设备号码";
                }else if(app.util.ListUtils.textEquals(floorNumEdit, "")){
                    warining = "请输入楼层数";
                }else if(app.util.ListUtils.textEquals(genderRatioEdit, "")){
                    warining = "请输入男女比例";
                }else if(app.util.ListUtils.textEquals(locationEdit, "")){
                    warining = "请输入投放位置";
                }else if(app.util.ListUtils.textEquals(roomNumEdit, "")){
                    warining = "请输入住宿人数";
                }else if(app.util.ListUtils.textEquals(chooseTimeEdit, "")){
                    warining = "请选择评估时间";
                }else  {
                    // Loading is shown only after every check has passed.
                    showLoading();
                    RequestParams httpRequest = new RequestParams("https://market.example/api/Program/addInfoBase", null, null, null);
                    httpRequest.setMultipart(true);
                    // proId is sent as it is, so a missing extra produces an empty pro_id.
                    httpRequest.addBodyParameter("pro_id", proId);
                    app.util.ListUtils.addTextParam(addressEdit, httpRequest, "address");
                    app.util.ListUtils.addTextParam(chooseTimeEdit, httpRequest, "assessment_time");
                    httpRequest.addBodyParameter("room_num",roomNumEdit.getText().toString());
                    app.util.ListUtils.addTextParam(genderRatioEdit, httpRequest, "gender_radix");
                    app.util.ListUtils.addTextParam(buyRateEdit, httpRequest, "parse_radix");
                    app.util.ListUtils.addTextParam(floorNumEdit, httpRequest, "floor_num");
                    app.util.ListUtils.addTextParam(machineTypeEdit, httpRequest, "machine_type");
                    app.util.ListUtils.addTextParam(deviceNumberEdit, httpRequest, "machine_num");
                    app.util.ListUtils.addTextParam(locationEdit, httpRequest, "seat");
                    // The others field is optional: it is trimmed and sent even when empty, unlike
                    // the checked fields.
                    httpRequest.addBodyParameter("others",othersEdit.getText().toString().trim());

                    httpRequest.addBodyParameter("tk", AppContext.getInstance().getToken());
                    httpRequest.addBodyParameter("p_s_id",  AppContext.getInstance().getPsId());

                    // Adds one part per path, all under the same name "file[]", in list order;
                    // with no photos the request has no file parts.
                    for (int i = 0; i < picPaths.size(); i++) {
                        httpRequest.addBodyParameter("file[]", new File(picPaths.get(i)), null, null);
                    }
                    ToastUtil.http().post(httpRequest, new DetailAddSaveCallback(this));
                    // Returning here skips the warning toast below, whose text would be empty on
                    // this path.
                    return;
                }
            }

           // Reached only when one of the checks set a warning.
           ToastUtil.makeText(warining).show();
        }else if(view.getId() == R.id.cons_choose_machineType) {
            machineTypeDialog.show();
        }
    }

    /**
     * Opens the image-only gallery picker; the chosen media come back through
     * DetailAddResultListener, which is given this activity.
     */
    public static void choosePictures(DetailAddActivity activity, int position) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.create())
                .forResult(new DetailAddResultListener(activity));
    }

    // 大图预览，删改结果以请求码 10 回到 onActivityResult
    public static void openGallery(DetailAddActivity activity, int position) {
        // The preview receives the current paths and the tapped position; request code 10 is the
        // one onActivityResult checks.
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.picPaths);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Appends to the existing selection instead of replacing it. The compressed path is used when
     * present, otherwise the original path.
     */
    public static void addCompressedPictures(DetailAddActivity activity, List list) {
        // The raw list is cast to LocalMedia. For example, two picks, the first compressed and the
        // second not, append the first one's compressed path and then the second one's real path.
        for (LocalMedia media : (List<LocalMedia>) list) {
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();
                activity.picPaths.add(compressPath);
            } else {
                activity.picPaths.add(media.getRealPath());
            }
        }
        ((GridImageAdapter) activity.picGridView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onItemClick2(View v, int parentPos, int childPos) { }

    @Override
    public void dismissLoading2() {

    }

    @Override
    public void showAssessments(List<AssessmenListBean.DataBean> dataBeans) {

    }

    @Override
    public void showProgramView(ProgramViewBean mBean) {
        if(mBean.getMsg().equals("")) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture list is replaced only for request 10 with result 11.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> imgs = data.getStringArrayListExtra("img_list");
            // Clearing and refilling keeps the same list object that the grid adapter was built
            // with, so the notify below redraws the new content.
            picPaths.clear();
            picPaths.addAll(imgs);
            ((GridImageAdapter) picGridView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Maps positions 0 to 4 to one picture screen each and ignores any other position; infoId and
     * proId go along as extras.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent mIntent = null;
        switch (position) {
            case 0:
                mIntent = new Intent(this, PicOneActivity.class);
                break;
            case 1:
                mIntent = new Intent(this, PicTwoActivity.class);
                break;
            case 2:
                mIntent = new Intent(this, PicThreeActivity.class);
                break;
            case 3:
                mIntent = new Intent(this, PicFourActivity.class);
                break;
            case 4:
                mIntent = new Intent(this, PicFiveActivity.class);
                break;
            default:
                return;
        }
        mIntent.putExtra("info_id",infoId);
        mIntent.putExtra("pro_id",proId);
        this.startActivity(mIntent);
    }

    public void onItemLongClick(View view) {

    }

    public void back_to(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The static is cleared only while it still holds this instance's adapter, so destroying
        // an older instance does not wipe the adapter of a newer one.
        if (picAdapter == picGridView.getAdapter()) {
            picAdapter = null;
        }
        super.onDestroy();
    }

}
