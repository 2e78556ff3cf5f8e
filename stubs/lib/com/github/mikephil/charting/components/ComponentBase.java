// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean mEnabled = true;
    public int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
