/*
 * Applies a month chosen in the time picker to the withdrawal record screen. It stores the year
 * and month as queryDate, shows them in the date label, then shows a loading indicator and reloads
 * the records.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.WithDrawRecordActivity;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class WithDrawDateSelectListener implements OnTimeSelectListener {
    public final WithDrawRecordActivity activity;
    public WithDrawDateSelectListener(WithDrawRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        Calendar selectCal = Calendar.getInstance();
        selectCal.setTime(date);
        //设置日期
        int yy = selectCal.get(Calendar.YEAR);
        // Calendar months start at 0, so month index 2 becomes 3. queryDate then reads year, "-",
        // "3", with no zero padding.
        int mm = selectCal.get(Calendar.MONTH) + 1;
        activity.queryDate = yy + "-" + mm;
        String str = yy + "年" + mm + "月";
        activity.dateText.setText(str);
        activity.showLoading();
        activity.loadRecords();
    }
}
