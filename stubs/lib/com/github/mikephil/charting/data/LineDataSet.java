// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** 一条折线的点和样式 */
public class LineDataSet implements ILineDataSet {
    public List<Entry> mValues;
    public String mLabel;
    public List<Integer> mColors = new ArrayList<>();
    public int mFillColor = Color.rgb(140, 234, 255);
    public Drawable mFillDrawable;
    public float mLineWidth = Utils.convertDpToPixel(2.5f);
    public boolean mDrawFilled = false;
    public boolean mDrawCircles = true;
    public boolean mDrawValues = true;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values == null ? new ArrayList<Entry>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public int getColor() {
        return mColors.get(0);
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    /** 宽度单位 dp */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
