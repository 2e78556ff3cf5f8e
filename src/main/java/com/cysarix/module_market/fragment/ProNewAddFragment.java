/*
 * Builds and submits a form that creates a new project, collecting text fields, a start date, a
 * responsible member, and up to five images and five attachments in each of three sections
 * (description, progress, others). Pickers return their results through onActivityResult:
 * pickTarget records which image list an image pick or preview edit belongs to, while the request
 * code of the system file chooser records which attachment list a file joins. Each path list is
 * handed to a grid adapter, so the code changes the list in place and then calls
 * notifyDataSetChanged. The member list arrives asynchronously from MemberPresenter through
 * showMemberList and fills the bottom dialog that sets the person and phone fields. On submit, the
 * fields are checked in a fixed order and then everything is posted as one multipart request
 * handled by AddProgramCallback.
 */
package com.cysarix.module_market.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MyGridView;
import com.cysarix.common.bean.GetMemberBean;
import com.cysarix.common.bean.ProgramViewBean;
import com.cysarix.module_market.activity.PlusImageActivity;

import lib.project.common.adapter.FileGridAdapter;
import lib.project.common.adapter.ImageGridAdapter;
import lib.project.common.adapter.MemberListAdapter;
import lib.project.common.presenter.MemberPresenter;
import lib.project.common.presenter.view.MemberListView;
import lib.project.common.presenter.view.ProgramDetailView;
import lib.project.market.R;
import lib.project.market.callback.AddProgramCallback;

import base.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.base.common.core.util.ToastUtils;

import account.UserManager;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;

/**
 * Serves as the click listener for its own views and as the view callback for MemberPresenter, so
 * presenter results and clicks all land on this one instance.
 */
public class ProNewAddFragment extends MHttpFragment implements View.OnClickListener, MemberListView, ProgramDetailView {
    public View rootView;

    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;

    /**
     * Read once when the fragment is created, and used only to seed the initial values of the date
     * and time pickers, which therefore open at the moment of creation rather than the moment they
     * are shown.
     */
    public Calendar calendar = Calendar.getInstance();

    public EditText projectNameEdit, sizeEdit, phoneEdit, introduceEdit, processEdit, messageEdit, noticeEdit, chooseTimeEdit;
    public TextView startTimeText, personText, descFileHint, progressFileHint, othersFileHint;
    public Button submitButton;
    public ImageView descFileAddImg, progressFileAddImg, othersFileAddImg, addPicImage, introducePicImage, processPicImage;
    public ImageGridAdapter picAdapter, processPicAdapter, othersPicAdapter;
    public FileGridAdapter descFileAdapter, progressFileAdapter, othersFileAdapter;


    public ConstraintLayout startDateLayout, detailLayout;

    public Dialog pickMemberDialog;

    public MyGridView pictureGridView, processGridView, addGridView, fileGridView, processFileGridView, addFileGridView;

    public MemberPresenter presenter;

    /**
     * Index into memberList of the person chosen in the dialog; it stays 0 until a row is tapped,
     * so submit uses the first member by default.
     */
    public int selectedMemberIndex = 0;

    /**
     * These exact list objects are passed to the image adapters below, so every add, clear or
     * remove must act on them in place; replacing a list would disconnect its grid.
     */
    public ArrayList<String> descImagePaths = new ArrayList<>();
    public ArrayList<String> progressImagePaths = new ArrayList<>();
    public ArrayList<String> othersImagePaths = new ArrayList<>();

    /**
     * Attachment paths resolved from the file chooser, one list per section, each bound in the
     * same way to a FileGridAdapter.
     */
    public ArrayList<String> descFilePaths = new ArrayList<>();
    public ArrayList<String> progressFilePaths = new ArrayList<>();
    public ArrayList<String> othersFilePaths = new ArrayList<>();

    // image list being edited: 10 description, 11 progress, 12 others
    public int pickTarget;
    // file chooser request code: 1 description, 2 progress, 3 others
    public int pickRequestCode = 0;
    /**
     * Holds the path most recently resolved from a chooser URI; an empty string means resolution
     * failed.
     */
    public String filePath = "";

    /**
     * Refilled in place by showMemberList; the dialog adapter and the submit step both read from
     * it by position.
     */
    public List<GetMemberBean.DataBean> memberList = new ArrayList<>();

    // 1 picks the start date, 2 picks the date of the time text
    public int datePickType = 0;

    /**
     * Preview is only used by the description grid: it sends the current list and the tapped
     * position with request code 10 and sets pickTarget to 10, so a result carrying an edited list
     * replaces descImagePaths.
     */
    public static void openImagePreview(ProNewAddFragment fragment, int position) {
        Intent intent = new Intent(fragment.getActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", fragment.descImagePaths);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 10);
        fragment.pickTarget = 10;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaches each view reference to the inflated layout; every field below is null until
        // this method has run.
        rootView = inflater.inflate(R.layout.fragment_pro_new_add, container, false);
        startDateLayout = rootView.findViewById(R.id.cons13);
        startDateLayout.setOnClickListener(this);
        projectNameEdit = rootView.findViewById(R.id.edit_pro_name);
        startTimeText = rootView.findViewById(R.id.text_time);
        startTimeText.setOnClickListener(this);
        sizeEdit = rootView.findViewById(R.id.edit_pro_size);
        personText = rootView.findViewById(R.id.edit_pro_person);
        personText.setOnClickListener(this);
        phoneEdit = rootView.findViewById(R.id.edit_phone);
        introduceEdit = rootView.findViewById(R.id.edit_pro_introduce);
        processEdit = rootView.findViewById(R.id.edit_pro_process);
        messageEdit = rootView.findViewById(R.id.pro_edit_message);
        noticeEdit = rootView.findViewById(R.id.edit_notice);
        submitButton = rootView.findViewById(R.id.submit_pro);
        submitButton.setOnClickListener(this);
        introducePicImage = rootView.findViewById(R.id.pro_introduce_pic_img);
        pictureGridView = rootView.findViewById(R.id.picture_grid_view);
        processPicImage = rootView.findViewById(R.id.pro_process_pic);
        processGridView = rootView.findViewById(R.id.process_grid_view);
        addGridView = rootView.findViewById(R.id.add_grid_view);
        chooseTimeEdit = rootView.findViewById(R.id.choose_time_edit);
        fileGridView = rootView.findViewById(R.id.file_grid_view);
        processFileGridView = rootView.findViewById(R.id.process_file_grid_view);
        addFileGridView = rootView.findViewById(R.id.add_file_grid_view);
        descFileAddImg = rootView.findViewById(R.id.file_add_img);
        progressFileAddImg = rootView.findViewById(R.id.file_add_img1);
        othersFileAddImg = rootView.findViewById(R.id.file_add_img2);
        addPicImage = rootView.findViewById(R.id.add_pic_image);

        descFileAddImg.setOnClickListener(this);
        progressFileAddImg.setOnClickListener(this);
        othersFileAddImg.setOnClickListener(this);

        descFileHint = rootView.findViewById(R.id.text9);
        progressFileHint = rootView.findViewById(R.id.text12);
        othersFileHint = rootView.findViewById(R.id.text17);

        introducePicImage.setOnClickListener(this);
        processPicImage.setOnClickListener(this);
        addPicImage.setOnClickListener(this);
        // The add tile asks only for the remaining slots: with 2 images already present the picker
        // allows 5 - 2 = 3. pickTarget can be set after the picker is launched because the result
        // comes back later through onActivityResult.
        picAdapter = new ImageGridAdapter(getActivity(), descImagePaths, new ImageGridAdapter.OnPickImageListener() {
            @Override
            public void onImageAdd() {
                pickImages(5 - descImagePaths.size());
                pickTarget = 10;
            }
        });
        pictureGridView.setAdapter(picAdapter);
        // Tapping an image opens the preview screen for the description list.
        pictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openImagePreview(ProNewAddFragment.this, position);
            }
        });

        processPicAdapter = new ImageGridAdapter(getActivity(), progressImagePaths, new ImageGridAdapter.OnPickImageListener() {
            @Override
            public void onImageAdd() {
                pickImages(5 - progressImagePaths.size());
                pickTarget = 11;
            }
        });
        processGridView.setAdapter(processPicAdapter);
        // Opens the same preview as the description grid, but for the progress list, and sets
        // pickTarget to 11 so the edited list comes back to progressImagePaths.
        processGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PlusImageActivity.class);
                intent.putStringArrayListExtra("img_list", progressImagePaths);
                intent.putExtra("position", position);
                startActivityForResult(intent, 10);
                pickTarget = 11;
            }
        });

        othersPicAdapter = new ImageGridAdapter(getActivity(), othersImagePaths, new ImageGridAdapter.OnPickImageListener() {
            @Override
            public void onImageAdd() {
                pickImages(5 - othersImagePaths.size());
                pickTarget = 12;
            }
        });
        addGridView.setAdapter(othersPicAdapter);
        // Preview for the others list; pickTarget 12 sends the returned list to othersImagePaths.
        addGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PlusImageActivity.class);
                intent.putStringArrayListExtra("img_list", othersImagePaths);
                intent.putExtra("position", position);
                startActivityForResult(intent, 10);
                pickTarget = 12;
            }
        });

        // The adapter reports a deletion by position; the path is removed from the shared list,
        // and the refresh call both shows the empty hint again when needed and redraws the grid.
        descFileAdapter = new FileGridAdapter(getActivity(), descFilePaths, new FileGridAdapter.OnFileDeleteListener() {
            @Override
            public void deleteFile(int position) {
                descFilePaths.remove(position);
                updateDescFileView();
            }
        });
        fileGridView.setAdapter(descFileAdapter);

        progressFileAdapter = new FileGridAdapter(getActivity(), progressFilePaths, new FileGridAdapter.OnFileDeleteListener() {
            @Override
            public void deleteFile(int position) {
                progressFilePaths.remove(position);
                updateProgressFileView();
            }
        });
        processFileGridView.setAdapter(progressFileAdapter);

        othersFileAdapter = new FileGridAdapter(getActivity(), othersFilePaths, new FileGridAdapter.OnFileDeleteListener() {
            @Override
            public void deleteFile(int position) {
                othersFilePaths.remove(position);
                updateOthersFileView();
            }
        });
        addFileGridView.setAdapter(othersFileAdapter);

        // A single dialog is built once and reused on every tap of the person field; it only stays
        // in sync because memberList is changed in place.
        pickMemberDialog = new Dialog(getActivity(), R.style.custom_dialog);
        pickMemberDialog.setContentView(R.layout.item_single_recycle);
        ListView memberListView = pickMemberDialog.findViewById(R.id.list_to_choice);

        memberListView.setAdapter(new MemberListAdapter(memberList, getActivity()));
        memberListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the index for submit, then copies that member's name and phone number
                // into the form, where the phone can still be edited by hand.
                selectedMemberIndex = position;
                pickMemberDialog.dismiss();
                personText.setText(memberList.get(position).getMember());
                phoneEdit.setText(memberList.get(position).getTel());
            }
        });
        // Stretches the dialog to full width with height matching its content and anchors it to
        // the bottom of the screen.
        Window window = pickMemberDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);


        // Starts the member load with the current user's id and token; the list arrives later
        // through showMemberList, so the dialog can be empty if it is opened before then.
        presenter = new MemberPresenter(this);
        presenter.loadMembers(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken());


        // The time is written without zero padding: hour 9 and minute 5 produce "9:5", which
        // replaces any date already in chooseTimeEdit.
        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                chooseTimeEdit.setText(hourOfDay + ":" + minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);


        // DatePicker months are zero-based, hence month + 1. Mode 1 writes year and month only
        // (year with month index 2 gives "year-3"), while mode 2 also adds the day to
        // chooseTimeEdit. Because the only shown caller sets mode 1, the dialog here never fills
        // chooseTimeEdit.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (datePickType == 1) {
                    startTimeText.setText((year + "-" + (month + 1)));

                } else if (datePickType == 2) {
                    chooseTimeEdit.setText((year + "-" + (month + 1) + "-" + dayOfMonth));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The detail area only shows a toast when tapped and opens nothing.
        detailLayout = rootView.findViewById(R.id.detail_layout);
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.makeText("请先创建项目").show();
            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results are handled here; results from the file chooser and from the
        // preview screen go to the else branch.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST) && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia bean : result) {
                // Only entries that the picker compressed are kept, and their compressed path is
                // used; any uncompressed item is dropped without a message. pickTarget decides the
                // list, and a value other than 10 to 12 adds nothing.
                if (bean.isCompressed()) {
                    switch (pickTarget) {
                        case 10:
                            descImagePaths.add(bean.getCompressPath());
                            picAdapter.notifyDataSetChanged();
                            break;
                        case 11:
                            progressImagePaths.add(bean.getCompressPath());
                            processPicAdapter.notifyDataSetChanged();
                            break;
                        case 12:
                            othersImagePaths.add(bean.getCompressPath());
                            othersPicAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            }
        } else {
            // This branch runs for every other request code, including the chooser codes 1 to 3
            // and the preview code 10; a preview result normally carries no URI, so nothing is
            // added here for it.
            if (data != null) {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    try {
                        // The content URI is turned into a filesystem path; any exception is
                        // treated like a missing file rather than passed on.
                        filePath = DateUtil.getFilePath(getActivity(), uri);
                    } catch (Exception e) {
                        filePath = "";
                        e.printStackTrace();
                    }
                    // A missing path shows the "file not found" toast through message 1 and
                    // returns early, which leaves pickRequestCode unchanged.
                    if (filePath == null || filePath.equals("")) {
                        messageHandler.sendEmptyMessage(1);
                        return;
                    }
                    // The type is checked by a case-sensitive suffix match on the path, so
                    // "report.pdf" passes but "report.PDF" reaches the rejection branch and
                    // message 2.
                    if (filePath.endsWith("txt") || filePath.endsWith("pdf") || filePath.endsWith("doc") || filePath.endsWith("docx")
                            || filePath.endsWith("xls") || filePath.endsWith("xlsx") || filePath.endsWith("ppt") || filePath.endsWith("pptx") || filePath.endsWith("zip") || filePath.endsWith("rar")) {
                        // The chooser's request code picks the target list; codes outside 1 to 3
                        // accept the path but store it nowhere.
                        switch (requestCode) {
                            case 1:
                                descFilePaths.add(filePath);
                                updateDescFileView();
                                break;
                            case 2:
                                progressFilePaths.add(filePath);
                                updateProgressFileView();
                                break;
                            case 3:
                                othersFilePaths.add(filePath);
                                updateOthersFileView();
                                break;
                        }
                    } else {
                        Log.d("文件路径不对", "");
                        messageHandler.sendEmptyMessage(2);
                        return;
                    }
                }
            }
            // Reached after a file was accepted, or when the result had no data or no URI.
            pickRequestCode = -1;
        }

        // The preview screen returns result code 11 with the edited list under "img_list", and
        // that list replaces the whole target list chosen by pickTarget. This check runs after the
        // branch above, so a preview result passes through both.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> list = data.getStringArrayListExtra("img_list");
            switch (pickTarget) {
                case 10:
                    descImagePaths.clear();
                    descImagePaths.addAll(list);
                    picAdapter.notifyDataSetChanged();
                    break;
                case 11:
                    progressImagePaths.clear();
                    progressImagePaths.addAll(list);
                    processPicAdapter.notifyDataSetChanged();
                    break;
                case 12:
                    othersImagePaths.clear();
                    othersImagePaths.addAll(list);
                    othersPicAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Turns message codes into toasts: 1 means the path could not be resolved and 2 means the type
     * was rejected; any other code is ignored.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String message;
            switch (msg.what) {
                case 1:
                    message = "文件不存在";
                    break;
                case 2:
                    message = "文件类型不对";
                    break;
                default:
                    return;
            }
            ToastUtils.makeText(message).show();
        }
    };


    @Override
    public void onClick(View v) {
        // The checks run in a fixed order, and only the first failing one shows its toast; the
        // request is built only when all of them pass.
        if (v.getId() == R.id.submit_pro) {
            if (projectNameEdit.getText().toString().trim().equals("")) {
                ToastUtils.makeText("请输入项目名称").show();
            } else if (startTimeText.getText().toString().trim().equals("")) {
                ToastUtils.makeText("请选择项目开始时间").show();
            } else if (sizeEdit.getText().toString().trim().equals("")) {
                ToastUtils.makeText("请输入项目大小").show();
            } else if (personText.getText().toString().trim().equals("")) {
                ToastUtils.makeText("请输入项目负责人").show();
            } else if (phoneEdit.getText().toString().trim().equals("")) {
                ToastUtils.makeText("请输入负责人联系号码").show();
            } else if (introduceEdit.getText().toString().trim().equals("")) {
                ToastUtils.makeText("请输入项目描述").show();
            } else if (descImagePaths.size() <= 0 && descFilePaths.size() <= 0) {
                ToastUtils.makeText("请上传项目描述图片或附件").show();
            } else {
                showLoading();

                String programName = projectNameEdit.getText().toString().trim();
                String startTime = startTimeText.getText().toString().trim();
                String size = sizeEdit.getText().toString().trim();
                // The accepter id comes from memberList at the stored index, not from the text in
                // personText.
                String accept_id = String.valueOf(memberList.get(selectedMemberIndex).getId());
                String tel = phoneEdit.getText().toString().trim();
                String desc_content = introduceEdit.getText().toString().trim();
                String process_content = processEdit.getText().toString().trim();
                String sms_content = messageEdit.getText().toString().trim();
                String send_time = chooseTimeEdit.getText().toString().trim();
                String others_content = noticeEdit.getText().toString().trim();

                // Multipart is needed because the form carries files as well as text fields.
                RequestParams request = new RequestParams("http://backend.example/api/Program/addProgram", null, null, null);
                request.setMultipart(true);

                List<String> fileNameList = new ArrayList<>();
                //文件域
                if (descImagePaths.size() > 0) {
                    for (int i = 0; i < descImagePaths.size(); i++) {
                        if (!descImagePaths.get(i).equals("")) {
                            File file = new File(descImagePaths.get(i));
                            request.addBodyParameter("descImg[]", file, "image/jpg", null);
                        }
                    }
                }

                if (progressImagePaths.size() > 0) {
                    for (int i = 0; i < progressImagePaths.size(); i++) {
                        if (!progressImagePaths.get(i).equals("")) {
                            File file = new File(progressImagePaths.get(i));
                            request.addBodyParameter("progressImg[]", file, "image/jpg", null);
                        }
                    }
                }

                if (othersImagePaths.size() > 0) {
                    for (int i = 0; i < othersImagePaths.size(); i++) {
                        if (!othersImagePaths.get(i).equals("")) {
                            File file = new File(othersImagePaths.get(i));
                            request.addBodyParameter("othersImg[]", file, "image/jpg", null);
                        }
                    }
                }

                // Attachments are sent the same way, with the content type given as "file".
                if (descFilePaths.size() > 0) {
                    for (int i = 0; i < descFilePaths.size(); i++) {
                        if (!descFilePaths.get(i).equals("")) {
                            File file = new File(descFilePaths.get(i));
                            request.addBodyParameter("descFile[]", file, "file", null);
                        }
                    }
                }

                if (progressFilePaths.size() > 0) {
                    for (int i = 0; i < progressFilePaths.size(); i++) {
                        if (!progressFilePaths.get(i).equals("")) {
                            File file = new File(progressFilePaths.get(i));
                            request.addBodyParameter("progressFile[]", file, "file", null);
                        }
                    }
                }

                if (othersFilePaths.size() > 0) {
                    for (int i = 0; i < othersFilePaths.size(); i++) {
                        if (!othersFilePaths.get(i).equals("")) {
                            File file = new File(othersFilePaths.get(i));
                            request.addBodyParameter("othersFile[]", file, "file", null);
                        }
                    }
                }


                // The user id and token come from UserManager, the same values used to load the
                // members; info_id is sent empty.
                request.addBodyParameter("p_s_id", UserManager.getInstance().getUserId());
                request.addBodyParameter("tk", UserManager.getInstance().getToken());
                request.addBodyParameter("program_name", programName);
                request.addBodyParameter("info_id", "");
                request.addBodyParameter("start_time", startTime);
                request.addBodyParameter("size", size);
                request.addBodyParameter("accepter_id", accept_id);
                request.addBodyParameter("tel", tel);
                request.addBodyParameter("desc_content", desc_content);
                request.addBodyParameter("progress_content", process_content);
                request.addBodyParameter("sms_content", sms_content);
                request.addBodyParameter("send_time", send_time);
                request.addBodyParameter("others_content", others_content);

                HttpManager httpCore = ToastUtils.getHttpManager();

                // The request is posted through the shared HttpManager, and the result goes to
                // AddProgramCallback, which holds a reference to this fragment.
                httpCore.post(request, new AddProgramCallback(ProNewAddFragment.this));

            }
        } else if (v.getId() == R.id.edit_pro_person) {
            // Opens the member dialog built in onCreateView.
            pickMemberDialog.show();
        } else if (v.getId() == R.id.text_time) {
            // Both the start-time text and its surrounding layout set mode 1, so the picked date
            // fills startTimeText with year and month only.
            datePickType = 1;
            datePickerDialog.show();
        } else if (v.getId() == R.id.pro_process_pic) {
            // pickTarget must be set before the picker opens so that onActivityResult knows which
            // list gets the images; each request is capped at five minus the current count.
            pickTarget = 11;
            pickImages(5 - progressImagePaths.size());
        } else if (v.getId() == R.id.add_pic_image) {
            pickTarget = 12;
            pickImages(5 - othersImagePaths.size());
        } else if (v.getId() == R.id.pro_introduce_pic_img) {
            pickTarget = 10;
            pickImages(5 - descImagePaths.size());
        } else if (v.getId() == R.id.file_add_img) {
            // The request code is stored before the limit check and becomes the chooser's request
            // code, which later selects the target list; a list that already holds five files
            // shows a toast instead of opening the chooser.
            pickRequestCode = 1;
            if (descFilePaths.size() < 5) {
                openFileChooser();
            } else {
                ToastUtils.makeText("文件不能多于5份").show();
            }
        } else if (v.getId() == R.id.file_add_img1) {
            pickRequestCode = 2;
            if (progressFilePaths.size() < 5) {
                openFileChooser();
            } else {
                ToastUtils.makeText("文件不能多于5份").show();
            }
        } else if (v.getId() == R.id.file_add_img2) {
            pickRequestCode = 3;
            if (othersFilePaths.size() < 5) {
                openFileChooser();
            } else {
                ToastUtils.makeText("文件不能多于5份").show();
            }
        } else if (v.getId() == R.id.cons13) {
            datePickType = 1;
            datePickerDialog.show();
        }
    }


    /**
     * Passes the fragment and the number of images allowed to DateUtil.selectImages; the results
     * come back under PictureConfig.CHOOSE_REQUEST.
     */
    public final void pickImages(int size) {
        DateUtil.selectImages(this, size);
    }

    /**
     * Nothing is done with program details on this screen.
     */
    @Override
    public void onProgramInfo(ProgramViewBean bean) {
    }

    /**
     * Replaces the contents of the shared list rather than the list itself, so the dialog adapter
     * keeps pointing at it and the stored index stays valid against the new data.
     */
    @Override
    public void showMemberList(List<GetMemberBean.DataBean> list) {
        Log.d("市场人员列表", list.toString());
        memberList.clear();
        memberList.addAll(list);
    }


    @Override
    public void onDataEmpty() {

    }

    /**
     * Dismisses the member dialog so it does not stay attached after the fragment is destroyed,
     * then drops the handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pickMemberDialog != null) {
            pickMemberDialog.dismiss();
        }
        if (messageHandler != null) {
            messageHandler = null;
        }
    }

    /**
     * The hint is shown only while the list is empty, and the grid is refreshed in every case; the
     * two methods below do the same for their own sections.
     */
    public void updateDescFileView() {
        if (descFilePaths.size() == 0) {
            descFileHint.setVisibility(View.VISIBLE);
        } else {
            descFileHint.setVisibility(View.INVISIBLE);
        }
        descFileAdapter.notifyDataSetChanged();
    }

    public void updateProgressFileView() {
        if (progressFilePaths.size() == 0) {
            progressFileHint.setVisibility(View.VISIBLE);
        } else {
            progressFileHint.setVisibility(View.INVISIBLE);
        }
        progressFileAdapter.notifyDataSetChanged();
    }

    public void updateOthersFileView() {
        if (othersFilePaths.size() == 0) {
            othersFileHint.setVisibility(View.VISIBLE);
        } else {
            othersFileHint.setVisibility(View.INVISIBLE);
        }
        othersFileAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the system picker for any openable content; the stored pickRequestCode is used as the
     * request code, and onActivityResult relies on it to choose the list.
     */
    public void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, pickRequestCode);
    }
}
