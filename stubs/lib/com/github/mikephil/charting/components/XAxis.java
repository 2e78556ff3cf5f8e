// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * The library also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition mPosition = XAxisPosition.TOP;
    public boolean mAvoidFirstLastClipping = false;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }
}
