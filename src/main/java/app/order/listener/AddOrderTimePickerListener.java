/*
 * Adds the picked hour and minute to the activity's shared calendar and shows the whole calendar
 * value in timeText, which the submit listener sends as start_time.
 */
package app.order.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cysarix.logistics.activity.AddOrderActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddOrderTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final AddOrderActivity activity;

    public AddOrderTimePickerListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        // HH gives 24-hour time, so hour 14 and minute 7 print as 14:07 after the date part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        activity.timeText.setText(format.format(activity.calendar.getTime()));
    }
}
