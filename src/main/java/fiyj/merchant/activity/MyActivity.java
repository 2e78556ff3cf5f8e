/*
 * Shows and edits the signed-in user's profile: nickname, phone, gender, birth date and avatar.
 * onCreate finds the views, makes this activity their click handler, asks UserInfoPresenter to
 * load the profile, and sets a PermissionHelper to crop pictures to a square 400 by 400 with this
 * activity as its listener. Clicks open editor dialogs whose binders are built with this activity,
 * or the birth-date picker. For the avatar, onActivityResult turns camera, gallery and crop
 * results into a file and calls onImageObtained, which shows the image and posts the whole profile
 * through uploadUserInfo. The gender code and the texts shown in the views are the state that each
 * upload reads back.
 */
package fiyj.merchant.activity;

import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cysarix.common.Util.CircleImageView;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.common.config.OkApi;

import fjyj.merchant.R;

import com.dialog.base.AlertFragment;

import app.presenter.UserInfoPresenter;
import app.presenter.contract.MyInfoCallback;
import app.db.PermissionHelper;
import app.handlers.BirthdayDateSetListener;
import app.handlers.AvatarPickerBinder;
import app.handlers.SexPickerBinder;
import app.handlers.NicknameDialogBinder;
import app.handlers.PhoneInputDialog;

import session.AppContext;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import app.toast.ToastUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered under a router path, so the screen can be opened by that path string.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/item17/MyActivity")
public class MyActivity extends MHttpActivity implements PermissionHelper.PermissionResultListener, View.OnClickListener, MyInfoCallback {
    //获取头像选择类
    public PermissionHelper imagePicker;
    //选择的头像文件
    public File photoFile;
    //昵称
    public TextView nicknameText;
    //电话
    public TextView telText;
    //性别
    public TextView genderText;
    //出生日期
    public TextView birthText;

    /**
     * Gender code sent unchanged in uploads. "1" is shown as 男, "2" as 女, and any other code as an
     * empty label. It stays "1" until a loaded profile supplies a value.
     */
    public String gender = "1";
    //圆形显示头像
    public CircleImageView headImage;
    //出生日期选择器
    public DatePickerDialog birthdayDialog;

    /**
     * Read only once, in onCreate, to start the birth-date picker on the current date.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Built with this activity as its callback. onCreate calls loadUserInfo on it once.
     */
    public UserInfoPresenter userPresenter;

    /**
     * Closes the screen. It takes a View so that it can serve as a click handler.
     */
    public void back(View view) {
        finish();
    }

    /**
     * 显示用户数据
     *
     * @param bean ：用户数据
     */
    @Override
    public void showMyInfo(MyInfoBean bean) {
        // A missing bean or missing data changes nothing. Each later field is written only when it
        // is non-null, so an absent value keeps what the view already shows.
        if (bean == null) return;
        if (bean.getData() == null) return;
        if (bean.getData().getNickname() != null)
            nicknameText.setText(bean.getData().getNickname());
        if (bean.getData().getTel() != null)
            telText.setText(bean.getData().getTel());
        if (bean.getData().getBirth() != null)
            birthText.setText(bean.getData().getBirth());

        // A null gender keeps the previous code, so the label below still shows the last known
        // value, or the "1" default.
        if (bean.getData().getGender() != null) {
            gender = bean.getData().getGender();
        }
        // Example: "2" gives 女 and "0" gives an empty label.
        genderText.setText(gender.equals("1") ? "男" : (gender.equals("2") ? "女" : ""));//性别设置

        // A value that contains "http" anywhere is loaded as a full URL. Any other value is
        // treated as a path and prefixed with the server base. Either way, the URL that was loaded
        // is stored in the session under head_pic_url.
        if (bean.getData().getImg() != null) {//图片设置
            if (bean.getData().getImg().contains("http")) {
                Glide.with(this)
                        .load(bean.getData().getImg())
                        .into(headImage);
                AppContext.getSession().setValue("head_pic_url", bean.getData().getImg());
            } else {
                Glide.with(this)
                        .load("http://shop-server.example" + bean.getData().getImg())
                        .into(headImage);
                AppContext.getSession().setValue("head_pic_url", "http://shop-server.example"
                        + bean.getData().getImg());
            }
        }
    }

    /**
     * 上传用户信息
     */
    public final void uploadUserInfo() {

        // Each call sends the whole profile, taken from the texts on screen and the gender field,
        // so a single edit resends every other field as it is currently shown. Multipart is used
        // because the avatar can go as a file part.
        RequestParams request = new RequestParams(OkApi.ModifyUser, null, null, null);
        request.setMultipart(true);
        request.addBodyParameter("p_s_id", AppContext.getSession().getUserId());
        request.addBodyParameter("tk", AppContext.getSession().getToken());
        request.addBodyParameter("birth", birthText.getText().toString());
        request.addBodyParameter("nickname", nicknameText.getText().toString());
        request.addBodyParameter("gender", gender);
        request.addBodyParameter("tel", telText.getText().toString());
        // Nothing in this class clears photoFile. Once a picture has been obtained, every later
        // upload from this activity attaches that same file again.
        if (photoFile != null) {
            Log.d("请求文件是", photoFile.getPath());
            request.addBodyParameter("file[]", photoFile, "image/png", photoFile.getName());
        }
        Log.d("请求数据是", request.toString());
        // On success the result is only logged. On error the user is also told with a short
        // message.
        ToastUtil.http().post(request, new Callback.CommonCallback<JSONObject>() {
            // Cancellation and completion need no handling here.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onSuccess(final JSONObject object) {
                Log.d("更新数据是", object.toString());
            }

            @Override
            public void onError(final Throwable throwable, final boolean isOnCallback) {
                Log.d("更新数据是", throwable.toString());
                Toast.makeText(MyActivity.this, "资料保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 图片获取结果
     *
     * @param isCamera ：是否相机获取
     * @param imageFile：图片文件
     * @param imageUri ：图片地址
     */
    @Override
    public void onImageObtained(boolean isCamera, File imageFile, Uri imageUri) {
        // The picker's listener. onActivityResult calls it for camera, gallery and crop results.
        // The isCamera flag is not read. The image is shown at once from its URI, the file is
        // stored for the upload, and the whole profile is then posted.
        Log.d("获取照片成功", imageFile.getPath());
        Glide.with(this).load(imageUri).into(headImage);
        photoFile = imageFile;
        uploadUserInfo();
    }

    /**
     * This is also reached from onActivityResult with code 0 and a null list when a gallery pick
     * or crop yields no file. In that case the log shows "null".
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> denied) {

        Log.d("获取照片失败", String.valueOf(denied));
    }

    /**
     * 回调
     *
     * @param requestCode ：请求码
     * @param resultCode  ：结果码
     * @param data        ：数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the picker's results using its fields: cameraPath from the capture, the crop and
        // compress flags, outputUri as the current output, and listener, which is this activity.
        // Only RESULT_OK is handled here. Other results go straight to super. The switch codes are
        // 101 for camera, 102 for gallery and 103 for crop.
        PermissionHelper picker = imagePicker;
        // Used only by the compress branch of the crop result.
        FileOutputStream stream = null;
        Uri contentUri = null;
        String path = null;
        if (resultCode == RESULT_OK) {
            PermissionHelper.PermissionResultListener listener;
            File file;
            File cropFile;
            switch (requestCode) {
                // outputUri is pointed at a fresh crop file before the crop flag is checked.
                // onCreate turns crop on, so startCrop runs and the result comes back under 103,
                // which reads outputUri.
                case 101: {//拍照返回
                    file = new File(picker.cameraPath);
                    cropFile = new File(PermissionHelper.createImagePath(picker.context));
                    picker.outputUri = Uri.fromFile(cropFile);
                    // Content URI of the captured file. The listener receives it only when crop is
                    // off.
                    Uri fileUri = PermissionHelper.getUriForFile(picker.context, file);
                    if (picker.crop) {
                        picker.startCrop(file, cropFile);
                        break;
                    }
                    PermissionHelper.PermissionResultListener resultListener = picker.listener;
                    if (resultListener != null) {
                        resultListener.onImageObtained(false, file, fileUri);
                    }
                    break;
                }
                case 102://相册返回
                    if (data != null) {
                        Uri uri = data.getData();
                        Context context = picker.context;
                        //将选中的图片地址解析为文件路径
                        if (DocumentsContract.isDocumentUri(context, uri)) {
                            // External-storage document IDs look like "primary:DCIM/a.jpg". Only
                            // the primary volume is resolved, giving the external storage
                            // directory plus "/DCIM/a.jpg". Any other volume leaves path null.
                            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                                if ("primary".equalsIgnoreCase(parts[0])) {
                                    path = Environment.getExternalStorageDirectory() + "/" + parts[1];
                                }
                            } else if (!"com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                // Media document IDs look like "image:42". The prefix picks the
                                // images, video or audio table, and the number is matched against
                                // _id. An unknown prefix leaves contentUri null for the query.
                                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                    String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                                    String type = parts[0];
                                    if ("image".equals(type)) {
                                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("video".equals(type)) {
                                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("audio".equals(type)) {
                                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    }
                                    path = PermissionHelper.getDataColumn(context, contentUri, "_id=?",
                                            new String[]{parts[1]});
                                }
                            } else {
                                // Downloads document IDs are numeric row IDs appended to the
                                // public downloads URI. A "raw:" ID carries the path itself, and
                                // any other non-numeric ID leaves path null.
                                String documentId = DocumentsContract.getDocumentId(uri);
                                if (documentId.startsWith("raw:")) {
                                    // Example: "raw:/sdcard/Download/a.png" keeps everything after
                                    // the four-character prefix.
                                    path = documentId.substring(4);
                                } else {
                                    try {
                                        uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                                Long.valueOf(documentId));
                                        path = PermissionHelper.getDataColumn(context, uri, null, null);
                                    } catch (NumberFormatException e) {
                                        path = null;
                                    }
                                }
                            }
                        } else if (!"content".equalsIgnoreCase(uri.getScheme())) {
                            if ("file".equalsIgnoreCase(uri.getScheme())) {
                                path = uri.getPath();
                            }
                        } else if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                            // For this photos provider authority, the last path segment is taken
                            // as the path.
                            path = uri.getLastPathSegment();
                        } else {
                            // Any other content URI is resolved by querying its data column.
                            path = PermissionHelper.getDataColumn(context, uri, null, null);
                        }
                        // An unresolved path is reported through onPermissionsDenied(0, null).
                        // There is no separate failure callback.
                        if (path == null) {
                            listener = picker.listener;
                            if (listener != null) {
                                listener.onPermissionsDenied(0, null);
                            }
                            break;
                        }
                        file = new File(path);
                        // With crop on, the picked file is cropped into a new output file instead
                        // of being used directly.
                        if (picker.crop) {
                            cropFile = new File(PermissionHelper.createImagePath(picker.context));
                            picker.outputUri = Uri.fromFile(cropFile);
                            picker.startCrop(file, cropFile);
                            break;
                        }
                        // Without crop, outputUri becomes the file URI of the picked file.
                        Uri fileUri = picker.outputUri = Uri.fromFile(file);
                        PermissionHelper.PermissionResultListener resultListener = picker.listener;
                        if (resultListener != null) {
                            resultListener.onImageObtained(true, file, fileUri);
                        }
                        break;
                    }
                    // A gallery result that carries no Intent data is reported the same way as an
                    // unresolved path.
                    listener = picker.listener;
                    if (listener != null) {
                        listener.onPermissionsDenied(0, null);
                    }
                    break;
                case 103://裁剪返回
                    // Proceeds only when there is both result data and an outputUri. Data without
                    // an outputUri does nothing and reports nothing.
                    if (data != null) {
                        if (picker.outputUri != null) {
                            // Any raw camera capture still on disk is deleted once a crop result
                            // arrives.
                            if (picker.cameraPath != null) {
                                File cameraFile = new File(picker.cameraPath);
                                if (cameraFile.exists()) {
                                    cameraFile.delete();
                                }
                            }
                            // Without compression, the crop output file itself is delivered.
                            File outFile = new File(picker.outputUri.getPath());
                            // onCreate never sets compress, so this branch runs only if compress
                            // is set elsewhere.
                            if (picker.compress) {
                                Context context = picker.context;
                                Uri outputUri = picker.outputUri;
                                Bitmap bitmap;
                                InputStream input = null;
                                // Decodes the cropped image through the content resolver. If the
                                // file is missing, the bitmap is null.
                                try {
                                    input = context.getContentResolver().openInputStream(outputUri);
                                    bitmap = BitmapFactory.decodeStream(input);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    bitmap = null;
                                } finally {
                                    if (input != null) {
                                        try {
                                            input.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                int quality = 100;
                                //逐步降低质量，直到不超过100KB
                                while (true) {
                                    bitmap.compress(format, quality, bytes);
                                    if (bytes.toByteArray().length / 1024 <= 100) {
                                        break;
                                    }
                                    // Resetting the buffer is required. Without it, the next
                                    // attempt would append to the earlier bytes, and the size
                                    // could only grow.
                                    bytes.reset();
                                    quality -= 10;
                                    format = Bitmap.CompressFormat.JPEG;
                                }
                                // The JPEG bytes are decoded back into a bitmap and written as PNG
                                // to a new image path. The 100 KB limit was checked on the JPEG
                                // bytes, not on this PNG file.
                                Bitmap compressed = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()),
                                        null, null);
                                outFile = new File(PermissionHelper.createImagePath(context));
                                try {
                                    outFile.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    stream = new FileOutputStream(outFile);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                compressed.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                try {
                                    stream.flush();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // outputUri is switched to the new file, so the listener receives
                                // the compressed copy.
                                picker.outputUri = Uri.fromFile(outFile);
                            }
                            PermissionHelper.PermissionResultListener resultListener = picker.listener;
                            if (resultListener != null) {
                                // Every image that goes through crop reaches the listener with
                                // isCamera true, whether it came from the camera or the gallery.
                                resultListener.onImageObtained(true, outFile, picker.outputUri);
                            }
                        }
                        break;
                    }
                    // A crop result with no Intent data is reported as onPermissionsDenied(0,
                    // null).
                    listener = picker.listener;
                    if (listener != null) {
                        listener.onPermissionsDenied(0, null);
                    }
                    break;
                default:
                    break;
            }
        }
        // super runs for every request and result code, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 执行点击操作
     *
     * @param view ：视图
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Avatar chooser: image-select layout, cancelable, height MATCH_PARENT and width field
            // set to 0.
            case R.id.mine_head_iv: {//修改头像
                AlertFragment selectImgDialogFragment = new AlertFragment();
                selectImgDialogFragment.layoutRes = R.layout.dialog_select_img;
                selectImgDialogFragment.binder = new AvatarPickerBinder(this);
                selectImgDialogFragment.cancelable = true;
                selectImgDialogFragment.height = ViewGroup.LayoutParams.MATCH_PARENT;
                selectImgDialogFragment.width = 0;
                selectImgDialogFragment.show(getSupportFragmentManager());
                break;
            }
            // The nickname and phone editors use the same layout and settings. Only their binder
            // differs.
            case R.id.mine_name_tv: {////修改昵称
                AlertFragment modifyNameDialogFragment = new AlertFragment();
                modifyNameDialogFragment.layoutRes = R.layout.dialog_modify_member_info;
                modifyNameDialogFragment.binder = new NicknameDialogBinder(this);
                modifyNameDialogFragment.cancelable = true;
                modifyNameDialogFragment.dimAmount = 0.0f;
                modifyNameDialogFragment.show(getSupportFragmentManager());
                break;
            }

            case R.id.bind_number_tv: {//修改电话
                AlertFragment bindNumDialogFragment = new AlertFragment();
                bindNumDialogFragment.layoutRes = R.layout.dialog_modify_member_info;
                bindNumDialogFragment.binder = new PhoneInputDialog(this);
                bindNumDialogFragment.cancelable = true;
                bindNumDialogFragment.dimAmount = 0.0f;
                bindNumDialogFragment.show(getSupportFragmentManager());
                break;
            }
            // The gender dialog uses width -1 with a MATCH_PARENT height, and leaves cancelable at
            // the fragment's default.
            case R.id.sex_tv: {//修改性别
                AlertFragment selectSexDialogFragment = new AlertFragment();
                selectSexDialogFragment.layoutRes = R.layout.dialog_sex;
                selectSexDialogFragment.binder = new SexPickerBinder(this);
                selectSexDialogFragment.width = -1;
                selectSexDialogFragment.height = ViewGroup.LayoutParams.MATCH_PARENT;
                selectSexDialogFragment.show(getSupportFragmentManager());
                break;
            }

            // The date dialog is created once in onCreate and reused for every click.
            case R.id.birthday_tv:
                birthdayDialog.show();//修改出生日期
                break;
        }
    }

    /**
     * 创建View
     *
     * @param savedInstanceState ：缓存
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views must be found before the presenter starts loading, because showMyInfo writes
        // into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        nicknameText = findViewById(R.id.mine_name_tv);
        telText = findViewById(R.id.bind_number_tv);
        genderText = findViewById(R.id.sex_tv);
        birthText = findViewById(R.id.birthday_tv);
        headImage = findViewById(R.id.mine_head_iv);

        headImage.setOnClickListener(this);
        genderText.setOnClickListener(this);
        birthText.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        telText.setOnClickListener(this);
        userPresenter = new UserInfoPresenter(this);//初始化接口类
        // Uses the user id and token held in the session.
        userPresenter.loadUserInfo(AppContext.getSession().getUserId(), AppContext.getSession().getToken());
        //实例化出生日期选择类
        birthdayDialog = new DatePickerDialog(this, new BirthdayDateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


        // The picker gets this activity as its context. Its results come back through this
        // activity's onActivityResult and onRequestPermissionsResult, which read and update the
        // picker's fields.
        imagePicker = new PermissionHelper(this);
        imagePicker.crop = true;//裁剪图片
        imagePicker.aspectX = 1;//x方向比例系数
        imagePicker.aspectY = 1;//y方向比例系数
        imagePicker.outputX = 400;//输出宽度
        // Output height of 400, matching outputX, to give a square result.
        imagePicker.outputY = 400;
        // Makes this activity's onImageObtained and onPermissionsDenied the receivers of every
        // picker outcome handled in this class.
        imagePicker.listener = this;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper picker = imagePicker;
        // Only request code 1 with at least one result is handled. An empty result array or any
        // other code only reaches super.
        if (requestCode == 1 && grantResults.length > 0) {
            //收集被拒绝的权限
            ArrayList<String> denied = new ArrayList<>();
            for (int index = 0; index < grantResults.length; index++) {
                int result = grantResults[index];
                String permission = permissions[index];
                // Any result other than 0, the granted value, counts as a denied permission.
                if (result != 0) {
                    denied.add(permission);
                }
            }
            // If everything was granted, the flow continues through the picker's
            // permissionCallback. Any denial goes to that callback and also to the listener, with
            // code 1 and the denied list.
            if (denied.isEmpty()) {
                picker.permissionCallback.onGranted();
            } else {
                picker.permissionCallback.onDenied(denied);
                PermissionHelper.PermissionResultListener listener = picker.listener;
                if (listener != null) {
                    listener.onPermissionsDenied(1, denied);
                }
            }
        }
    }
}
