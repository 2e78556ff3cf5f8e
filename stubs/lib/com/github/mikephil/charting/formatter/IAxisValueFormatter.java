// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** 坐标轴刻度文字 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
