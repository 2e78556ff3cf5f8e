// 本文件是 MPAndroidChart 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.github.mikephil.charting.charts;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** 折线图：左轴刻度、底部 x 轴文字、折线、填充、数据点和选中线 */
public class LineChart extends ViewGroup {
    public LineData mData;
    public String mNoDataText = "No chart data available.";
    public OnChartValueSelectedListener mSelectionListener;
    public Highlight mHighlight;
    public final Description mDescription = new Description();
    public final Legend mLegend = new Legend();
    public final XAxis mXAxis = new XAxis();
    public final YAxis mAxisLeft = new YAxis();
    /**
     * Kept only to hold settings and never drawn here; the library shows a right axis unless it is
     * disabled.
     */
    public final YAxis mAxisRight = new YAxis();
    public final ChartAnimator mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postInvalidate();
        }
    });
    /**
     * The drag, scale, double-tap and deceleration flags are only stored, and onTouchEvent never
     * reads them, so this chart neither pans nor zooms as the library's chart does.
     */
    public boolean mDrawBorders, mDrawGridBackground = true, mTouchEnabled = true, mDragEnabled = true;
    public boolean mScaleXEnabled = true, mScaleYEnabled = true, mDoubleTapToZoomEnabled = true, mDragDecelerationEnabled = true;
    public float mDragDecelerationFrictionCoef = 0.9f;
    public int mBorderColor = Color.BLACK;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        paint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /**
     * Children are not laid out here; the library's chart lays each child over its full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    /** 清空数据和选中 */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** x、y 同时从 0 画到完整，时长毫秒 */
    public void animateXY(int durationX, int durationY) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mAnimator, "phaseY", 0f, 1f);
        animatorY.setDuration(durationY);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mAnimator, "phaseX", 0f, 1f);
        animatorX.setDuration(durationX);
        // Only the y animator triggers redraws here; the library attaches the listener to
        // whichever of the two animators runs longer.
        animatorY.addUpdateListener(mAnimator.mListener);
        animatorX.start();
        animatorY.start();
    }

    /** 第一个有点的折线，没有时为 null */
    public LineDataSet firstSet() {
        if (mData == null) return null;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set instanceof LineDataSet && !((LineDataSet) set).getValues().isEmpty()) return (LineDataSet) set;
        }
        return null;
    }

    // 绘图区与数据范围，onDraw 中计算
    public float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public float px(float x) {
        return xMax == xMin ? (left + right) / 2 : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    public float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LineDataSet first = firstSet();
        paint.setStyle(Paint.Style.FILL);
        if (first == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : ((LineDataSet) set).getValues()) {
                xMin = Math.min(xMin, e.x); xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y); yMax = Math.max(yMax, e.y);
            }
        }
        if (mAxisLeft.mCustomAxisMin) yMin = mAxisLeft.mAxisMinimum;
        if (yMax <= yMin) yMax = yMin + 1;
        float textH = paint.getTextSize(), pad = Utils.convertDpToPixel(6f);
        int yCount = mAxisLeft.mLabelCount;
        left = getPaddingLeft() + pad;
        if (mAxisLeft.isEnabled()) {
            for (int i = 0; i < yCount; i++) {
                left = Math.max(left, getPaddingLeft() + pad * 2 + paint.measureText(mAxisLeft.getFormattedLabel(yMin + (yMax - yMin) * i / (yCount - 1))));
            }
        }
        right = getWidth() - getPaddingRight() - pad;
        top = getPaddingTop() + textH;
        bottom = getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? textH + pad * 2 : pad);
        if (mDrawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // 左轴刻度和横向网格
        paint.setStrokeWidth(1f);
        for (int i = 0; i < yCount && mAxisLeft.isEnabled(); i++) {
            float v = yMin + (yMax - yMin) * i / (yCount - 1), y = py(v);
            paint.setColor(mAxisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mAxisLeft.getFormattedLabel(v), left - pad, y + textH / 3, paint);
            if (mAxisLeft.mDrawGridLines) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        // x 轴文字
        if (mXAxis.isEnabled()) {
            paint.setColor(mXAxis.getTextColor());
            int xCount = mXAxis.mForceLabels ? mXAxis.mLabelCount : Math.min(mXAxis.mLabelCount, first.getValues().size());
            for (int i = 0; i < xCount; i++) {
                float v = xCount == 1 ? xMin : xMin + (xMax - xMin) * i / (xCount - 1);
                if (mXAxis.mGranularityEnabled && mXAxis.mGranularity > 0) v = Math.round(v / mXAxis.mGranularity) * mXAxis.mGranularity;
                String label = mXAxis.getFormattedLabel(v);
                float x = px(v), w = paint.measureText(label);
                if (mXAxis.mAvoidFirstLastClipping) x = Math.max(left + w / 2, Math.min(right - w / 2, x));
                paint.setTextAlign(Paint.Align.CENTER);
                float y = mXAxis.mPosition == XAxis.XAxisPosition.TOP ? top - pad : bottom + pad + textH;
                canvas.drawText(label, x, y, paint);
                if (mXAxis.mDrawGridLines) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, top, x, bottom, paint);
                    paint.setColor(mXAxis.getTextColor());
                }
            }
            if (mXAxis.mDrawAxisLine) canvas.drawLine(left, bottom, right, bottom, paint);
        }
        for (ILineDataSet s : mData.getDataSets()) {
            drawSet(canvas, (LineDataSet) s);
        }
        if (mHighlight != null) {
            paint.setColor(Color.rgb(255, 187, 115));
            canvas.drawLine(px(mHighlight.x), top, px(mHighlight.x), bottom, paint);
        }
        if (mDrawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mBorderColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /** 按动画进度画一条折线 */
    public void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        int count = Math.max(1, (int) Math.ceil(values.size() * mAnimator.getPhaseX()));
        Path line = new Path();
        for (int i = 0; i < count && i < values.size(); i++) {
            Entry e = values.get(i);
            float y = py(yMin + (e.y - yMin) * mAnimator.getPhaseY());
            if (i == 0) line.moveTo(px(e.x), y); else line.lineTo(px(e.x), y);
        }
        if (set.mDrawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px(values.get(Math.min(count, values.size()) - 1).x), bottom);
            fill.lineTo(px(values.get(0).x), bottom);
            fill.close();
            if (set.mFillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.mFillDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.mFillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.mFillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.mLineWidth);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count && i < values.size() && (set.mDrawCircles || set.mDrawValues); i++) {
            Entry e = values.get(i);
            float x = px(e.x), y = py(yMin + (e.y - yMin) * mAnimator.getPhaseY());
            if (set.mDrawCircles) canvas.drawCircle(x, y, Utils.convertDpToPixel(4f), paint);
            if (set.mDrawValues) {
                paint.setTextAlign(Paint.Align.CENTER);
                // Point values use the left axis formatter here; the library formats them with the
                // data set's own value formatter.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.y), x, y - Utils.convertDpToPixel(6f), paint);
            }
        }
    }

    /** 按手指横坐标选中最近的点 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LineDataSet set = firstSet();
        if (!mTouchEnabled || set == null || right <= left) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            for (Entry e : set.getValues()) {
                if (nearest == null || Math.abs(px(e.x) - event.getX()) < Math.abs(px(nearest.x) - event.getX())) nearest = e;
            }
            mHighlight = new Highlight(nearest.x, nearest.y);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(nearest, mHighlight);
            invalidate();
        }
        return true;
    }
}
