/*
 * Completes the date-then-time flow. It stores hour and minute in the shared calendar, formats the
 * result and writes it into the field named by pendingTimeTarget.
 */
package app.project.create;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;

public class ProgramTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AddProgramFragment fragment;

    public ProgramTimeSetListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // 11 and 12 are HOUR_OF_DAY and MINUTE, so hourOfDay 15 with minute 5 is shown as 15:05.
        this.fragment.calendar.set(11, hourOfDay);
        this.fragment.calendar.set(12, minute);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int t = this.fragment.pendingTimeTarget;
        if (t == 1) {
            this.fragment.chooseTimeEdit.setText(sdf.format(this.fragment.calendar.getTime()));
        } else if (t == 2) {
            this.fragment.startTimeText.setText(sdf.format(this.fragment.calendar.getTime()));
        }
        // Reset so that a later time pick with no target set writes nowhere.
        this.fragment.pendingTimeTarget = 0;
    }
}
