/*
 * Writes the hour and minute picked in a time dialog into the activity's calendar, leaving its
 * date fields as they were, then asks the activity to redraw the shown time.
 */
package app.market.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cysarix.module_market.activity.AddMessageActivity;

import java.util.Calendar;

/**
 * 添加消息时间监听器
 */
public class AddMessageTimeSetListener  implements TimePickerDialog.OnTimeSetListener {
    private final AddMessageActivity activity;

    public AddMessageTimeSetListener(AddMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // HOUR_OF_DAY is the 0–23 field, matching hourOfDay, so 2 p.m. arrives and is stored as
        // 14.
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        // This runs after both fields are set, so the display reads the new hour and minute
        // together.
        activity.updateTimeDisplay();
    }
}
