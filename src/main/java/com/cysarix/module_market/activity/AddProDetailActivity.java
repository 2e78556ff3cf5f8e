/*
 * Collects a text entry plus up to three compressed images and up to five picked files for one
 * project section, then posts them as one multipart request. The "info" extra picks the section,
 * sets the title and is sent as the model field, and pro_id comes from the intent. Images come
 * back through the picture chooser listener into addCompressedPics, files come through
 * onActivityResult, and the preview screen can return a replacement image list. picPaths and
 * filePaths back the two grid adapters. Submit checks the text, builds the request and passes the
 * response to AddProDetailSubmitCallback.
 */
package com.cysarix.module_market.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MyGridView;

import base.util.DateUtil;

import app.util.ListUtils;

import app.adapter.FileListAdapter;
import app.adapter.GridImageAdapter;
import app.ui.PictureImageEngine;
import base.app.market.R;
import app.market.listener.AddProDetailDeleteListener;
import app.market.listener.AddProDetailItemClickListener;
import app.market.listener.AddProDetailRemoveListener;
import app.market.listener.AddProDetailResultListener;
import app.market.listener.AddProDetailSubmitCallback;

import app.toast.ToastUtil;

import session.AppContext;

import org.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//项目详情
public class AddProDetailActivity extends MHttpActivity implements View.OnClickListener {

    public ImageView choosePicButton;
    public ImageView chooseFileButton;
    public MyGridView picGridView;
    public MyGridView fileGridView;
    public GridImageAdapter picAdapter;
    public FileListAdapter fileAdapter;
    //提交按钮
    public Button submitButton;
    //内容
    public EditText contentEditText;
    //提交类型
    public String infoType = "";
    //图片路径
    public ArrayList<String> picPaths = new ArrayList<>();
    //文件路径
    public ArrayList<String> filePaths = new ArrayList<>();
    //选中的路径
    public String pickedPath = "";
    //项目id
    public int  proId =0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choose_pic) {
            // The chooser is limited to the remaining image slots, for example one image already
            // picked allows 3 - 1 = 2 more.
            DateUtil.choosePictures(this, 3 - picPaths.size(), new AddProDetailResultListener(this));
        } else if (v.getId() == R.id.file_choose_pic) {
            // Picking stops once five files are listed; removal goes through
            // AddProDetailRemoveListener.
            if (filePaths.size() >= 5) {
                ToastUtil.makeText("文件不能多于5份").show();
                return;
            }
            // Request code 1 falls into the file branch of onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 1);

        } else if (v.getId() == R.id.submit_pro) {
            // Loading is shown before the text check, so the empty-text path must dismiss it
            // before returning.
            showLoading();

            if(ListUtils.textEquals(contentEditText,"")){
                ToastUtil.makeText("输入内容文字").show();
                dismissLoading();
                return;
            }
            String token = AppContext.getInstance().getToken();
            String ps_id = AppContext.getInstance().getPsId();
            RequestParams httpRequest = new RequestParams("https://backend.example/api/Program/uploadProgramAdditional", null, null, null);
            httpRequest.setMultipart(true);
            httpRequest.addBodyParameter("pro_id", proId);
            ListUtils.addTextParam(contentEditText, httpRequest, "content");
            httpRequest.addBodyParameter("model", infoType);
            httpRequest.addBodyParameter("file_type", "img");
            httpRequest.addBodyParameter("tk", token);
            httpRequest.addBodyParameter("p_s_id",ps_id);

            // With no images an empty uploadImg[] field is still sent, so the field is always
            // present.
            if (picPaths.size() == 0) {
                httpRequest.addBodyParameter("uploadImg[]", "");
            } else {
                for (int i = 0; i < picPaths.size(); i++) {
                    // Each image becomes its own uploadImg[] part with an image/jpg type, whatever
                    // its real format.
                    httpRequest.addBodyParameter(
                            /* String name */ "uploadImg[]",
                            /* File file */ new File((picPaths.get(i))),
                            /* String mime */ "image/jpg",
                             /* String */ null);
                }
            }
            if (filePaths.size() == 0) {
                httpRequest.addBodyParameter("uploadFile[]", "");
            } else {
                for (int i = 0; i < filePaths.size(); i++) {
                    // Files are sent with no mime type given.
                    httpRequest.addBodyParameter(
                            /* String name */ "uploadFile[]",
                            /* File file */ new File((filePaths.get(i))),
                            /* String mime */ null,
                            /* String */ null);
                }
            }

            ToastUtil.http().post(httpRequest, new AddProDetailSubmitCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pro_detail);

        choosePicButton = findViewById(R.id.choose_pic);
        chooseFileButton = findViewById(R.id.file_choose_pic);
        fileGridView = findViewById(R.id.file_gridView);
        submitButton = findViewById(R.id.submit_pro);
        contentEditText = findViewById(R.id.content_edit_text);

        submitButton.setOnClickListener(this);
        choosePicButton.setOnClickListener(this);
        chooseFileButton.setOnClickListener(this);

        picGridView = findViewById(R.id.pic_gridView);

        picAdapter = new GridImageAdapter(this, picPaths, new AddProDetailDeleteListener(this));
        picGridView.setAdapter(picAdapter);
        picGridView.setOnItemClickListener(new AddProDetailItemClickListener(this));

        fileAdapter = new FileListAdapter(this, filePaths, new AddProDetailRemoveListener(this));
        fileGridView.setAdapter(fileAdapter);

        // Without the extra, infoType stays "", no title is set and the model field is sent empty;
        // "sms" also sets no title here.
        if (getIntent().getStringExtra("info") != null) {
            infoType = getIntent().getStringExtra("info");
        }
        if (infoType.equals("desc")) {
            addTitleName("项目描述");
        } else if (infoType.equals("progress")) {
            addTitleName("项目进度");
        } else if (infoType.equals("sms")) {

        } else if (infoType.equals("others")) {
            addTitleName("备注");
        }
        proId = getIntent().getIntExtra("pro_id",0);
    }


    public void back_to(View view) {
        finish();
    }

    /**
     * Only compressed entries are added, for example two results with one compressed adds one
     * path. The cast means every item in result must be a LocalMedia.
     */
    public static void addCompressedPics(AddProDetailActivity activity, List result) {
        LocalMedia media;
        for (Object item : result) {
            media = (LocalMedia) item;
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                activity.picPaths.add(path);
            }
        }
        activity.picAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //文件选择回调
        if (requestCode != 188 && requestCode != 10) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    pickedPath = DateUtil.getPathFromUri(this, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                filePaths.add(pickedPath);
                fileAdapter.notifyDataSetChanged();
            }
        }

        //预览
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> paths = data.getStringArrayListExtra("img_list");
            picPaths.clear();
            picPaths.addAll(paths);
            picAdapter.notifyDataSetChanged();
        }



    }

    /**
     * Sends the current image paths and the tapped position with request code 10, which
     * onActivityResult handles together with result code 11.
     */
    public static void openImagePreview(AddProDetailActivity activity, int position) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", activity.picPaths);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

}
