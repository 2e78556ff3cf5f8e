package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.InquireFacilityActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.picker.view.builder.DatePickerBuilder;
import app.picker.view.listener.DateSelectListener;
import app.picker.view.popup.DatePickerPopup;

public class InquireFacilityEndDatePickListener implements View.OnClickListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityEndDatePickListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DateSelectListener dateSelectListener2 = new DateSelectListener() {
            @Override
            public void onDateSelect(Date date, View v) {
                // A new formatter is made per pick because SimpleDateFormat is not thread-safe.
                // The output is zero-padded, in the default time zone.
                SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd");
                activity.endDate = sdformat1.format(date);
                //设置文本值
                activity.endDateText.setText(activity.endDate);
                //刷新重载数据
                activity.page = "1";
                activity.facilityList.clear();
                activity.loadFacilityIncome();
            }
        };
        // Each tap builds and shows a new popup.
        DatePickerBuilder pb = new DatePickerBuilder(2);
        pb.context = activity;
        pb.selectListener = dateSelectListener2;
        new DatePickerPopup(pb).show();
    }
}
