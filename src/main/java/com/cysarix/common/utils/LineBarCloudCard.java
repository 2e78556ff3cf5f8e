/*
 * Draws three money series per item (wash, yunWash, yunPay) as filled line charts over a shared y
 * scale, and lets the user tap a point to highlight it. Data is read from the public listBeans
 * field; onSizeChanged must run before onDraw so that width and offsetY are set. Each onDraw
 * derives a rounded scale from the largest value, translates the canvas so the baseline sits at
 * y=0, and rebuilds one touch Region per item for each series. onTouchEvent hit-tests those
 * regions, records selectedIndex and selectedType, redraws and reports the index to listener.
 */
package com.cysarix.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cysarix.common.bean.CloudIncomeBean;

import app.res.ColorRes;
import app.db.ChartFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineBarCloudCard extends View {
    /**
     * width comes from onSizeChanged; height is only assigned in onDraw, where it is copied from
     * offsetY.
     */
    public int width,height;
    public float textWidth;


    /**
     * Ninety percent of the view height; the canvas is translated down by this amount, so the
     * baseline is y=0 and values are drawn at negative y.
     */
    public int offsetY;

    /**
     * Top of the y scale, five steps of the grid step; a money value equal to maxValue reaches
     * y=-height, the top edge of the view.
     */
    public float maxValue=100;

    /**
     * One entry per x position; every series, region list and x label is indexed by position in
     * this list.
     */
    public List<CloudIncomeBean.ListBean> listBeans;
    public Context context;

    public Paint paint;
    public int gridCount = 5;
    public List<Float> values = new ArrayList<>();

    /**
     * Called from onTouchEvent on every touch, with the current selectedIndex.
     */
    public ChartFormatter listener;

    //触摸区域列表
    public List<Region> washRegions=new ArrayList<>();
    /**
     * Each of the three region lists receives exactly one entry per item during onDraw, so
     * onTouchEvent can index all three with the same i.
     */
    public List<Region> yunWashRegions=new ArrayList<>();
    public List<Region> yunPayRegions=new ArrayList<>();

    //选中的index
    public int selectedIndex=-1;//默认不选中

    /**
     * 0 selects the wash series, 1 yunWash and 2 yunPay, matching the switch that places the
     * selection marker.
     */
    public int selectedType=0;


    public LineBarCloudCard(Context c) {
        super(c);
        initPaint();
        context = c;

    }

    public LineBarCloudCard(Context c, AttributeSet attrs) {
        super(c, attrs);
        initPaint();
        context = c;
    }



    public void initPaint() {
        paint = new Paint();
        paint.setTextSize(20f);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        //防抖动：
        paint.setDither(true);
    }

    public List<CloudIncomeBean.ListBean> getListBeans() {
        return listBeans;
    }

    /**
     * 画图
     */
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listBeans == null) {
            return;
        }
        //先清空一下
        washRegions.clear();
        yunWashRegions.clear();
        yunPayRegions.clear();
        paint.setTextSize(20);
        values.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            // All three series go into one list only to find a common maximum, so every curve
            // shares the same scale.
            values.add(Float.valueOf(listBeans.get(i).getWash().getMoney()));
            values.add(Float.valueOf(listBeans.get(i).getYunPay().getMoney()));
            values.add(Float.valueOf(listBeans.get(i).getYunWash().getMoney()));
        }
        if (values.isEmpty()) {
            return;
        }



        // The maximum is truncated to an int before the step is derived.
        int max = (int) Collections.max(values).floatValue();

        //步长
        float step=1;

        if (max >= 5) {
            // Example: max=37 gives 37%4=1, (37-1)/4+1=10, so maxValue=50; any max below 5 keeps
            // step=1 and maxValue=5.
            step = (max - max % 4) / 4 + 1;
        }
        maxValue = step * 5;
        /**
         * 画布移动
         */
        canvas.translate(0, offsetY);
        // With the origin at the baseline, the full scale spans from y=0 up to y=-height.
        height=offsetY;
        //右移x轴空间
        textWidth = paint.measureText(String.valueOf(max));

        /**
         * 画横线及Y轴数字
         */
        paint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < gridCount; i++) {
            paint.setColor(context.getResources().getColor(ColorRes.lineGray));
            paint.setStrokeWidth(5);
            //画横线-
            canvas.drawLine(textWidth, -height / 5 * i, width-20, -height / 5 * i, paint);

            paint.setColor(0xff000000);

            paint.setTextSize(20);
            //画Y坐标上的数字
            canvas.drawText(String.valueOf((int) step * i), 0, -height / 5 * i, paint);
        }

        /**
         * 画曲线下面的面积
         */
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(context.getResources().getColor(ColorRes.blueLine));
        Path washPath = new Path();
        washPath.moveTo(textWidth, 0);
        for (int i = 0; i < listBeans.size(); i++) {
            // Items are spread evenly between textWidth and width-20; for width=1000, textWidth=20
            // and seven items, each step is 960/6=160.
            float x = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;
            float y = -Float.valueOf(listBeans.get(i).getWash().getMoney()) * height / maxValue;
            washPath.lineTo(x,y);
            // The left half-width is half the item spacing, while the right half-width is computed
            // from 9/10 of width in integer arithmetic, so the two halves can differ slightly.
            RectF region = new RectF(x - (width - textWidth-20) / (listBeans.size() - 1) / 2,
                    y,
                    x + width * 9 / 10 / Math.max(listBeans.size() - 1, 1) / 2,
                    height);

            // Wash regions reach up to -offsetY, the top of the view, so a tap anywhere above a
            // wash point still falls inside its column.
            Region r = new Region((int) region.left, -offsetY, (int) region.right, (int) region.bottom);
            washRegions.add(r);
        }
        // Closing the path back to the baseline at the right edge makes the fill cover the area
        // under the curve.
        washPath.lineTo(width,0);
        // A vertical gradient from #ECF4FF to transparent (color 0), repeated beyond height.
        LinearGradient gradient = new LinearGradient(0, 0, 0, height, Color.parseColor("#ECF4FF"), 0, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(washPath,paint);

        //第2个
        Path yunWashPath=new Path();
        yunWashPath.moveTo(textWidth, 0);
        for (int i = 0; i < listBeans.size(); i++) {
            float x = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;
            float y = -Float.valueOf(listBeans.get(i).getYunWash().getMoney()) * height / maxValue;
            yunWashPath.lineTo(x,y);
            RectF region = new RectF(x - (width - textWidth-20) / (listBeans.size() - 1) / 2,
                    y,
                    x + width * 9 / 10 / Math.max(listBeans.size() - 1, 1) / 2,
                    height);

            // Unlike wash regions, these start at the point's own y, so only taps at or below the
            // point hit them.
            Region r = new Region((int) region.left, (int)region.top, (int) region.right, (int)region.bottom);
            yunWashRegions.add(r);
        }
        yunWashPath.lineTo(width,0);
        LinearGradient gradient1 = new LinearGradient(0, 0, 0, height, Color.parseColor("#ECF4FF"), 0, Shader.TileMode.REPEAT);
        paint.setShader(gradient1);
        paint.setStyle(Paint.Style.FILL);
        //画隐含曲线下面的面积
        canvas.drawPath(yunWashPath,paint);

        //第三个
        Path yunPayPath=new Path();
        yunPayPath.moveTo(textWidth, 0);
        for (int i = 0; i < listBeans.size(); i++) {
            float x = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;
            float y = -Float.valueOf(listBeans.get(i).getYunPay().getMoney()) * height / maxValue;
            yunPayPath.lineTo(x,y);
            RectF region = new RectF(x - (width - textWidth-20) / (listBeans.size() - 1) / 2,
                    y,
                    x + width * 9 / 10 / Math.max(listBeans.size() - 1, 1) / 2,
                    height);

            Region r = new Region((int) region.left, (int)region.top, (int) region.right, (int)region.bottom);
            yunPayRegions.add(r);
        }
        yunPayPath.lineTo(width,0);
        LinearGradient gradient2 = new LinearGradient(0, 0, 0, height, Color.parseColor("#ECF4FF"), 0, Shader.TileMode.REPEAT);
        paint.setShader(gradient2);
        paint.setStyle(Paint.Style.FILL);
        //画隐含曲线下面的面积
        canvas.drawPath(yunPayPath,paint);

        /**
         * 画3条曲线
         */
        paint.reset();
        paint.setAntiAlias(true);
        Path washLine = new Path();
        if (listBeans.size() > 0) {
            // The curve starts at the first item's value, not at the baseline, so only the fills
            // are anchored to y=0.
            washLine.moveTo(textWidth, -Float.valueOf(listBeans.get(0).getWash().getMoney()) * height / maxValue);
            //循环画线
            for (int i = 1; i < (listBeans.size()); i++) {
                //好像是在定X轴坐标
                float x1 = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;

                float y1 = -Float.valueOf(listBeans.get(i).getWash().getMoney()) * height / maxValue;
                washLine.lineTo(x1,y1);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF54A1F9"));
        paint.setStrokeWidth(3);
        canvas.drawPath(washLine,paint);



        /**
         * 第2个线
         */
        Path yunWashLine=new Path();
        if (listBeans.size() > 0) {
            yunWashLine.moveTo(textWidth, -Float.valueOf(listBeans.get(0).getYunWash().getMoney()) * height / maxValue);
            //循环画线
            for (int i = 1; i < (listBeans.size()); i++) {
                //好像是在定X轴坐标
                float x1 = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;
                float y1 = -Float.valueOf(listBeans.get(i).getYunWash().getMoney()) * height / maxValue;
                yunWashLine.lineTo(x1,y1);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FEC72C"));
        paint.setStrokeWidth(3);
        //画出趋势线
        canvas.drawPath(yunWashLine,paint);

        /**
         * 第3个线
         */
        Path yunPayLine=new Path();
        if (listBeans.size() > 0) {
            yunPayLine.moveTo(textWidth, -Float.valueOf(listBeans.get(0).getYunPay().getMoney()) * height / maxValue);
            //循环画线
            for (int i = 1; i < (listBeans.size()); i++) {
                //好像是在定X轴坐标
                float x1 = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;
                float y1 = -Float.valueOf(listBeans.get(i).getYunPay().getMoney()) * height / maxValue;
                yunPayLine.lineTo(x1,y1);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#f94094"));
        paint.setStrokeWidth(3);
        //画出趋势线
        canvas.drawPath(yunPayLine,paint);

        //画完重置一下
        paint.reset();
        //抗锯齿
        paint.setAntiAlias(true);


        /**
         * 画Ｘ轴上的数字
         */
        paint.setTextSize(25);
        // Labels sit height/18 below the baseline; with offsetY at 0.9 of the view height this is
        // 0.95 of the way down.
        canvas.drawText(listBeans.get(0).getDays(), width/10, height / 18, paint);
        String last = listBeans.get(listBeans.size() - 1).getDays();
        canvas.drawText(last, width - paint.measureText(last), height / 18, paint);
        int yu = listBeans.size() % 2;
        // Middle item for the centre label: seven items give index 3, six items also give index 3.
        int index = (listBeans.size() - yu) / 2;
        canvas.drawText(listBeans.get(index).getDays(), width / 2, height / 18, paint);




        /**
         * 画选中的数据点
         */
        if (selectedIndex >= 0) {
            paint.setColor(Color.parseColor("#FFFFB514"));
            paint.setStrokeWidth(5);
            // Uses the same x formula as the curves so the marker lands on the plotted point.
            float x = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * selectedIndex;
            float y=0;
            switch (selectedType){
                case 0:
                    y = -Float.valueOf(listBeans.get(selectedIndex).getWash().getMoney()) * height / maxValue;
                    break;

                case 1:
                    y = -Float.valueOf(listBeans.get(selectedIndex).getYunWash().getMoney()) * height / maxValue;
                    break;
                case 2:
                    y=-Float.valueOf(listBeans.get(selectedIndex).getYunPay().getMoney()) * height / maxValue;
                    break;
                    default:
                        break;
            }
            //横着画
            canvas.drawLine(textWidth, y, width, y, paint);
            // The vertical guide runs from the baseline up to 9/10 of the chart height.
            canvas.drawLine(x, -height*9/10, x, 0, paint);
            //画空心圆
            canvas.drawCircle(x, y, 20, paint);
            paint.setColor(0xffffffff);
            canvas.drawCircle(x, y, 12, paint);
        }

        //画完重置一下
        paint.reset();
        //抗锯齿
        paint.setAntiAlias(true);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        //画布纵向偏移量
        offsetY = h * 9 / 10;

    }

    // 点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        //获取点击点的y坐标
        float y = event.getY() - offsetY;
        // The checks run in wash, yunWash, yunPay order, so when several regions contain the touch
        // the later type and the higher index win.
        for (int i = 0; i < washRegions.size(); i++) {
            Region region = washRegions.get(i);
            if (region.contains((int) x, (int) y)) {
                selectedIndex = i;
                selectedType=0;

            }
            Region yunWash=yunWashRegions.get(i);
            if (yunWash.contains((int)x,(int)y)){
                selectedIndex=i;
                selectedType=1;
            }
            Region yunPay=yunPayRegions.get(i);
            if (yunPay.contains((int)x,(int)y)){
                selectedIndex=i;
                selectedType=2;
            }
        }

        // Runs for every touch event, even one that hits nothing, so the listener receives the
        // previous selectedIndex (or -1) in that case.
        invalidate();
        listener.selectedThis(selectedIndex);
        return super.onTouchEvent(event);
    }

}
