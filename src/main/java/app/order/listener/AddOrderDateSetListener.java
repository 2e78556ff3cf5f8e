/*
 * Writes the date picked in a date dialog into the activity's shared calendar, then opens the
 * activity's time dialog so a time can follow the date.
 */
package app.order.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cysarix.logistics.activity.AddOrderActivity;

import java.util.Calendar;

public class AddOrderDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddOrderActivity activity;

    public AddOrderDateSetListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker gives the month zero-based, as Calendar.MONTH expects, so it is stored
        // without adjustment.
        activity.calendar.set(Calendar.MONTH, month);

        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Nothing is written to the screen here; the date only changes the calendar.
        activity.timeDialog.show();
    }
}
