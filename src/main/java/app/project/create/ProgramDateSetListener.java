/*
 * Stores the picked date in the fragment's shared calendar and then opens the time picker, so
 * every time entry is completed as a date followed by a time.
 */
package app.project.create;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class ProgramDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddProgramFragment fragment;

    public ProgramDateSetListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.fragment.calendar.set(1, year);
        // month arrives zero-based, which matches Calendar.MONTH, so it is stored unchanged.
        this.fragment.calendar.set(2, month);
        this.fragment.calendar.set(5, dayOfMonth);
        this.fragment.timePicker.show();
    }
}
