package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.WithDrawRecordActivity;

import j.c.a.j.f_2;

/**
 * The activity argument is not kept. Only the picker is held, so this listener acts on that picker
 * alone.
 */
public class WithDrawRecordCloseListener implements View.OnClickListener {
    public final f_2 picker;
    public WithDrawRecordCloseListener(WithDrawRecordActivity activity, f_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.f();
    }
}
