/*
 * Photo-report form: the user picks images, which appear in a grid, chooses a machine location
 * type in a bottom dialog, fills in merchant and device names, and submits. imagePaths is the one
 * list behind the grid; the static helper, the adapter's delete listener and onActivityResult all
 * change it and then call notifyDataSetChanged. onClick handles every click: the two dialog
 * options record the choice and fall through to dismissing the dialog, the layout opens the
 * dialog, and the submit button posts a multipart request to OkApi.LogicAddNewPic with the texts,
 * is_public and every image file, answered through AddPictureHttpCallback.
 */
package com.cysarix.logistics.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.config.OkApi;

import app.adapter.ImageGridAdapter;
import fjyj.merchant.R;
import app.order.listener.AddPictureDeleteListener;
import app.order.listener.AddPictureHttpCallback;
import app.order.listener.AddPictureItemClickListener;
import app.util.ListUtils;
import app.toast.ToastUtil;
import org.xutils.HttpManager;
import org.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddNewPictureActivity extends HttpActivity implements View.OnClickListener {
    public GridView pictureGridView;
    public LinearLayout chooseNatureLayout;
    public EditText machineLocateEdit;
    public EditText merchantNameEdit;
    public EditText deviceNameEdit;
    public Button submitButton;

    public Dialog chooseDialog;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageGridAdapter imageAdapter;
    public String natureText = "";
    /**
     * "2" for the public option and "1" for the dormitory option; it stays empty until one is
     * chosen and is sent as is_public unchanged.
     */
    public String isPublic = "";

    /**
     * Static and given the activity explicitly; the raw list is cast to LocalMedia, each item's
     * real path is appended, and the adapter is notified and the whole list logged after every
     * single addition.
     */
    public static void addPickedImages(AddNewPictureActivity activity, List list) {
        for (LocalMedia media : (List<LocalMedia>) list) {
            String path = media.getRealPath();
            activity.imagePaths.add(path);
            activity.imageAdapter.notifyDataSetChanged();
            System.out.println(ListUtils.newBuilder("-----------------AddNewPictureActivity imgURL:")
                    .append(activity.imagePaths)
                    .toString());
        }
    }

    public static void showBigPicture(AddNewPictureActivity activity, int it) {
        System.out.println("------------------AddNewPictureActivity 查看大图");
    }

    @Override
    public void onClick(View view) {
        // The two option ids end at the dismiss call at the bottom; the layout and submit ids
        // return early, so those clicks never close the dialog.
        if (view.getId() == R.id.public_text) {
            this.natureText = "公共洗衣房";
            this.machineLocateEdit.setText("公共洗衣房");
            this.isPublic = "2";
        } else if (view.getId() == R.id.apartment_text) {
            this.natureText = "宿舍洗衣机";
            this.isPublic = "1";
            this.machineLocateEdit.setText("宿舍洗衣机");
        } else {
            if (view.getId() == R.id.choose_nature_linner) {
                chooseDialog.show();
                return;
            }

            if (view.getId() == R.id.order_submit_button) {
                showLoading();
                // Multipart is switched on so the image files below can travel in the same request
                // body as the text fields.
                RequestParams request = new RequestParams(OkApi.LogicAddNewPic, null, null, null);
                request.setMultipart(true);
                ListUtils.addParam(request, "p_s_id", "tk");
                ListUtils.addTextParam(this.merchantNameEdit, request, "merchant_name");
                ListUtils.addTextParam(this.deviceNameEdit, request, "goods_name");
                // Sent as is, so submitting before choosing a location type sends an empty
                // is_public.
                request.addBodyParameter("is_public", this.isPublic);

                System.out.println(ListUtils.newBuilder("------------------AddNewPictureActivity 图片数组：")
                        .append(imagePaths)
                        .toString());
                // Each path becomes its own "file[]" part, in grid order; paths are not checked
                // for existence here.
                for (int i = 0; i < imagePaths.size(); i++) {
                    File file = new File(imagePaths.get(i));
                    request.addBodyParameter("file[]", file, null, null);
                }
                HttpManager httpClient = ToastUtil.getHttpClient();
                // The callback gets this activity so it can act on the screen when the response
                // arrives.
                AddPictureHttpCallback callback = new AddPictureHttpCallback(this);
                ((org.xutils.http.HttpManagerImpl) httpClient)
                        .post(request, callback);
            }
            return;
        }
        // Reached only from the two option clicks, after their values are stored.
        chooseDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_picture);
        addTitleName("照片上报");
        pictureGridView = findViewById(R.id.picture_grid_view);
        chooseNatureLayout = findViewById(R.id.choose_nature_linner);
        //选择公共洗衣房,宿舍洗衣机文本
        machineLocateEdit = findViewById(R.id.machine_locate_editText);
        merchantNameEdit = findViewById(R.id.edit_merchant_name);
        deviceNameEdit = findViewById(R.id.edit_device_name);
        submitButton = findViewById(R.id.order_submit_button);

        // 点击事件
        submitButton.setOnClickListener(this);
        chooseNatureLayout.setOnClickListener(this);

        // 照片列表的增删回调
        imageAdapter = new ImageGridAdapter(this, imagePaths, new AddPictureDeleteListener(this));
        pictureGridView.setAdapter(imageAdapter);
        pictureGridView.setOnItemClickListener(new AddPictureItemClickListener(this));
        // 选择机器位置性质的弹窗
        chooseDialog = new Dialog(this, R.style.custom_dialog);
        chooseDialog.setContentView(R.layout.item_dialog_addpic);
        TextView publicText = chooseDialog.findViewById(R.id.public_text);
        TextView apartmentText = chooseDialog.findViewById(R.id.apartment_text);
        publicText.setOnClickListener(this);
        apartmentText.setOnClickListener(this);
        // The arguments -1, -2 and 80 have the same values as the platform's MATCH_PARENT,
        // WRAP_CONTENT and Gravity.BOTTOM.
        ListUtils.setWindowLayout(chooseDialog, -1, -2, 80);
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 with result 11 carries the complete edited list under "img_list", which
        // replaces imagePaths entirely; the list is cleared and refilled in place, not reassigned.
        if (requestCode == 10 && resultCode == 11) {
            this.imagePaths.clear();
            this.imagePaths.addAll(data.getStringArrayListExtra("img_list"));
            this.imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a still-open dialog so its window does not outlive the activity.
        if (this.chooseDialog.isShowing()) {
            this.chooseDialog.dismiss();
        }
    }
}
