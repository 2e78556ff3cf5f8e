/*
 * Receives a date chosen in a picker, writes it into the activity's shared calendar, shows it as
 * yyyy-MM-dd in the birthday text and then uploads the user info.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fiyj.merchant.activity.MyActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MyActivity activity;
    
    public BirthdayDateSetListener(MyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, which is what Calendar.MONTH expects, so it is stored
        // unchanged; picking March gives 2 here and formats as 03.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        activity.birthText.setText(format.format(activity.calendar.getTime()));
        activity.uploadUserInfo();
    }
}
