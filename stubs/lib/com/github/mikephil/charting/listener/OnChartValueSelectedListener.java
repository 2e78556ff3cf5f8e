// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** 点选图表上的值时回调，默认不处理 */
public interface OnChartValueSelectedListener {
    /**
     * This interface gives a default body and has no onNothingSelected; the library declares both
     * methods abstract.
     */
    default void onValueSelected(Entry e, Highlight h) {
    }
}
