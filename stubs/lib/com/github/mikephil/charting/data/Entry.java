// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.data;

/** 一个数据点 */
public class Entry {
    public float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
