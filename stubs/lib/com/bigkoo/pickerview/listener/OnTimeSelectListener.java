// 本文件是 Android-PickerView 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** 时间选择器确认时回调 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
