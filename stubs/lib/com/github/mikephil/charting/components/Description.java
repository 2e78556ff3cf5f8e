// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.components;

/** 图表说明文字（本实现不绘制，只记录开关） */
public class Description extends ComponentBase {
}
