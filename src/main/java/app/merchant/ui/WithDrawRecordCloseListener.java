/*
 * Click handler that shows the time picker handed in at construction, each time the view is
 * tapped.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.WithDrawRecordActivity;

import com.bigkoo.pickerview.view.TimePickerView;

public class WithDrawRecordCloseListener implements View.OnClickListener {
    /**
     * The picker comes from the caller, so its layout and its select listener are set up by
     * whoever builds this handler.
     */
    public final TimePickerView picker;
    public WithDrawRecordCloseListener(WithDrawRecordActivity activity, TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.show();
    }
}
