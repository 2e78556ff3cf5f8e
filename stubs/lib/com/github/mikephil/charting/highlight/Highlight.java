// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.highlight;

/** 选中的点 */
public class Highlight {
    public final float x, y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
