/*
 * Shows one image full screen, loaded with Glide from the "img" extra; a value without "http"
 * anywhere in it gets a fixed media base address prepended. A long press checks external storage
 * for a file named after that string under "yrj/". If it exists, a GET_CONTENT intent is started
 * on that folder; otherwise a DialogHelper asks whether to save, using BigPictureSaveListener and
 * BigPictureDismissListener. The dialog is kept in optionsDialog so those listeners can reach it
 * through the activity.
 */
package com.cysarix.logistics.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cysarix.common.base.HttpActivity;

import ui.dialog.alert.base.DialogHelper;

import fjyj.merchant.R;
import app.order.listener.BigPictureDismissListener;
import app.order.listener.BigPictureSaveListener;
import app.util.ListUtils;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Registers the activity with ARouter under this path so it can be opened by path.
 */
@Route(path = "/item16/BigPictureActivity")
public class BigPictureActivity extends HttpActivity {
    public ImageView imageView;
    public DialogHelper optionsDialog;
    /**
     * Defaults to empty so the contains check in onCreate works when no "img" extra is given.
     */
    public String imageUrl = "";

    public static void openFileDirectory(BigPictureActivity activity, File file, String dirName) {
        File file2 = new File(file, dirName);
        if (file2.exists()) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A plain path: from API 24 a file:// Uri in another app's intent throws.
            intent.setDataAndType(Uri.parse(file2.getAbsolutePath()), "file/*");
            activity.startActivity(intent);
        }
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture);
        this.addTitleName("查看大图");
        imageView = findViewById(R.id.image_load);
        if (getIntent().getStringExtra("img") != null) {
            imageUrl = getIntent().getStringExtra("img");
        }

        // Matching "http" anywhere keeps both http and https values unchanged; for example,
        // "a/b.jpg" becomes the base address followed by "a/b.jpg".
        if (!imageUrl.contains("http")) {
            imageUrl = ListUtils.newBuilder("http://media.example").append(imageUrl).toString();
        }

        Glide.with(this)
                .load(imageUrl)
                .into(imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String string = imageUrl;
                boolean isFileImage = false;
                // Storage access may throw; the exception is swallowed and isFileImage stays
                // false, so the save dialog is shown.
                try {
                    isFileImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "yrj/" + string).exists();
                } catch (Exception e) {
                }
                if (isFileImage) {
                    // 文件存在直接弹出
                    BigPictureActivity.openFileDirectory(BigPictureActivity.this, Environment.getExternalStorageDirectory(), "yrj/");
                } else {
                    // 设置长按事件 弹出弹窗
                    BigPictureActivity activity = BigPictureActivity.this;
                    DialogHelper dialog = new DialogHelper(activity);
                    // Kept in a field so the save and dismiss listeners can reach the dialog
                    // through the activity.
                    activity.optionsDialog = dialog;
                    dialog.message = "是否保存到本地";
                    BigPictureSaveListener saveListener = new BigPictureSaveListener(activity);
                    dialog.positiveText = "确定";
                    dialog.positiveListener = saveListener;
                    BigPictureDismissListener dismissListener = new BigPictureDismissListener(activity);
                    dialog.negativeText = "取消";
                    dialog.negativeListener = dismissListener;
                    dialog.show();
                }
                // Returning false leaves the long click unconsumed, so other handlers still
                // receive it.
                return false;
            }
        });
    }
}
