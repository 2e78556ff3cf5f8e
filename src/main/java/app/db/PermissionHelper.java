/*
 * Drives the steps of picking an avatar image. requestPermissions checks the given permissions and
 * either calls onGranted at once or asks the system for the missing ones; grant callbacks such as
 * AlbumPermissionCallback and CameraPermissionCallback then call openAlbum or openCamera. These
 * start the system picker or camera for a result, and startCrop sends a chosen file to a crop
 * activity. The fields hold state shared by these steps: cameraPath names the file the camera
 * writes to, and the aspect and output sizes shape the crop. Static helpers build image paths and
 * file Uris and look up a content Uri's file path.
 */
package app.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 头像选择：权限申请、拍照(101)、相册(102)、裁剪(103)；结果由 Activity 的 onActivityResult 处理后回调 listener
 */
public class PermissionHelper {

    // 权限申请结果
    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedList);
    }

    // 取图结果
    public interface PermissionResultListener {
        void onImageObtained(boolean fromAlbum, File file, Uri uri);

        void onPermissionsDenied(int code, List<String> deniedList);
    }

    public Activity activity;
    public Context context;
    /**
     * Replaced by a fresh timestamped path each time openCamera runs.
     */
    public String cameraPath;
    public Uri outputUri;
    public boolean crop;
    public boolean compress = true;
    /**
     * The crop defaults to a 1:1 box scaled to 400x400. startCrop reads these values only while it
     * builds the intent, so changing them afterwards has no effect on a crop already started.
     */
    public int aspectX = 1, aspectY = 1, outputX = 400, outputY = 400;
    /**
     * May be null; the permission callbacks check it before reporting a denial.
     */
    public PermissionResultListener listener;
    public PermissionCallback permissionCallback;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
        // 裁剪返回时会删除 cameraPath 的文件，相册来源也需要一个路径
        this.cameraPath = createImagePath(activity);
    }

    // 已全部授权直接回调 onGranted，否则以请求码 1 申请未授权的权限
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        // Kept whatever the outcome, and replaced by every call.
        permissionCallback = callback;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are collected. For example, with CAMERA granted and
            // storage not, only the storage permission is requested.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty permissions array also leaves denied empty, so onGranted runs at once.
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            // The outcome goes to the activity's onRequestPermissionsResult under request code 1,
            // not to this class.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1);
        }
    }

    public void openCamera() {
        // A new path on every capture, so each photo gets its own file name.
        cameraPath = createImagePath(context);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to this file instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(context, new File(cameraPath)));
        // Lets the camera app write through the content Uri that FileProvider returns on newer
        // systems.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 101);
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 102);
    }

    // 裁剪 source，结果写入 output
    public void startCrop(File source, File output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUriForFile(context, source), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false, the cropped image is written to EXTRA_OUTPUT instead of being
        // returned as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 103);
    }

    // 应用图片目录下的新文件路径
    public static String createImagePath(Context context) {
        // The app's own pictures folder on external storage; this is null when that storage is
        // unavailable, which falls back to the internal cache directory.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The mkdirs result is ignored, because the directory usually exists already.
        dir.mkdirs();
        // Gives a path such as IMG_<millis>.jpg. Two calls in the same millisecond return the same
        // path. Only the path is built; no file is created.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static Uri createOutputUri(Context context) {
        return Uri.fromFile(new File(createImagePath(context)));
    }

    // 7.0 以上经 FileProvider（authority 为 包名.fileprovider）共享文件
    public static Uri getUriForFile(Context context, File file) {
        // Level 24 is Android 7.0; from there on, files are shared through FileProvider, and the
        // authority must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    // 查询 Uri 对应的 _data 列（文件路径）
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // The projection asks only for the _data column.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            // Only the first row is read; a null cursor or an empty result falls through to return
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            // Any query failure is printed and gives null; the finally block still closes the
            // cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
