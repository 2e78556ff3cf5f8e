/*
 * Wraps one region's Path and draws it on a Canvas with a shared Paint. drawItem fills and
 * outlines the shape. drawRect puts a translucent label box, with a count and a title, at the
 * centre of the path's bounds, and drawRectLine outlines a slightly smaller box inside that one.
 * isTouch tests a point against the shape. Each draw method changes the Paint's style, color,
 * width or text size and leaves those changes in place, so a caller that needs other settings
 * afterwards must set them again.
 */
package com.cysarix.common.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import app.res.ColorRes;

public class ProviceItem {
    /**
     * 创建当前省的path
     */
    public Path path;
    /**
     * 绘制的颜色
     */
    public int drawColor;
    public ProviceItem(Path path){
        this.path = path;
    }

    public void drawBitmap(Canvas canvas, Paint paint) {

    }

    /**
     * 绘制path
     *
     * @param canvas
     * @param paint
     * @param hasFocus
     */
    public void drawItem(Canvas canvas, Paint paint, boolean hasFocus, Context context) {
        //选中
        if (hasFocus) {
            // The shadow is cleared first because the shared Paint may still carry the one set by
            // an earlier unfocused draw.
            paint.clearShadowLayer();
            paint.setStrokeWidth(1.0f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xffd0e8f4);
        } else {
            paint.setStrokeWidth(2.0f);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setShadowLayer(8, 0, 0, 0xffffff);
            canvas.drawPath(path, paint);
            paint.clearShadowLayer();
            paint.setColor(context.getResources().getColor(ColorRes.ChinaMapBlue));
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(2.0f);
        }
        // Draws with whatever the branch left set: a STROKE outline in the focused case and a blue
        // FILL in the other.
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制title操作
     *
     * @param canvas
     * @param paint
     * @param hasFocus
     */
    public void drawRect(Canvas canvas, Paint paint, boolean hasFocus, Context context, String title, String number) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);

        paint.setAlpha(100);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        // 绘制title显示框
        paint.setTextSize(20);
        // The box width comes from a fixed sample label, not from number, so every box is the same
        // size whatever the count is.
        float width = paint.measureText("设备数（台）：1234");
        float bottomX, bottomY, topX, topY;
        // With a width of 160 and a centre of (300, 200), the box edges land at x 400 and 200 and
        // at y 250 and 150, so the box is width plus 40 wide and 100 tall.
        bottomX = rectF.centerX() + width / 2 + 20;
        bottomY = rectF.centerY() + 50;
        topX = rectF.centerX() - width / 2 - 20;
        topY = rectF.centerY() - 50;
        RectF bottomRect = new RectF(bottomX, bottomY, topX, topY);
        canvas.drawRoundRect(bottomRect, 5, 5, paint);
        // setColor replaces the whole ARGB value, so the text draws fully opaque even though alpha
        // was set to 100 for the box.
        paint.setColor(Color.WHITE);
        canvas.drawText("设备数（台）：" + number, rectF.centerX() - width / 2, rectF.centerY() + 25, paint);

        //绘制省名或市名称
        paint.setTextSize(30);
        canvas.drawText(title, rectF.centerX() - paint.measureText(title) / 2, rectF.centerY() - 20, paint);
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void drawRectLine(Canvas canvas, Paint paint, boolean hasFocus, Context context) {
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        // 绘制title显示框
        paint.setTextSize(20);
        float width = paint.measureText("设备数（台）：1234");
        float bottomX, bottomY, topX, topY;
        // Each edge moves 5 pixels toward the centre, so this outline sits just inside the box
        // drawn by drawRect.
        bottomX = rectF.centerX() + width / 2 + 20 - 5;
        bottomY = rectF.centerY() + 50 - 5;
        topX = rectF.centerX() - width / 2 - 20 + 5;
        topY = rectF.centerY() - 50 + 5;
        RectF bottomRect = new RectF(bottomX, bottomY, topX, topY);
        // The clip is neither saved nor restored here, so later drawing on the same canvas stays
        // clipped unless the caller restores it.
        canvas.clipRect(bottomX + 100, bottomY - 20, topX - 100, topY + 20, Region.Op.DIFFERENCE);
        canvas.clipRect(bottomX - 20, bottomY + 300, topX + 20, topY - 300, Region.Op.DIFFERENCE);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(bottomRect, 5, 5, paint);
    }

    /**
     * 获取地图对应的path
     *
     * @return
     */
    public Path getPath() {
        return path;
    }

    public boolean isTouch(float x, float y) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        Region region = new Region();
        // The region is clipped to the path's bounds truncated to ints, and the point is truncated
        // too, so an x of 10.9 is tested as 10.
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top,
                (int) rectF.right, (int) rectF.bottom));
        return region.contains((int) x, (int) y);
    }

    /**
     * 设置path
     *
     * @param path
     * @return
     */
    public ProviceItem setPath(Path path) {
        this.path = path;
        return this;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }
}
