/*
 * Stores the picked date in the activity's shared calendar and then opens the time picker, so the
 * date and the time are chosen one after the other.
 */
package app.market.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class DetailAddDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final com.cysarix.module_market.activity.DetailAddActivity activity;

    public DetailAddDateSetListener(com.cysarix.module_market.activity.DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker months start at 0, the same base Calendar.MONTH uses, so the value is stored
        // as is.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.timePickerDialog.show();
    }
}
