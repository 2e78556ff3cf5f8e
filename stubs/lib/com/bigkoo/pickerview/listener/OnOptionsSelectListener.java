// 本文件是 Android-PickerView 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.bigkoo.pickerview.listener;

import android.view.View;

/** 选项选择器确认时回调，三个参数为各列选中位置 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
