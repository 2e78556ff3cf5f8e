/*
 * Opens a date picker for the start of the facility query range; the chosen day is written to
 * startDate and shown in startDateText, then page goes back to "1", facilityList is emptied and
 * loadFacilityIncome runs. It mirrors the end-date listener and changes the same shared activity
 * state.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.InquireFacilityActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class InquireFacilityStartDatePickListener implements View.OnClickListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityStartDatePickListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OnTimeSelectListener dateSelectListener2 = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern gives a four-digit year and a zero-padded month and day joined by
                // hyphens, the same text form the end date uses.
                SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd");
               activity.startDate = sdformat1.format(date);
                //设置文本值
                activity.startDateText.setText(activity.startDate);
                //刷新重载数据
                activity.page = "1";
                // Emptying the list first keeps rows from the previous range out of the reloaded
                // page.
                activity.facilityList.clear();
                activity.loadFacilityIncome();
            }
        };
        // The options carry the activity as context and the callback; a new picker is shown on
        // each click.
        PickerOptions pb = new PickerOptions(2);
        pb.context = activity;
        pb.timeSelectListener = dateSelectListener2;
        new TimePickerView(pb).show();
    }
}
