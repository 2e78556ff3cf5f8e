// 本文件是 Android-PickerView 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** 时间选择器：按 type 显示 年 月 日 时 分 秒 列，范围为 startDate～endDate */
public class TimePickerView extends BasePickerView {
    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    public final NumberPicker[] wheels = new NumberPicker[6];
    public final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = copy(options.startDate, 1900, 0, 1);
        end = copy(options.endDate, 2100, 11, 31);
        Calendar init = options.date == null ? Calendar.getInstance() : (Calendar) options.date.clone();
        if (init.before(start)) init = (Calendar) start.clone();
        if (init.after(end)) init = (Calendar) end.clone();
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        // The month, day and time wheels keep their full ranges even in the first and last years,
        // and only getSelected clamps to start and end; the library narrows those wheels at the
        // ends of the range.
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            if (options.type[i]) {
                wheel = addWheel(labels[i]);
                if (!options.isCenterLabel && labels[i] != null) {
                    final String label = labels[i];
                    wheel.setFormatter(new NumberPicker.Formatter() {
                        @Override
                        public String format(int value) {
                            return value + label;
                        }
                    });
                }
            }
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(init.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener dayUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        wheels[0].setOnValueChangedListener(dayUpdater);
        wheels[1].setOnValueChangedListener(dayUpdater);
        updateDays();
    }

    public static Calendar copy(Calendar c, int year, int month, int day) {
        Calendar result = Calendar.getInstance();
        if (c != null) {
            result.setTime(c.getTime());
        } else {
            result.set(year, month, day, 0, 0, 0);
        }
        return result;
    }

    /** 当月天数随年月变化 */
    public void updateDays() {
        Calendar c = Calendar.getInstance();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** 当前选中时间，超出范围时取边界 */
    public Calendar getSelected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (c.before(start)) return start;
        if (c.after(end)) return end;
        return c;
    }

    @Override
    public void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelected().getTime(), v);
        }
    }
}
