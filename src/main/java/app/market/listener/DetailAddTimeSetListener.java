/*
 * Completes the date-then-time choice by writing hour and minute into the calendar the date
 * listener already filled. It then shows the combined value in chooseTimeEdit.
 */
package app.market.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DetailAddTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final com.cysarix.module_market.activity.DetailAddActivity activity;

    public DetailAddTimeSetListener(com.cysarix.module_market.activity.DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        // The pattern gives zero-padded 24-hour time, so hour 9 and minute 5 appear as 09:05 after
        // the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        activity.chooseTimeEdit.setText(sdf.format(activity.calendar.getTime()));
    }
}
