/*
 * Copies the date chosen in CreateOrderFragment's date dialog into the fragment's shared calendar
 * and its copy fields, then shows the calendar as text in dateEdit.
 */
package app.order.repair;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OrderDateListener implements DatePickerDialog.OnDateSetListener {
    public final CreateOrderFragment fragment;
    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, like Calendar.MONTH, so month is passed in unchanged.
        this.fragment.calendar.set(Calendar.YEAR, year);
        this.fragment.calendar.set(Calendar.MONTH, month);
        this.fragment.calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);

        this.fragment.year = year;
        this.fragment.month = month;
        this.fragment.day = dayOfMonth;
        // The text also shows hour and minute, taken from whatever the calendar held before this
        // call.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        fragment.dateEdit.setText(dateFormat.format(fragment.calendar.getTime()));
    }

    public OrderDateListener(CreateOrderFragment fragment) {
        this.fragment = fragment;
    }
}
