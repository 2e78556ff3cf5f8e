// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** 动画进度：phaseX 控制画到第几个点，phaseY 控制高度 */
public class ChartAnimator {
    /**
     * The listener is only stored here, because this stub has no animateX or animateY, which in
     * the library attach it to their animators.
     */
    public final ValueAnimator.AnimatorUpdateListener mListener;
    public float mPhaseX = 1f, mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
