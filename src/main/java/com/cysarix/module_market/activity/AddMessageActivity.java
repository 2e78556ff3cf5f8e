/*
 * Lets the user write a message for a project and pick when it should be sent, then submits it
 * through GenericPresenter. The image next to the time field opens the pickers through
 * AddMessageShowDialogListener, and the date and time listeners share the calendar field with
 * updateTimeDisplay, which writes it into the time field. The submit listener receives this
 * activity and reads its fields, and the presenter's reply arrives in handleActionResult.
 */
package com.cysarix.module_market.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpActivity;

import app.presenter.GenericPresenter;
import app.presenter.contract.MBaseActionCallback;
import app.lib.market.R;
import app.market.listener.AddMessageDateSetListener;
import app.market.listener.AddMessageShowDialogListener;
import app.market.listener.AddMessageSubmitClickListener;
import app.market.listener.AddMessageTimeSetListener;
import app.toast.ToastUtil;

import java.util.Calendar;

public class AddMessageActivity extends MHttpActivity implements MBaseActionCallback {

    public EditText timeEdit;
    public EditText contentEdit;
    public ImageView timeImage;
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;
    /**
     * Holds the chosen send time; the pickers start from its value at creation, and
     * updateTimeDisplay formats whatever the picker listeners have written into it.
     */
    public Calendar calendar = Calendar.getInstance();
    public Button submitButton;
    public int proId = 0;
    public GenericPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_message);
        addTitleName("\u77ed\u4fe1\u5185\u5bb9");

        submitButton = findViewById(R.id.submit_pro);
        timeEdit = findViewById(R.id.time_edit);
        contentEdit = findViewById(R.id.edit_content);
        timeImage = findViewById(R.id.time_image);
        timeImage.setOnClickListener(new AddMessageShowDialogListener(this));
        submitButton.setOnClickListener(new AddMessageSubmitClickListener(this));
        // The final true makes the time picker use a 24-hour clock, matching the HH in the display
        // pattern.
        timePicker = new TimePickerDialog(this, new AddMessageTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so the
        // initial month needs no adjustment.
        datePicker = new DatePickerDialog(this, new AddMessageDateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Project id this message belongs to; 0 when the launching screen had not loaded a
        // project.
        proId = getIntent().getIntExtra("pro_id", 0);
        presenter = new GenericPresenter(this);
    }

    // 把选好的日期和时间写入发送时间框
    public void updateTimeDisplay() {
        // Pattern gives year-month-day then 24-hour hour and minute, so a time of 3:05 in the
        // afternoon is shown as 15:05.
        timeEdit.setText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()));
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void handleActionResult(MBaseBean baseBean) {
        // Only status 1 shows the server message and closes the screen; any other status leaves
        // the screen open with no message shown.
        if (baseBean.getStatus() == 1) {
            ToastUtil.show(baseBean.getMsg()).show();
            finish();
        }
    }

}
