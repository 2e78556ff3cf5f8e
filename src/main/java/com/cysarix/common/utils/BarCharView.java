/*
 * Draws a stacked bar for each dataBeans entry: a light bar for the total, a darker bar for the
 * used count over it, slanted day labels, and a callout with the unused and used counts.
 * onSizeChanged sets chartWidth and chartHeight, which onDraw uses to translate the origin to the
 * axis corner. onTouchEvent undoes the same translation to hit-test the rectangles that onDraw
 * left in regions. A touch inside a bar moves the callout to the touch point, rewrites label and
 * subLabel, and invalidates so the next draw shows the new selection. The first draw preselects
 * the last bar, guarded by first.
 */
package com.cysarix.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cysarix.common.bean.UserMachineUsedBean;

import app.res.ColorRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarCharView extends View {
    public Paint paint;
    public int maxValue=120;
    public int tickCount=5;
    public int barCount =10;
    public int chartWidth;
    public int chartHeight;
    public int padding =15;
    public float selectedX;
    public float selectedY;
    /**
     * Gets exactly one region per drawn bar, so a region's index is also its index in dataBeans;
     * onTouchEvent relies on this.
     */
    public List<Region> regions=new ArrayList<>();
    public List<UserMachineUsedBean.DataBean> dataBeans;
    public String label="未用:100台";
    public String subLabel="";

    /**
     * Stays true until a draw reaches the last bar and preselects it; after that, only touches
     * change the selection.
     */
    public boolean first=true;

    public Context context;

    public BarCharView(Context context) {
        super(context);
        this.context=context;
        initPaint();
    }

    public BarCharView(Context context, @Nullable AttributeSet attrs) {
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

    public List<UserMachineUsedBean.DataBean> getDataBeanList() {
        return dataBeans;
    }






    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(dataBeans==null||dataBeans.isEmpty()){
            return;
        }


        regions.clear();
        List<Integer> list=new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            list.add(dataBeans.get(i).getTotal());
        }


        //纵轴上限
        maxValue= (Collections.max(list)-Collections.max(list)%4)/4*5;
        barCount =dataBeans.size();


        // After this, x is measured from a tenth of the width and y from the axis line, with
        // negative y above it.
        canvas.translate(chartWidth/10,chartHeight);//设置画布坐标

        //绘制坐标轴
        canvas.drawLine(0,0,chartWidth*9/10,0,paint);
        canvas.drawLine(0,0,0,-chartHeight,paint);

        // Integer division: a view 1030 wide (chartWidth 1000) with 6 bars gives 1000*9/10/12 =
        // 75.
        float barWidth=chartWidth*9/10/(barCount*2);//设置每个柱形宽度

        //绘制坐标
        for (int y = 0; y < tickCount; y++) {
            paint.setTextSize(20);
            String text=String.valueOf(maxValue/tickCount*y);
            canvas.drawText(text,-paint.measureText(text)-10,-(chartHeight/tickCount)*y-10,paint);
        }


        //绘制柱形图
        paint.setStrokeWidth(barWidth);
        for (int i = 0; i < barCount; i++) {
            if(maxValue<=0){
                continue;
            }
            //绘制总数所在矩形区域
            paint.setColor(context.getResources().getColor(ColorRes.lightBarBlue));
            float left=(float) i*barWidth*2+((float) 1/2)*barWidth;
            // Negated because up is negative: chartHeight 450, maxValue 50 and a total of 40 give
            // a top of -360.
            float top=(float) chartHeight/maxValue* -dataBeans.get(i).getTotal();
            float right=left+barWidth;
            float bottom=0;
            RectF region=new RectF(left,top,right,bottom);
            Region rectRegion=new Region((int) region.left,(int) region.top,(int) region.right,(int) region.bottom);



            canvas.drawRect(region,paint);

            //绘制使用台数所在矩形区域
            paint.setColor(context.getResources().getColor(ColorRes.colorBlue));
            // SRC_OVER paints the used bar over the total bar drawn just before it, so only the
            // unused part stays light; the mode is cleared at the end of the iteration.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            float use_top=(float) chartHeight/maxValue* -dataBeans.get(i).getUse();

            RectF use_region=new RectF(left,use_top,right,bottom);
            Region use_rectRegion=new Region((int) use_region.left,(int) use_region.top,(int) use_region.right,(int) use_region.bottom);

            canvas.drawRect(use_region,paint);
            // The hit area is the total bar when some units are unused and otherwise the used bar;
            // with total 10 and use 10, the used rectangle is stored.
            if(dataBeans.get(i).getTotal()-dataBeans.get(i).getUse()>0){
                regions.add(rectRegion);
                // Only the last bar, and only once, places the callout at its rectangle's center
                // with its unused and used counts.
                if(i==barCount -1&&first){
                    first=false;
                    selectedX=region.centerX();
                    selectedY=region.centerY();
                    label="未用:"+(dataBeans.get(i).getTotal()-dataBeans.get(i).getUse())+"台";
                    subLabel="使用:"+dataBeans.get(i).getUse()+"台";
                }
            }
            else {
                regions.add(use_rectRegion);
                if(i==barCount -1&&first){
                    first=false;
                    selectedX=use_region.centerX();
                    selectedY=use_region.centerY();
                    label="未用:"+(dataBeans.get(i).getTotal()-dataBeans.get(i).getUse())+"台";
                    subLabel="使用:"+dataBeans.get(i).getUse()+"台";
                }
            }

            paint.setXfermode(null);

        }

        paint.setColor(Color.BLACK);

        //绘制x坐标
        for (int x = 0; x < barCount; x++) {
            Path path = new Path();
            // Center of bar x: the start of its slot plus one bar width.
            float offset=(float) x*barWidth*2+barWidth;
            // Starts about 42 pixels left of the bar center and 44 below the axis, then runs up to
            // (offset, 20), so the label rises along a 45-degree slant and ends under the bar.
            path.moveTo((float) (Math.cos(Math.PI*0.75f)*60+offset),
                    (float) (Math.sin(Math.PI*0.75f)*60+2));//设置文字起点坐标
            path.lineTo(offset,20);//设置斜线终点坐标
            // Drops the first five characters of the day string; a day shorter than five
            // characters throws here.
            canvas.drawTextOnPath(dataBeans.get(x).getDay().substring(5),path,0,0,paint);
        }

        //绘制标签框
        paint.setTextSize(20);
        // (0,0) means no selection; the preselection above sets one on the first draw whenever
        // maxValue is positive.
        if(selectedY!=0||selectedX!=0){
            //绘制标签框
            Rect rect=new Rect();
            paint.getTextBounds(label,0,label.length(),rect);
            int rectWidth=rect.width();
            int rectHeight=rect.height();
            paint.setColor(context.getResources().getColor(ColorRes.lightBlue));
            paint.setAlpha(200);
            RectF label_rect=new RectF(selectedX-rectWidth/2-padding,selectedY-rectHeight-padding,
                    selectedX-rectWidth/2+rectWidth+padding,selectedY+rectHeight+padding);
            canvas.drawRoundRect(label_rect,10,10,paint);
            paint.setColor(Color.WHITE);
            paint.setAlpha(255);
            paint.setTextSize(20);

            canvas.drawText(label,selectedX-rectWidth/2,selectedY,paint);
            canvas.drawText(subLabel,selectedX-rectWidth/2,selectedY+rectHeight,paint);


            //绘制标签尖尖
            paint.setColor(context.getResources().getColor(ColorRes.lightBlue));
            paint.setAlpha(200);
            Path path=new Path();
            // Padding 15 and a text width of 85 give a pointer half-width of (15+85)/10 = 10.
            int a=(padding+rectWidth)/10;
            path.moveTo(label_rect.centerX()-a,label_rect.centerY()+padding+rectHeight);
            path.lineTo(label_rect.centerX(),label_rect.centerY()+padding+rectHeight+a+5);
            path.lineTo(label_rect.centerX()+a,label_rect.centerY()+padding+rectHeight);

            canvas.drawPath(path,paint);
        }


        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The axis runs from chartWidth/10 to chartWidth, so subtracting 30 leaves a 30-pixel
        // margin at the right; the x axis sits at 90% of the height.
        chartHeight=h*9/10;//留白边一割给x轴标签
        chartWidth=w-30;

    }





    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Undoes the translate from onDraw so that the touch point uses the same coordinates as
        // the stored regions; this only holds while chartWidth and chartHeight are unchanged since
        // the last draw.
        float absX=event.getX()-chartWidth/10;
        float absY=event.getY()-chartHeight;


        for (int i = 0; i < regions.size(); i++) {
            // The point is truncated to ints for Region.contains; regions[i] maps to dataBeans[i]
            // because each drawn bar added exactly one region.
            if(regions.get(i).contains((int) absX,(int) absY)){
                Log.d("当前区域是",i+"");

                // The callout goes to the touch point, not to the bar center.
                selectedX=absX;
                selectedY=absY;

                label="未使用："+(dataBeans.get(i).getTotal()-dataBeans.get(i).getUse())+"台";
                subLabel="已使用："+dataBeans.get(i).getUse()+"台";

                invalidate();

            }
        }

        // Every touch action, including down, move and up, runs the hit test; the return value
        // comes from the default View handling.
        return super.onTouchEvent(event);
    }
}
