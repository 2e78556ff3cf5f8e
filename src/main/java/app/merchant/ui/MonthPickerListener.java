/*
 * Opens a year-month picker. On selection it stores the month as the activity's start date in
 * yyyy-MM form, shows it in the given text view, empties orderList and calls loadIncomeData. It is
 * the counterpart of EndMonthPickerListener, which writes endDate.
 */
package app.merchant.ui;

import android.view.View;
import android.widget.TextView;

import com.cysarix.user.activity.vc_sbsyxq;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MonthPickerListener implements View.OnClickListener {
    public final vc_sbsyxq activity;
    public final TextView dateText;

    public MonthPickerListener(vc_sbsyxq activity, TextView dateText) {
        this.activity = activity;
        this.dateText = dateText;
    }

    @Override
    public void onClick(View v) {
        com.bigkoo.pickerview.listener.OnTimeSelectListener dsl = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                activity.startDate = format.format(date);
                dateText.setText(activity.startDate);
                // The old rows are cleared before reloading, so the list reflects only the new
                // start month.
                activity.orderList.clear();
                activity.loadIncomeData();
            }
        };
        com.bigkoo.pickerview.configure.PickerOptions builder = new com.bigkoo.pickerview.configure.PickerOptions( 2);
        builder.context = activity;
        builder.timeSelectListener = dsl;
        // Only the year and month columns are enabled, matching the yyyy-MM pattern used when a
        // month is chosen.
        builder.type = new boolean[]{true,true,false,false,false,false};
        com.bigkoo.pickerview.view.TimePickerView dp = new com.bigkoo.pickerview.view.TimePickerView(builder);
        dp.show();
    }
}
