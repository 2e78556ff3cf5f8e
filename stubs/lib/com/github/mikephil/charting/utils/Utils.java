// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** dp 转像素 */
    public static float convertDpToPixel(float dp) {
        // Uses the system density, whereas the library needs Utils.init first and returns dp
        // unchanged without it.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
