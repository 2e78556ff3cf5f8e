/*
 * Writes the chosen date into the shared calendar of ProjectDetailActivity without touching any
 * text field. ProjectTimeSetListener adds hour and minute to the same calendar and updates the
 * text.
 */
package app.market.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class ProjectDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final com.cysarix.module_market.activity.ProjectDetailActivity activity;

    public ProjectDateSetListener(com.cysarix.module_market.activity.ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker months start at 0, matching Calendar.MONTH, so no adjustment is needed.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }
}
