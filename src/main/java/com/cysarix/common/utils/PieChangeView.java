/*
 * Draws a donut chart from the pieBeans list, one coloured wedge per bean, whose angel field is
 * its sweep in degrees. The wedges are laid end to end clockwise from the 3 o'clock position. Each
 * wedge with a positive sweep gets its name and a percentage, drawn in the wedge colour outside
 * the ring, plus a two-segment black leader line. init builds the paint and a 20-entry default
 * palette, onSizeChanged stores the size that onDraw needs to centre and scale the chart, and a
 * caller-filled colorListSet replaces the palette.
 */
package com.cysarix.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.R;
import app.db.PieBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChangeView extends View {
    public Paint paint = null;
    public Context context;
    public int colorBlue, colorBlue2, colorLightBlue, colorGold, colorCornflower;
    public int colorGreen, colorRed, colorGray, colorMint, colorTerracotta, colorDarkGray, colorLightGreen, colorNavy, colorSkyBlue;
    public int colorCyan, colorSage, colorMintGreen, colorGray2, colorCharcoal, colorSteel;
    /**
     * startAngle is where the next wedge begins for drawArc, angleSum tracks the same running
     * total for label placement, and midAngle is the current wedge's bisector in degrees; onDraw
     * zeroes the running totals when it finishes.
     */
    public float startAngle=0,sweepAngle,angleSum=0,midAngle=0;
    /**
     * Per-wedge label geometry in coordinates relative to the chart centre, recomputed for every
     * bean inside onDraw.
     */
    public double anchorX=0,anchorY=0,lineStartX=0,lineStartY=0,lineEndX=0,labelX=0,labelY=0,percentX=0,percentY=0,lineEndY=0;
    public List<Integer> defaultColors=new ArrayList<>();
    /**
     * When non-empty, wedge colours come only from here instead of defaultColors.
     */
    public List<Integer> colorListSet = new ArrayList<>();
    public List<PieBean> pieBeans=new ArrayList<>();
    public int width;
    public int height;

    /**
     * Returns the live list, so a caller can add colours to override the palette; changes apply
     * from the next draw.
     */
    public List<Integer> getColorListSet() {
        return colorListSet;
    }

    /**
     * Returns the live list that onDraw reads; callers fill it with slices, and an empty list
     * draws nothing.
     */
    public List<PieBean> getList() {
        return pieBeans;
    }

    public PieChangeView(Context context) {
        super(context);
        this.context=context;
        init();
    }
    public PieChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }
    /**
     * Reuses an existing Paint if there is one, and clears defaultColors before refilling it, so
     * repeated calls keep exactly 20 entries. Text size 20 is in pixels and is used for both names
     * and percentages.
     */
    public void init() {
        if (null == paint) {
            paint = new Paint();
        }
        paint.setAntiAlias(true);
        paint.setTextSize(20);
        colorBlue = context.getResources().getColor(R.color.red11);
        colorBlue2 = context.getResources().getColor(R.color.blue11);
        colorLightBlue = context.getResources().getColor(R.color.light_blue);
        colorGold = context.getResources().getColor(R.color.color_ffcf55);
        colorCornflower = context.getResources().getColor(R.color.color_4d7bf3);

        colorGreen = context.getResources().getColor(R.color.color_97d045);
        colorRed = context.getResources().getColor(R.color.color_597589);
        colorGray = context.getResources().getColor(R.color.color_686868);
        colorMint = context.getResources().getColor(R.color.color_35cd8d);
        colorTerracotta = context.getResources().getColor(R.color.color_d38265);
        colorDarkGray = context.getResources().getColor(R.color.color_4b4b4b);
        colorLightGreen = context.getResources().getColor(R.color.cl_80c469);
        colorNavy = context.getResources().getColor(R.color.color_2f4553);
        colorSkyBlue = context.getResources().getColor(R.color.color_4fa0f7);

        colorCyan = context.getResources().getColor(R.color.color_8ceaff);
        colorSage = context.getResources().getColor(R.color.color_91c7af);
        colorMintGreen = context.getResources().getColor(R.color.color_70d9a3);
        colorGray2 = context.getResources().getColor(R.color.color_686868);
        colorCharcoal = context.getResources().getColor(R.color.color_373b3e);
        colorSteel = context.getResources().getColor(R.color.color_72727c);

        defaultColors.clear();
        defaultColors.add(colorBlue);
        defaultColors.add(colorBlue2);
        defaultColors.add(colorLightBlue);
        defaultColors.add(colorGold);
        defaultColors.add(colorCornflower);

        defaultColors.add(colorGreen);
        defaultColors.add(colorRed);
        defaultColors.add(colorGray);
        defaultColors.add(colorMint);
        defaultColors.add(colorTerracotta);
        defaultColors.add(colorDarkGray);
        defaultColors.add(colorLightGreen);
        defaultColors.add(colorNavy);
        defaultColors.add(colorSkyBlue);
        defaultColors.add(colorCyan);
        defaultColors.add(colorSage);
        defaultColors.add(colorMintGreen);
        defaultColors.add(colorGray2);
        defaultColors.add(colorCharcoal);
        defaultColors.add(colorSteel);
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // width and height stay 0 until the first layout, which would give onDraw a zero radius.
        super.onSizeChanged(w, h, oldw, oldh);
        //宽数据
        width = w;
        //高数据
        height = h;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Log.d("开始绘制","canvas");
        // A null or empty list leaves the canvas blank.
        if (pieBeans==null||pieBeans.isEmpty()){
            return;
        }
        // Moves the origin to the view centre so wedges and label offsets are computed around
        // (0,0). The radius uses integer division before scaling: a 400x300 view gives 300/2=150,
        // then 75, a quarter of the shorter side.
        canvas.translate(width / 2, height / 2);
        // 半径
        float r = (float) (Math.min(width, height) / 2 * 0.5);
        paint.setStyle(Paint.Style.FILL);
        // rectf 是一个上下左右边的矩形
        RectF rectf = new RectF(-r, -r, r, r);
        for (int i = 0; i < pieBeans.size(); i++) {
            // 设置份额
            sweepAngle =  pieBeans.get(i).angel;
            // With colorListSet non-empty only it is used, and an index past its end falls back to
            // its first colour: 3 custom colours and 5 slices paint slices 3 and 4 with colour 0.
            // The same fallback applies to the 20 defaults.
            if (colorListSet.size()>0){
                if (i>=colorListSet.size()){
                    paint.setColor(colorListSet.get(0));
                }else {
                    paint.setColor(colorListSet.get(i));
                }
            }else {
                if (i>=defaultColors.size()){
                    paint.setColor(defaultColors.get(0));
                }else {
                    paint.setColor(defaultColors.get(i));
                }
            }

            // useCenter true closes the arc to the centre, giving a filled wedge that the white
            // disc drawn after the loop hollows into a ring.
            canvas.drawArc(rectf, startAngle, sweepAngle, true, paint);
            startAngle += pieBeans.get(i).angel;

            // Bisector of the current wedge: a first slice of 90 gives 45, and a following slice
            // of 60 gives 90+30=120.
            midAngle = sweepAngle / 2 + angleSum;
            // The anchor sits 40 px outside the rim, while the leader starts at 2r/3+10, just
            // outside the white hole of radius 2r/3, so the line begins inside the coloured ring.
            double dx = r + 40;
            anchorX = dx * Math.cos(Math.toRadians(midAngle));//外圆上的点坐标
            anchorY = dx * Math.sin(Math.toRadians(midAngle));
            double dx3 = 2 * r / 3 + 10;

            lineStartX = (dx3 * Math.cos(Math.toRadians(midAngle)));
            lineStartY = (dx3 * Math.sin(Math.toRadians(midAngle)));



            // Right-half wedges (bisector at most 90 or at least 270) start their text at the
            // anchor and extend the horizontal leader 40 px right. Other wedges start their text
            // 40 px left of the anchor, and the leader ends there, so a bisector of 45 labels to
            // the right and 180 to the left.
            if (midAngle <= 90 || midAngle >= 270) {
                labelX = anchorX;
                lineEndX = anchorX + 40;
            } else {
                labelX = anchorX - 40;
                lineEndX = labelX;
            }
            // The name sits 5 px above the anchor and the percentage 18 px below it, both starting
            // at labelX.
            percentX=labelX;
            labelY = anchorY - 5;
            percentY = anchorY + 18;
            lineEndY = anchorY;

            // Zero-size slices get no text or lines, but they still use up a palette index.
            if (pieBeans.get(i).names!=null){
                if (sweepAngle>0){
                    canvas.drawText(pieBeans.get(i).names, (float) labelX, (float) labelY, paint);
                }
            }
            // The percentage is relative to a full circle, not to the sum of the angles, so values
            // add to 100 only when the angles total 360; a 90-degree slice shows "25.00%".
            float per = (sweepAngle / 360f) * 100;
            String percent=new DecimalFormat("##0.00").format(per);
            if (sweepAngle>0){
                canvas.drawText(percent + "%", (float) percentX, (float) percentY, paint);
            }

            // The text above used the slice colour, the leader lines are black, and the next
            // iteration sets the colour again.
            paint.setColor(Color.BLACK);


            if (sweepAngle>0) {
                canvas.drawLine((float) anchorX,(float) anchorY,(float) lineStartX,(float) lineStartY,paint);
                canvas.drawLine((float) anchorX, (float) anchorY, (float) lineEndX, (float) lineEndY, paint);
            }


            angleSum+=sweepAngle;
            Log.d("点数据是","dx3" + lineEndX);
        }
        // The white disc of radius 2r/3 is drawn last so it covers the centres of all the wedges.
        paint.setColor(Color.WHITE);
        float r3 = (float) (r * 2 / 3);
        canvas.drawCircle(0, 0, r3, paint);
        // Resets the running angles so the next draw starts from 0 again.
        angleSum=0 ;
        startAngle=0;
    }
    /**
     * Returning false leaves touches unconsumed by this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }



}
