/*
 * Order entry form. An optional LogicOrderListBean.DataBean passed as the "data" extra prefills
 * the QR code, device number and description. Behaviour lives in separate listener classes that
 * each receive the activity and work through its public fields: time and date pickers, submit,
 * grid delete and item click, and the picture selector result. Images live in imagePaths behind
 * the grid and are replaced through onActivityResult. The picker dialogs are built in onCreate
 * before any listener that might show them is attached.
 */
package com.cysarix.logistics.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.LogicOrderListBean;

import app.adapter.ImageGridAdapter;
import app.ui.PictureImageEngine;
import fjyj.merchant.R;
import app.order.listener.AddOrderTimePickerListener;
import app.order.listener.AddOrderDateSetListener;
import app.order.listener.AddOrderSubmitListener;
import app.order.listener.AddOrderShowDialogListener;
import app.order.listener.AddOrderDeleteListener;
import app.order.listener.AddOrderItemClickListener;
import app.order.listener.AddOrderResultListener;

import java.util.ArrayList;
import java.util.Calendar;

public class AddOrderActivity extends HttpActivity {

    public EditText qrCodeEdit;
    public EditText deviceNumberEdit;
    public TextView timeText;
    public EditText descEdit;
    public EditText cancelMethodEdit;
    public GridView pictureGridView;
    public Button submitButton;
    public LogicOrderListBean.DataBean orderBean;

    /**
     * Paths behind the image grid; onActivityResult changes it in place and then notifies the
     * adapter.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageGridAdapter imageAdapter;
    public TimePickerDialog timeDialog;
    public DatePickerDialog dateDialog;
    /**
     * Taken when the activity is created; its fields seed both picker dialogs with the current
     * time and date.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Static and given the activity; opens the gallery limited to images, uses the same engine
     * instance for loading and compression, and delivers the picks to AddOrderResultListener.
     */
    public static void openPictureSelector(AddOrderActivity activity, int it) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(PictureImageEngine.getInstance())
                .forResult(new AddOrderResultListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        // The final true selects the 24-hour clock for the time picker.
        timeDialog = new TimePickerDialog(
                this,
                new AddOrderTimePickerListener(this), // 时间监听事件
                this.calendar.get(Calendar.HOUR_OF_DAY),
                this.calendar.get(Calendar.MINUTE),
                true
        );
        // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects.
        dateDialog = new DatePickerDialog(
                this,
                new AddOrderDateSetListener(this), // 日期监听事件
                this.calendar.get(Calendar.YEAR),
                this.calendar.get(Calendar.MONTH),
                this.calendar.get(Calendar.DAY_OF_MONTH)
        );
        qrCodeEdit = findViewById(R.id.edit_qrCode);
        deviceNumberEdit = findViewById(R.id.edit_device_number);
        timeText = findViewById(R.id.edit_time);
        descEdit = findViewById(R.id.edit_desc);
        cancelMethodEdit = findViewById(R.id.edit_cancel_method);
        pictureGridView = findViewById(R.id.picture_grid_view);
        submitButton = findViewById(R.id.submit_button);
        // 事件监听
        submitButton.setOnClickListener(new AddOrderSubmitListener(this));// 提交按钮的监听事件
        timeText.setOnClickListener(new AddOrderShowDialogListener(this));
        imageAdapter = new ImageGridAdapter(
                this,
                this.imagePaths,
                new AddOrderDeleteListener(this)
        );
        pictureGridView.setAdapter(imageAdapter);
        pictureGridView.setOnItemClickListener(new AddOrderItemClickListener(this));

        // The extra is read twice, and the cast happens only when it is present.
        if (getIntent().getSerializableExtra("data") != null) {
            orderBean = (LogicOrderListBean.DataBean) getIntent().getSerializableExtra("data");
        }

        if (orderBean != null) {
            // Concatenating with "" turns whatever getErcode and getNumber return into text for
            // setText.
            qrCodeEdit.setText("" + orderBean.getErcode());
            deviceNumberEdit.setText("" + orderBean.getNumber());
            descEdit.setText(orderBean.getDescr());
        }
    }

    public void back_pressed(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 with result 11 brings the full edited list under "img_list", which replaces
        // imagePaths in place.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("img_list");
            this.imagePaths.clear();
            this.imagePaths.addAll(stringArrayListExtra);
            this.imageAdapter.notifyDataSetChanged();
        }

    }
}
