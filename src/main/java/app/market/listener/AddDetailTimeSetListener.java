/*
 * Handles the time half of the date-then-time pick. It sets hour and minute on the activity's
 * shared calendar, which already holds the picked date, and writes the combined value into the
 * time field.
 */
package app.market.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddDetailTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AddDetailAllActivity activity;

    public AddDetailTimeSetListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        // 更新日期和时间到输入框
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        activity.chooseTimeEdit.setText(sdf.format(activity.calendar.getTime()));
    }
}
