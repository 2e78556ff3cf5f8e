/*
 * Writes the picked date into the activity's shared calendar, then opens the time picker. Date and
 * time are therefore chosen in that order before the calendar holds a full moment.
 */
package app.market.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cysarix.module_market.activity.AddMessageActivity;

import java.util.Calendar;

public class AddMessageDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddMessageActivity activity;

    public AddMessageDateSetListener(AddMessageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker reports the month zero-based, the same as Calendar.MONTH, so it is stored
        // unchanged.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // after the date, let the user pick the time
        activity.timePicker.show();
    }
}
