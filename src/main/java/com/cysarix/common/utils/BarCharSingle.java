/*
 * Draws a vertical bar chart of counts from dataBeans, with one bar per entry, slanted category
 * labels taken from troubleTypes and an optional rounded callout at selectedX/selectedY.
 * onSizeChanged must run before onDraw, because it supplies chartWidth and chartHeight, and every
 * coordinate is derived from them. Each draw recomputes the axis maximum from the data, moves the
 * origin to the bottom-left corner of the plot and rebuilds regions with one integer rectangle per
 * drawn bar, in dataBeans order. The single paint is shared by every step and is set back to its
 * initial style at the end of each draw.
 */
package com.cysarix.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.cysarix.common.bean.UserFaultStaticsBean;

import app.res.ColorRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarCharSingle extends View {
    public Paint paint;
    /**
     * Every draw that has data replaces this with the rounded axis maximum before using it, so the
     * initial 120 is never drawn.
     */
    public int maxValue=120;
    public int tickCount=5;
    public int barCount =10;
    public int chartWidth;
    public int chartHeight;
    public int padding =30;
    public float selectedX;
    public float selectedY;
    /**
     * Cleared and refilled on each draw with one Region per drawn bar, in the translated
     * coordinate space where y is negative above the axis.
     */
    public List<Region> regions=new ArrayList<>();
    public List<UserFaultStaticsBean.DataBean> dataBeans;
    public List<String> troubleTypes;
    /**
     * The callout box is sized by measuring this text; subLabel is drawn one text height below it.
     */
    public String label="未使用：100台";
    public String subLabel="";

    public Context context;

    public BarCharSingle(Context context) {
        super(context);
        this.context=context;
        initPaint();
    }

    public BarCharSingle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initPaint();
    }


    public void initPaint(){
        paint=new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
    }

    public List<UserFaultStaticsBean.DataBean> getDataBeans() {
        return dataBeans;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataBeans == null) {
            return;
        }
        if(dataBeans.size()==0){
            return;
        }
        regions.clear();
        List<Integer> list=new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            list.add(dataBeans.get(i).getLen());
        }

        //纵轴上限
        maxValue= (Collections.max(list)-Collections.max(list)%4)/4*5;
        barCount =dataBeans.size();
        Log.d("最大值是",""+maxValue);

        // After this, x is measured from a tenth of the width and y from the x axis, so points
        // above the axis have negative y and the bottom fifth of the view lies below it.
        canvas.translate(chartWidth/10,chartHeight);//设置画布坐标

        //绘制坐标轴
        canvas.drawLine(0,0,0,-chartHeight+10,paint);
        canvas.drawLine(0,0,chartWidth,0,paint);



        // Integer arithmetic: chartWidth 1000 with 5 bars gives 900/10 = 90, so each bar is 90
        // wide inside a 180-wide slot.
        float barWidth=chartWidth*9/10/(barCount*2);//设置每个柱形宽度


        //绘制坐标
        for (int y = 0; y < tickCount; y++) {
            paint.setTextSize(20);
            // Integer steps: maxValue 25 gives 25/5 = 5, so the labels are 0, 5, 10, 15, 20,
            // spaced chartHeight/5 apart.
            String text=String.valueOf(maxValue/tickCount*y);
            canvas.drawText(text,-paint.measureText(text)-10,-(chartHeight/tickCount)*y-10,paint);

        }
        canvas.drawText("次数",-paint.measureText("次数")-10,-chartHeight+30,paint);




        //绘制柱形图
        paint.setStrokeWidth(barWidth);

        for (int i = 0; i < barCount; i++) {
            if(maxValue==0){
                continue;
            }
            paint.setColor(context.getResources().getColor(ColorRes.lightBarBlue));
            // Converts the count to pixels and negates it because up is negative after the
            // translate: chartHeight 400, maxValue 125 and a count of 100 give a top of -320.
            float top=(float) chartHeight/maxValue* -dataBeans.get(i).getLen();
            // Leaves half a bar width on each side of the bar within its slot; with barWidth 90,
            // bar 2 spans 405 to 495.
            float left=(float) i*barWidth*2+((float) 1/2)*barWidth;
            float right=left+barWidth;
            float bottom=0;
            RectF region=new RectF(left,top,right,bottom);
            // The hit rectangle truncates the float edges to ints and uses the same translated
            // coordinates as the drawing.
            Region rectRegion=new Region((int) region.left,(int) region.top,(int) region.right,(int) region.bottom);

            paint.setColor(context.getResources().getColor(ColorRes.barBlue));
            canvas.drawRect(region,paint);

            paint.setColor(context.getResources().getColor(ColorRes.black));
            String showdata=dataBeans.get(i).getLen()+"";
            float offset=paint.measureText(showdata);
            // The count is centered above its bar, 20 pixels over the top edge.
            canvas.drawText(dataBeans.get(i).getLen()+"",region.centerX()-offset/2,region.top-20,paint);

            regions.add(rectRegion);
            paint.setXfermode(null);
            Log.d("最大值是",maxValue+":"+top+":"+left+":"+right);


        }

        paint.setColor(Color.BLACK);
        //绘制x坐标
        for (int x = 0; x < barCount; x++) {
            Path path = new Path();
            // This equals the bar's center, i*2*barWidth + barWidth.
            float hOffset=(float) x*barWidth*2+barWidth;//计算水平偏移量
            float vOffset=20;//计算垂直偏移量
            // Each bean's trouble type is used as an index into troubleTypes, so it must be in
            // range for every bar.
            float textWidth=paint.measureText(troubleTypes.get(dataBeans.get(x).getTrouble_type()));
            // The start point lies textWidth away from (hOffset, 20) at an angle of 0.8π, which is
            // down and to the left. The text therefore runs up a slant and ends under the bar
            // center.
            path.moveTo((float) (hOffset+Math.cos(Math.PI*0.8)*(textWidth/300*300)),
                    (float) (Math.sin(Math.PI*0.8)*textWidth+vOffset));//设置文字起点坐标
            path.lineTo(hOffset,20);//设置斜线终点坐标

            canvas.drawTextOnPath(troubleTypes.get(dataBeans.get(x).getTrouble_type()),path,0,0,paint);
        }


        //绘制标签框
        paint.setTextSize(30);
        // A selection at exactly (0,0) counts as none, and no callout is drawn.
        if(selectedY!=0||selectedX!=0){
            //绘制标签框
            Rect rect=new Rect();
            paint.getTextBounds(label,0,label.length(),rect);
            int rectWidth=rect.width();
            int rectHeight=rect.height();
            paint.setColor(context.getResources().getColor(ColorRes.lightBlue));
            paint.setAlpha(200);
            // The box extends padding beyond the text on each side, and one text height plus
            // padding above and below the baseline at selectedY, which leaves room for subLabel.
            RectF label_rect=new RectF(selectedX-rectWidth/2-padding,selectedY-rectHeight-padding,
                    selectedX-rectWidth/2+rectWidth+padding,selectedY+rectHeight+padding);
            canvas.drawRoundRect(label_rect,10,10,paint);
            paint.setColor(Color.WHITE);
            paint.setAlpha(255);

            canvas.drawText(label,selectedX-rectWidth/2,selectedY,paint);
            canvas.drawText(subLabel,selectedX-rectWidth/2,selectedY+rectHeight,paint);

            //绘制标签尖尖
            paint.setColor(context.getResources().getColor(ColorRes.lightBlue));
            paint.setAlpha(200);
            Path path=new Path();
            // The pointer's half-width is a tenth of the padded text width. Padding 30 and a text
            // width of 170 give a = 20: a triangle 40 wide that hangs 25 below the box's bottom
            // edge (centerY + padding + rectHeight).
            int a=(padding+rectWidth)/10;
            path.moveTo(label_rect.centerX()-a,label_rect.centerY()+padding+rectHeight);
            path.lineTo(label_rect.centerX(),label_rect.centerY()+padding+rectHeight+a+5);
            path.lineTo(label_rect.centerX()+a,label_rect.centerY()+padding+rectHeight);

            canvas.drawPath(path,paint);

        }


        // Restores the initPaint settings, because the next draw expects a 2-pixel black fill
        // stroke for the axes.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // chartHeight is also where the origin moves, so the x axis sits at 80% of the view
        // height; in a view 500 tall it lies at 400.
        chartHeight=h*8/10;//留白边一割给x轴标签
        chartWidth=w;


    }
}
