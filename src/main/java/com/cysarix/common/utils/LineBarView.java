/*
 * Draws a single money series as a filled line chart with a labelled grid and lets the user tap a
 * point to select it. setData stores the list and listener, clears any selection and requests a
 * redraw; onSizeChanged must already have set width and offsetY. onDraw derives the y scale from
 * the largest value, translates the canvas so the baseline is y=0, draws grid, fill, curve, x
 * labels and the selection marker, and rebuilds one touch Region per item. onTouchEvent converts
 * the touch into the same translated coordinates, then for each region it hits sets selectedIndex,
 * redraws and notifies the listener.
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.cysarix.common.bean.UserFunsListBean;

import app.res.ColorRes;
import app.db.OnIndexSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineBarView extends View {
	public int width,height;
	public int offsetY;
	/**
	 * Top of the y scale, five grid steps; a value equal to scale is drawn at y=-height.
	 */
	public float scale=100;
	public float maxValue,maxRaw;
	public float step;
	public float textWidth;

	/**
	 * Set through setData; onDraw returns early while it is null or empty.
	 */
	public List<UserFunsListBean.ItemBean> listBeans;
	public Context context;

	public Paint paint;
	public int gridCount = 5;
	public List<Float> values = new ArrayList<>();
	//触摸区域列表
	public List<Region> regions=new ArrayList<>();
	//选中的index
	public int selectedIndex=-1;//默认不选中

	//用于保存选中监听的引用
	public OnIndexSelectedListener listener;

	public LineBarView(Context c) {
		super(c);
		initPaint();
		context = c;
	}

	public LineBarView(Context c, AttributeSet attrs) {
		super(c, attrs);
		initPaint();
		context = c;
	}


	//setData方法
	public LineBarView setData(List<UserFunsListBean.ItemBean> listBeans,OnIndexSelectedListener listener) {
		// The selection is cleared so that an index from a previous list is not drawn against the
		// new one.
		this.selectedIndex=-1;
		this.listener = listener;
		this.listBeans = listBeans;
		paint.setAntiAlias(true);
		// postInvalidate only schedules the redraw, so setData can be chained through the returned
		// view.
		postInvalidate();
		return this;
	}

	public void initPaint() {
		paint = new Paint();
		paint.setTextSize(25);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		//防抖动：
		paint.setDither(true);
	}

	public List<UserFunsListBean.ItemBean> getListBeans() {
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
		paint.setTextSize(20);
		//测量值的最大宽度
		textWidth = 0;
		//先清空一下
		regions.clear();
		values.clear();
		//获取当前最高的数值
		for (int i = 0; i < listBeans.size(); i++) {


			//获取集合中每个item中的金额集合
			values.add(Float.valueOf(listBeans.get(i).getMoney()));

		}

		//List的不为空检测
		if (values.isEmpty()) {
			return;
		}

		//拿最高值，取整，先取整

	    maxValue= Collections.max(values).floatValue();//左边的轴取最大值就行


		// The maximum is truncated to a whole number, and step and the label width are derived
		// from it.
		maxRaw=(int) maxValue;

		//步长
		step=0;

		if (maxRaw >= 5) {
			// Example: maxRaw=37 gives (37-1)/4+1=10 and scale=50; values below 5 use step 1 and
			// scale 5.
			step = (maxRaw-maxRaw%4) / 4 +1;
		}else {
			step=1;
		}
		scale = step * 5;

		/**
		 * 画布移动
		 */
		canvas.translate(0, offsetY);
		height=offsetY;
		//右移x轴空间
		textWidth = paint.measureText(String.valueOf(maxRaw))+5;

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

			paint.setTextSize(25);
			canvas.drawText(String.valueOf((int) (step * i)), 0, -height / 5 * i, paint);
		}

		/**
		 * 画曲线下面的面积
		 */
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		paint.setColor(context.getResources().getColor(ColorRes.blueLine));
		Path path = new Path();
		path.moveTo(textWidth, 0);
		for (int i = 0; i < listBeans.size(); i++) {
			// Example: width=1000, textWidth=30 and five items give a spacing of
			// (1000-30-20)/4=237.5.
			float x = textWidth + (width - textWidth-20) / Math.max(1, listBeans.size() - 1) * i;
			float y = -Float.valueOf(listBeans.get(i).getMoney()) * height / scale;
			path.lineTo(x,y);
			RectF region = new RectF(x - (width - textWidth-20) / Math.max(1, listBeans.size() - 1) / 2,
					y,
					x + width * 9 / 10 / Math.max(1, listBeans.size() - 1) / 2,
					height);

			// Each region runs from the top of the view (-offsetY) downward, so a tap anywhere in
			// an item's column selects it.
			Region r = new Region((int) region.left, -offsetY, (int) region.right, (int) region.bottom);
			regions.add(r);
		}
		path.lineTo(width,0);
		LinearGradient gradient = new LinearGradient(0, 0, 0, height, Color.parseColor("#ECF4FF"), 0, Shader.TileMode.REPEAT);
		paint.setShader(gradient);
		paint.setStyle(Paint.Style.FILL);
		//画隐含曲线下面的面积
		canvas.drawPath(path,paint);


		/**
		 * 画曲线
		 */
		paint.reset();
		paint.setAntiAlias(true);
		Path path1 = new Path();
		if (listBeans.size() > 0) {
			path1.moveTo(textWidth, -Float.valueOf(listBeans.get(0).getMoney()) * height / scale);
			//循环画线
			for (int i = 1; i < (listBeans.size()); i++) {
				//好像是在定X轴坐标
				float y1 = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * i;

				float y2 = -Float.valueOf(listBeans.get(i).getMoney()) * height / scale;
				path1.lineTo(y1,y2);
			}
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#FF54A1F9"));
		paint.setStrokeWidth(3);
		//画出趋势线
		canvas.drawPath(path1,paint);
		//画完线，画X轴数值

		//画完重置一下
		paint.reset();
		paint.setAntiAlias(true);

		/**
		 * 画Ｘ轴上的数字
		 */
		paint.setTextSize(25);
		canvas.drawText(listBeans.get(0).getDay(), width/10, height / 18, paint);
		String last = listBeans.get(listBeans.size() - 1).getDay();
		canvas.drawText(last, width - paint.measureText(last), height / 18, paint);
		int yu = listBeans.size() % 2;
		// An odd count such as 5 gives the exact middle, index 2; an even count such as 4 gives
		// index 2.
		int index = (listBeans.size() - yu) / 2;
		canvas.drawText(listBeans.get(index).getDay(), width / 2, height / 18, paint);


		/**
		 * 画选中的数据点
		 */
		if (selectedIndex >= 0) {
			paint.setColor(Color.parseColor("#FFFFB514"));
			paint.setStrokeWidth(5);
			// Same x formula as the curve, so the marker sits on the plotted point.
			float y1 = textWidth + (width - textWidth-20) / (listBeans.size() - 1) * selectedIndex;
			float y2 = -Float.valueOf(listBeans.get(selectedIndex).getMoney()) * height / scale;
			//横着画
			canvas.drawLine(textWidth, y2, width, y2, paint);
			// The vertical guide extends upward from the baseline by width - textWidth.
			canvas.drawLine(y1, -(width - textWidth), y1, 0, paint);
			//画空心圆
			canvas.drawCircle(y1, y2, 20, paint);
			paint.setColor(0xffffffff);
			canvas.drawCircle(y1, y2, 12, paint);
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
		// Every hit region triggers its own redraw and listener call, so the last match decides
		// the final selectedIndex.
		for (int i = 0; i < regions.size(); i++) {
			Region region = regions.get(i);
			if (region.contains((int) x, (int) y)) {
				selectedIndex = i;
				invalidate();
				Log.d("位置是",""+selectedIndex);
				listener.onIndexSelected(selectedIndex);
			}
		}
		return super.onTouchEvent(event);
	}
}
