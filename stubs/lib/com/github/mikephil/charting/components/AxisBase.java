// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    public IAxisValueFormatter mAxisValueFormatter;
    public int mLabelCount = 6;
    public boolean mForceLabels = false;
    public float mGranularity = 1f;
    public boolean mGranularityEnabled = false;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mCustomAxisMin = false;
    public float mAxisMinimum = 0f;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    /** force 为真时刻度数固定为 count */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    /**
     * This takes a value, unlike the library's getFormattedLabel, which takes an entry index; with
     * no formatter set, this stub formats the value with "#.##" itself.
     */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value, this);
        }
        return new DecimalFormat("#.##").format(value);
    }
}
