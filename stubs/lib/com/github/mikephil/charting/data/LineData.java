// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<ILineDataSet> mDataSets;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }
}
