// 本文件是 Android-PickerView 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** 单列选项选择器 */
public class OptionsPickerView<T> extends BasePickerView {
    public final NumberPicker wheel;
    public List<T> items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel(null);
        setPicker(null);
    }

    /** 设置数据，显示中也可调用 */
    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    @Override
    public void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && items != null && !items.isEmpty()) {
            // Only one wheel exists, so the second and third indexes are always 0; the library can
            // link up to three wheels.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
