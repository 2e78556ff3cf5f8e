/*
 * Handles the date half of a two-step date-then-time pick. The chosen year, month and day go into
 * the activity's shared calendar, and then the time picker opens so its listener can complete the
 * value.
 */
package app.market.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import java.util.Calendar;

public class AddDetailDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddDetailAllActivity activity;

    public AddDetailDateSetListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 选择日期后，更新日历实例
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker passes a zero-based month, as Calendar.MONTH expects, so March arrives as 2
        // and is stored unchanged.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // 显示时间选择对话框
        activity.timePicker.show();
    }
}
