/*
 * Finishes date-and-time entry for ProjectDetailActivity by adding hour and minute to the calendar
 * that ProjectDateSetListener filled. It then shows the result in assessmentTimeEdit.
 */
package app.market.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ProjectTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final com.cysarix.module_market.activity.ProjectDetailActivity activity;

    public ProjectTimeSetListener(com.cysarix.module_market.activity.ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);

// 更新文本框
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The pattern gives zero-padded 24-hour time, so hour 14 and minute 5 appear as 14:05
        // after the date part.
        activity.assessmentTimeEdit.setText(sdf.format(activity.calendar.getTime()));
    }
}
