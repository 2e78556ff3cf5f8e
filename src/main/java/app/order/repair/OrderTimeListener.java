/*
 * Writes the chosen hour and minute into CreateOrderFragment's calendar, which the submit request
 * turns into seconds; dateEdit is not changed here.
 */
package app.order.repair;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public class OrderTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final CreateOrderFragment fragment;

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // HOUR_OF_DAY takes the 0–23 value that the 24-hour dialog reports.
        fragment.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        fragment.calendar.set(Calendar.MINUTE,minute);
        this.fragment.hour = hourOfDay;
        this.fragment.minute = minute;
    }

    public OrderTimeListener(CreateOrderFragment fragment) {
        this.fragment = fragment;
    }
}
