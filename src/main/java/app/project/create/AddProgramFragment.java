/*
 * Builds the create-project form: text fields, a member picker dialog, a date-then-time picker,
 * and three sections (description, progress, others) that each collect image paths and attachment
 * paths. Gallery picks land in the list chosen by pickType. Attachment picks return through
 * onActivityResult under request codes 1, 2 or 3. Viewer results return under request code 10 and
 * replace a whole image list. The path lists are shared with the grid adapters and the listener
 * classes, which change them and then refresh the matching adapter. Submit checks the required
 * fields in order, then sends everything as one multipart POST whose reply is handled by
 * ProgramAddCallback.
 */
package app.project.create;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MyGridView;
import com.cysarix.common.bean.GetMemberBean;
import com.cysarix.common.bean.ProgramViewBean;
import com.cysarix.module_market.activity.PlusImageActivity;

import app.adapter.FileListAdapter;
import app.adapter.GridImageAdapter;
import app.adapter.MemberSpinnerAdapter;
import app.presenter.MemberListPresenter;
import app.presenter.contract.MemberListCallback;
import app.presenter.contract.ProgramViewCallback;
import app.ui.PictureImageEngine;
import fjyj.merchant.R;
import app.toast.ToastUtil;
import base.util.DateUtil;
import session.AppContext;
import app.toast.base.BaseToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * MemberListCallback delivers the member list into showMembers; the ProgramViewCallback methods
 * are left empty here.
 */
public class AddProgramFragment extends MHttpFragment implements View.OnClickListener, MemberListCallback, ProgramViewCallback {

    public ConstraintLayout chooseTimeLayout;
    public EditText projectNameEdit;
    public TextView startTimeText;
    public EditText projectSizeEdit;
    public TextView personText;
    public EditText phoneEdit;
    public EditText introduceEdit;
    public EditText processEdit;
    public EditText smsEdit;
    public EditText noticeEdit;
    public Button submitButton;
    public ImageView introducePicView;
    public MyGridView descImageGrid;
    public ImageView processPicView;
    public MyGridView progressImageGrid;
    public MyGridView othersImageGrid;
    public EditText chooseTimeEdit;
    public MyGridView descFileGrid;
    public MyGridView progressFileGrid;
    public MyGridView othersFileGrid;
    public ImageView addDescFileView;
    public ImageView addProgressFileView;
    public ImageView addOthersFileView;
    public ImageView addPicView;
    public TextView descFileHint;
    public TextView progressFileHint;
    public TextView othersFileHint;
    public GridImageAdapter descImageAdapter;
    public GridImageAdapter progressImageAdapter;
    public GridImageAdapter othersImageAdapter;
    public FileListAdapter descFileAdapter;
    public FileListAdapter progressFileAdapter;
    public FileListAdapter othersFileAdapter;
    public Dialog memberDialog;
    public MemberListPresenter presenter;
    /**
     * onActivityResult posts codes here to report attachment problems as toasts: 1 when the picked
     * file's path could not be resolved, and 2 when its extension is not accepted. Any other code
     * is ignored.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtil.make("文件不存在").show();
                    return;
                case 2:
                    ToastUtil.make("文件类型不对").show();
                    return;
                default:
                    return;
            }
        }
    };
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;
    /**
     * Holds the date and time being composed. ProgramDateSetListener writes year, month and day
     * into it, then ProgramTimeSetListener writes hour and minute. Both pickers take their initial
     * values from it when they are built in onCreateView.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Index into members of the chosen person, set by MemberPickListener. It starts at 0, so
     * submit sends the first member's id until a pick is made.
     */
    public int selectedMemberIndex = 0;
    /*
    0:不用选
    10:第一张图
    11:进度图
    12:第三张图
     */
    public int pickType;
    //项目描述所有图
    public ArrayList<String> descImagePaths = new ArrayList<>();
    /**
     * Like descImagePaths, each list holds local file paths in display order and is the object
     * handed to its adapter in onCreateView. For that reason it is changed in place with add,
     * remove, clear and addAll rather than replaced.
     */
    public ArrayList<String> progressImagePaths = new ArrayList<>();
    public ArrayList<String> othersImagePaths = new ArrayList<>();
    public ArrayList<String> descFilePaths = new ArrayList<>();
    public ArrayList<String> progressFilePaths = new ArrayList<>();
    public ArrayList<String> othersFilePaths = new ArrayList<>();
    /**
     * Path resolved from the most recent attachment pick; it is set to an empty string when
     * resolving throws.
     */
    public String lastFilePath = "";
    /**
     * Filled by showMembers and handed to the member dialog's adapter; MemberPickListener indexes
     * into it by tapped position.
     */
    public List<GetMemberBean.DataBean> members = new ArrayList();
    public View rootView;
    public ConstraintLayout detailLayout;
    // 1:选择时间输入框 2:项目开始时间
    public int pendingTimeTarget = 0;

    /**
     * Refills the same list object that was given to the dialog's adapter, rather than assigning a
     * new one. It then reaches that adapter through the dialog's ListView to redraw the rows.
     */
    @Override
    public void showMembers(List<GetMemberBean.DataBean> list) {
        Log.d("市场人员列表", list.toString());
        this.members.clear();
        this.members.addAll(list);
        ((MemberSpinnerAdapter) ((ListView) this.memberDialog.findViewById(R.id.list_to_choice)).getAdapter()).notifyDataSetChanged();
    }

    /**
     * Left empty, so a program view delivered here changes nothing on this form.
     */
    @Override
    public void showProgramView(ProgramViewBean programViewBean) {

    }

    @Override
    public void dismissLoading2() {
    }

    /**
     * Binds every view and click target, attaches one adapter per path list, builds the member
     * dialog and both pickers, and starts the member load. The dialogs exist before any click can
     * arrive, so onClick can show them directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_pro_new_add, container, false);
        this.chooseTimeLayout = this.rootView.findViewById(R.id.cons13);
        this.chooseTimeLayout.setOnClickListener(this);
        this.projectNameEdit = this.rootView.findViewById(R.id.edit_pro_name);
        this.startTimeText = this.rootView.findViewById(R.id.text_time);
        this.startTimeText.setOnClickListener(this);
        this.projectSizeEdit = this.rootView.findViewById(R.id.edit_pro_size);
        this.personText = this.rootView.findViewById(R.id.edit_pro_person);
        this.personText.setOnClickListener(this);
        this.phoneEdit = this.rootView.findViewById(R.id.edit_phone);
        this.introduceEdit = this.rootView.findViewById(R.id.edit_pro_introduce);
        this.processEdit = this.rootView.findViewById(R.id.edit_pro_process);
        this.smsEdit = this.rootView.findViewById(R.id.pro_edit_message);
        this.noticeEdit = this.rootView.findViewById(R.id.edit_notice);
        this.submitButton = this.rootView.findViewById(R.id.submit_pro);
        this.submitButton.setOnClickListener(this);
        this.introducePicView = this.rootView.findViewById(R.id.pro_introduce_pic_img);
        this.descImageGrid = this.rootView.findViewById(R.id.picture_grid_view);
        this.processPicView = this.rootView.findViewById(R.id.pro_process_pic);
        this.progressImageGrid = this.rootView.findViewById(R.id.process_grid_view);
        this.othersImageGrid = this.rootView.findViewById(R.id.add_grid_view);
        this.chooseTimeEdit = this.rootView.findViewById(R.id.choose_time_edit);
        this.descFileGrid = this.rootView.findViewById(R.id.file_grid_view);
        this.progressFileGrid = this.rootView.findViewById(R.id.process_file_grid_view);
        this.othersFileGrid = this.rootView.findViewById(R.id.add_file_grid_view);
        this.addDescFileView = this.rootView.findViewById(R.id.file_add_img);
        this.addProgressFileView = this.rootView.findViewById(R.id.file_add_img1);
        this.addOthersFileView = this.rootView.findViewById(R.id.file_add_img2);
        this.addPicView = this.rootView.findViewById(R.id.add_pic_image);
        this.addDescFileView.setOnClickListener(this);
        this.addProgressFileView.setOnClickListener(this);
        this.addOthersFileView.setOnClickListener(this);
        this.descFileHint = this.rootView.findViewById(R.id.text9);
        this.progressFileHint = this.rootView.findViewById(R.id.text12);
        this.othersFileHint = this.rootView.findViewById(R.id.text17);
        this.introducePicView.setOnClickListener(this);
        this.processPicView.setOnClickListener(this);
        this.addPicView.setOnClickListener(this);
        this.descImageAdapter = new GridImageAdapter(getActivity(), this.descImagePaths, new DescImageRemoveListener(this));
        this.descImageGrid.setAdapter(this.descImageAdapter);
        this.descImageGrid.setOnItemClickListener(new DescImageClickListener(this));
        this.progressImageAdapter = new GridImageAdapter(getActivity(), this.progressImagePaths, new ProgressImageRemoveListener(this));
        this.progressImageGrid.setAdapter(this.progressImageAdapter);
        this.progressImageGrid.setOnItemClickListener(new ProjectItemClickListener(this));
        this.othersImageAdapter = new GridImageAdapter(getActivity(), this.othersImagePaths, new ProjectRemoveListener(this));
        this.othersImageGrid.setAdapter(this.othersImageAdapter);
        this.othersImageGrid.setOnItemClickListener(new ProjectItemClickForwarder(this));
        this.descFileAdapter = new FileListAdapter(getActivity(), this.descFilePaths, new ProjectRemoveRefresher(this));
        this.descFileGrid.setAdapter(this.descFileAdapter);
        this.progressFileAdapter = new FileListAdapter(getActivity(), this.progressFilePaths, new ProgressFileRemoveListener(this));
        this.progressFileGrid.setAdapter(this.progressFileAdapter);
        this.othersFileAdapter = new FileListAdapter(getActivity(), this.othersFilePaths, new OthersFileRemoveListener(this));
        this.othersFileGrid.setAdapter(this.othersFileAdapter);
        this.memberDialog = new Dialog(getActivity(), R.style.custom_dialog);
        this.memberDialog.setContentView(R.layout.item_single_recycle);
        ListView list = this.memberDialog.findViewById(R.id.list_to_choice);
        list.setAdapter(new MemberSpinnerAdapter(this.members, getActivity()));
        list.setOnItemClickListener(new MemberPickListener(this));
        Window window = this.memberDialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 80 is Gravity.BOTTOM, so the dialog
        // spans the full width and sits at the bottom edge.
        window.setLayout(-1, -2);
        window.setGravity(80);
        this.presenter = new MemberListPresenter(this);
        // Called only after memberDialog is built, because showMembers looks up the adapter inside
        // that dialog.
        this.presenter.loadMembers(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken());
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, and true selects a 24-hour clock.
        this.timePicker = new TimePickerDialog(getActivity(), new ProgramTimeSetListener(this), this.calendar.get(11), this.calendar.get(12), true);
        // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        this.datePicker = new DatePickerDialog(getActivity(), new ProgramDateSetListener(this), this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
        this.detailLayout = this.rootView.findViewById(R.id.detail_layout);
        // On this screen the detail section only shows a toast asking the user to create the
        // project first.
        this.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.make("请先创建项目").show();
            }
        });

        return this.rootView;
    }

    @Override
    public void onClick(View v) {

        BaseToast toast;
        if (v.getId() == R.id.pro_introduce_pic_img) {
            this.pickType = 10;
            showToast(5 - this.descImagePaths.size());
        } else if (v.getId() == R.id.cons13) {
            this.pendingTimeTarget = 1;
            this.datePicker.show();
        } else if (v.getId() == R.id.pro_process_pic) {
            this.pickType = 11;
            showToast(5 - this.progressImagePaths.size());
        } else if (v.getId() == R.id.add_pic_image) {
            this.pickType = 12;
            showToast(5 - this.othersImagePaths.size());
        } else if (v.getId() == R.id.file_add_img) {
            if (this.descFilePaths.size() < 5) {
                openFileChooser(1);
            } else {
                toast = ToastUtil.make("文件不能多于5份");
                toast.show();
            }
        } else if (v.getId() == R.id.edit_pro_person) {
            this.memberDialog.show();
        } else if (v.getId() == R.id.file_add_img1) {
            if (this.progressFilePaths.size() < 5) {
                openFileChooser(2);
            } else {
                toast = ToastUtil.make("文件不能多于5份");
                toast.show();
            }
        } else if (v.getId() == R.id.file_add_img2) {
            if (this.othersFilePaths.size() < 5) {
                openFileChooser(3);
            } else {
                toast = ToastUtil.make("文件不能多于5份");
                toast.show();
            }
        } else if (v.getId() == R.id.submit_pro) {
            // Each required field's trimmed text is compared with the still-empty hintToast. The
            // first blank field sets the message and ends the chain, so one tap reports one
            // problem; for example, a filled name with a blank start time shows only the
            // start-time message.
            String hintToast = "";
            if (this.projectNameEdit.getText().toString().trim().equals(hintToast)) {
                hintToast = "请输入项目名称";
            } else if (this.startTimeText.getText().toString().trim().equals(hintToast)) {
                hintToast = "请选择项目开始时间";
            } else if (this.projectSizeEdit.getText().toString().trim().equals(hintToast)) {
                hintToast = "请输入项目大小";
            } else if (this.personText.getText().toString().trim().equals(hintToast)) {
                hintToast = "请输入项目负责人";
            } else if (this.phoneEdit.getText().toString().trim().equals(hintToast)) {
                hintToast = "请输入负责人联系号码";
            } else if (this.introduceEdit.getText().toString().trim().equals(hintToast)) {
                hintToast = "请输入项目描述";
            } else if (this.descImagePaths.size() > 0 || this.descFilePaths.size() > 0) {
                // Every ProgramAddCallback outcome calls dismissLoading to end this.
                showLoading();
                String programName = this.projectNameEdit.getText().toString().trim();
                String startTime = this.startTimeText.getText().toString().trim();
                String size = this.projectSizeEdit.getText().toString().trim();
                // Reads the member at selectedMemberIndex, so the members list must already be
                // loaded and hold that index when submit is tapped.
                String accepterId = String.valueOf(this.members.get(this.selectedMemberIndex).getId());
                String phoneString = this.phoneEdit.getText().toString().trim();
                String descContent = this.introduceEdit.getText().toString().trim();
                String progressContent = this.processEdit.getText().toString().trim();
                String smsString = this.smsEdit.getText().toString().trim();
                String othersContent = this.noticeEdit.getText().toString().trim();
                org.xutils.http.RequestParams request = new org.xutils.http.RequestParams("https://market-api.example/api/Program/addProgram", null, null, null);
                // Multipart lets the file parts and the plain text fields travel in one request.
                request.setMultipart(true);
                List<String> uploadPaths = new ArrayList<>();
                int i;
                // Blank path entries are skipped in every section. Images are sent as image/jpg
                // parts under descImg[], progressImg[] and othersImg[]. Attachments are sent under
                // descFile[], progressFile[] and othersFile[] with the content type string file.
                // The progress and others sections may add no parts at all.
                if (this.descImagePaths.size() > 0) {
                    for (i = 0; i < this.descImagePaths.size(); i++) {
                        if (!this.descImagePaths.get(i).equals("")) {
                            request.addBodyParameter("descImg[]", new File(this.descImagePaths.get(i)), "image/jpg", null);
                        }
                    }
                }
                if (this.progressImagePaths.size() > 0) {
                    for (i = 0; i < this.progressImagePaths.size(); i++) {
                        if (!this.progressImagePaths.get(i).equals("")) {
                            request.addBodyParameter("progressImg[]", new File(this.progressImagePaths.get(i)), "image/jpg", null);
                        }
                    }
                }
                if (this.othersImagePaths.size() > 0) {
                    for (i = 0; i < this.othersImagePaths.size(); i++) {
                        if (!this.othersImagePaths.get(i).equals("")) {
                            request.addBodyParameter("othersImg[]", new File(this.othersImagePaths.get(i)), "image/jpg", null);
                        }
                    }
                }
                if (this.descFilePaths.size() > 0) {
                    for (i = 0; i < this.descFilePaths.size(); i++) {
                        if (!this.descFilePaths.get(i).equals("")) {
                            request.addBodyParameter("descFile[]", new File(this.descFilePaths.get(i)), "file", null);
                        }
                    }
                }
                if (this.progressFilePaths.size() > 0) {
                    for (i = 0; i < this.progressFilePaths.size(); i++) {
                        if (!this.progressFilePaths.get(i).equals("")) {
                            request.addBodyParameter("progressFile[]", new File(this.progressFilePaths.get(i)), "file", null);
                        }
                    }
                }
                if (this.othersFilePaths.size() > 0) {
                    for (i = 0; i < this.othersFilePaths.size(); i++) {
                        if (!this.othersFilePaths.get(i).equals("")) {
                            request.addBodyParameter("othersFile[]", new File(this.othersFilePaths.get(i)), "file", null);
                        }
                    }
                }
                // User id and token come from the session; info_id and send_time are always sent
                // empty.
                request.addBodyParameter("p_s_id", AppContext.getInstance().getUserId());
                request.addBodyParameter("tk", AppContext.getInstance().getToken());
                request.addBodyParameter("program_name", programName);
                request.addBodyParameter("info_id", "");
                request.addBodyParameter("start_time", startTime);
                request.addBodyParameter("size", size);
                request.addBodyParameter("accepter_id", accepterId);
                request.addBodyParameter("tel", phoneString);
                request.addBodyParameter("desc_content", descContent);
                request.addBodyParameter("progress_content", progressContent);
                request.addBodyParameter("sms_content", smsString);
                request.addBodyParameter("send_time", "");
                request.addBodyParameter("others_content", othersContent);
                // Returns at once so the validation toast below is skipped; ProgramAddCallback
                // reports success or failure.
                ToastUtil.http().post(request, new ProgramAddCallback(this));
                return;
            } else {
                hintToast = "请上传项目描述图片或附件";
            }
            // Shows whichever validation message the chain above selected.
            toast = ToastUtil.make(hintToast);
            toast.show();
        } else {
            // Target 2 makes ProgramTimeSetListener write the formatted time into startTimeText.
            if (v.getId() == R.id.text_time) {
                this.pendingTimeTarget = 2;
                this.datePicker.show();
            }
        }
    }

    /**
     * Shows no toast; it opens the picker through openImagePicker with the remaining-slot
     * count.
     */
    public final void showToast(int fileSize) {
        openImagePicker(fileSize);
    }

    /**
     * Shows the empty hint only when the description file list has no entries; INVISIBLE keeps its
     * layout space. It also refreshes the adapter, so code that changes descFilePaths calls this
     * instead of notifying the adapter directly.
     */
    public void updateDescFileHint() {
        this.descFileHint.setVisibility(this.descFilePaths.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        this.descFileAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as updateDescFileHint, applied to the progress attachments.
     */
    public void updateProgressFileHint() {
        this.progressFileHint.setVisibility(this.progressFilePaths.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        this.progressFileAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as updateDescFileHint, applied to the others attachments.
     */
    public void updateOthersFileHint() {
        this.othersFileHint.setVisibility(this.othersFilePaths.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        this.othersFileAdapter.notifyDataSetChanged();
    }

    /**
     * Dismisses the member dialog and drops the handler reference when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (memberDialog != null) {
            memberDialog.dismiss();
        }
        if (messageHandler != null) {
            messageHandler = null;
        }
    }

    /**
     * Hands the remaining-slot count to DateUtil.openGallery. Chosen items come back in onResult
     * and are routed by addSelectedImages; a cancel leaves every list unchanged.
     */
    public void openImagePicker(int fileSize) {
        DateUtil.openGallery(this, fileSize, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 处理图片选择结果
                AddProgramFragment.addSelectedImages(AddProgramFragment.this, result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    // 处理选择的图片列表，只取压缩后的路径
    public static void addSelectedImages(AddProgramFragment fragment, List<LocalMedia> result) {
        for (LocalMedia item : result) {
            // Items without a compressed path are skipped entirely, so an uncompressed pick never
            // reaches any list.
            if (item.isCompressed()) {
                String path = item.getCompressPath();
                GridImageAdapter target;
                switch (fragment.pickType) {
                    case 10:
                        fragment.descImagePaths.add(path);
                        target = fragment.descImageAdapter;
                        break;
                    case 11:
                        fragment.progressImagePaths.add(path);
                        target = fragment.progressImageAdapter;
                        break;
                    case 12:
                        fragment.othersImagePaths.add(path);
                        target = fragment.othersImageAdapter;
                        break;
                    // A pickType outside 10 to 12 skips the item without touching any adapter.
                    default:
                        continue;
                }
                target.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 188 && data != null && data.getData() != null) {
            Uri fileUri = data.getData();
            try {
                // A resolution failure falls back to an empty path, which the check below turns
                // into message 1.
                this.lastFilePath = DateUtil.getPathFromUri(getActivity(), fileUri);
            } catch (Exception e) {
                e.printStackTrace();
                this.lastFilePath = "";
            }
            // Lower-casing with Locale.ROOT makes the suffix test ignore case; for example,
            // /docs/Report.PDF becomes /docs/report.pdf and is accepted.
            String lowerPath = this.lastFilePath == null ? "" : this.lastFilePath.toLowerCase(Locale.ROOT);
            if (this.lastFilePath == null || this.lastFilePath.equals("")) {
                this.messageHandler.sendEmptyMessage(1);
                return;
            } else if (lowerPath.endsWith("txt") || lowerPath.endsWith("pdf") || lowerPath.endsWith("doc") || lowerPath.endsWith("docx") || lowerPath.endsWith("xls") || lowerPath.endsWith("xlsx") || lowerPath.endsWith("ppt") || lowerPath.endsWith("pptx") || lowerPath.endsWith("zip") || lowerPath.endsWith("rar")) {
                // Codes 1, 2 and 3 are the values openFileChooser was called with for the
                // description, progress and others sections. Any other code passes the checks but
                // is stored nowhere.
                switch (requestCode) {
                    case 1:
                        this.descFilePaths.add(this.lastFilePath);
                        updateDescFileHint();
                        break;
                    case 2:
                        this.progressFilePaths.add(this.lastFilePath);
                        updateProgressFileHint();
                        break;
                    case 3:
                        this.othersFilePaths.add(this.lastFilePath);
                        updateOthersFileHint();
                        break;
                    default:
                        break;
                }
            } else {
                Log.d("文件路径不对", "");
                this.messageHandler.sendEmptyMessage(2);
                return;
            }
        }
        // The viewer hands back its list as img_list. The target list is cleared and refilled with
        // it, so the section matches exactly what the viewer returned.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList stringExtra = data.getStringArrayListExtra("img_list");
            GridImageAdapter target;
            // openImageInViewer or openImagePreview set pickType just before opening the viewer,
            // and that value decides which section is replaced.
            switch (this.pickType) {
                case 10:
                    this.descImagePaths.clear();
                    this.descImagePaths.addAll(stringExtra);
                    target = this.descImageAdapter;
                    break;
                case 11:
                    this.progressImagePaths.clear();
                    this.progressImagePaths.addAll(stringExtra);
                    target = this.progressImageAdapter;
                    break;
                case 12:
                    this.othersImagePaths.clear();
                    this.othersImagePaths.addAll(stringExtra);
                    target = this.othersImageAdapter;
                    break;
                // A pickType outside 10 to 12 leaves every list unchanged.
                default:
                    return;
            }
            target.notifyDataSetChanged();
        }
    }

    // 打开项目描述图片的大图预览
    public static void openImageInViewer(AddProgramFragment fragment, int position) {
        // Sets pickType to 10 before launching, so the viewer's result under request code 10
        // refills the description list. The list and the tapped position are passed to the viewer.
        Intent intent = new Intent(fragment.getActivity(), PlusImageActivity.class);
        fragment.pickType = 10;
        intent.putStringArrayListExtra("img_list", fragment.descImagePaths);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 10);
    }

    // 进度图(11)、其它图(12)的大图预览，结果同样按 pickType 写回
    public static void openImagePreview(AddProgramFragment fragment, int position, int type) {
        // Any type other than 11 previews the others list. Callers should pass 11 or 12 so that
        // the list shown matches the one onActivityResult writes back.
        fragment.pickType = type;
        Intent intent = new Intent(fragment.getActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", type == 11 ? fragment.progressImagePaths : fragment.othersImagePaths);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 10);
    }

    // 选择附件，结果按请求码 1/2/3 回到 onActivityResult
    public void openFileChooser(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }
}
