/*
 * Maps chart x-axis values to text labels copied once from the given string list, logging each
 * lookup.
 */
package app.db;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * x轴格式化类
 */

public class DateAxisFormatter implements IAxisValueFormatter {
    public String[] defaultLabels = {"05-09", "05-10", "05-11"};
    public String[] labels;

    public DateAxisFormatter(List<String> list) {
        labels = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            labels[i] = list.get(i);
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Log.i("value++", value + "");
        Log.i("value--", labels[(int) value % labels.length] + "");
        // The cast binds before %, so 4.7f with three labels gives 4 % 3 = 1 and returns
        // labels[1]; the value must be non-negative.
        return labels[(int) value % labels.length];

    }
}
