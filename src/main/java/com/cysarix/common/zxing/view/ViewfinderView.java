/*
 * Draws the barcode-scanner overlay on top of the camera preview. It dims everything outside the
 * framing rectangle that CameraManager.instance supplies. Inside that rectangle it draws either a
 * captured result bitmap or the scanning decoration: corner brackets, a moving scan line, hint
 * text and candidate result points. Each draw moves the points in possibleResultPoints into
 * lastResultPoints and starts a fresh set, so each point shows large once and then small once.
 * While no result bitmap is set, every draw posts another redraw of the frame area, which keeps
 * the animation running.
 */
package com.cysarix.common.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.zxing.ResultPoint;
import app.res.ColorRes;
import fjyj.merchant.R;
import app.scan.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {
    /**
     * Delay in milliseconds given to postInvalidateDelayed, so while scanning a new frame-area
     * redraw is requested this long after each draw.
     */
    private static final long ANIMATION_DELAY = 5L;
    private static final int CURRENT_POINT_OPACITY = 0xFF;
    private static final int POINT_SIZE = 6;

    /**
     * Static, so every instance shares the value written by the latest constructor; it scales
     * cornerLength, the hint text size and the text offset.
     */
    public static float density;

    /**
     * When non-null, onDraw tints the mask with resultColor and draws this bitmap at the frame's
     * top-left instead of the scanning decoration, and posts no further redraw.
     */
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;
    public final int resultPointColor;
    /**
     * Points gathered between draws; onDraw swaps in a new empty set whenever this one is
     * non-empty and keeps the old set as lastResultPoints.
     */
    public Collection<ResultPoint> possibleResultPoints;
    public Collection<ResultPoint> lastResultPoints;
    /**
     * Y coordinate of the scan line, placed at frame.top on the first draw and advanced 5 pixels
     * per draw.
     */
    public int lastVisibleScanLine;
    public Paint paint;
    /**
     * Makes the scan line start at the frame top exactly once, because the frame rectangle is only
     * known inside onDraw.
     */
    public boolean initialized;
    /**
     * Corner bracket arm length, 20 dp in pixels; for example, density 3 gives 60.
     */
    public int cornerLength;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        cornerLength = (int) (density * 20);
        // 绘制扫描框的画笔
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(ColorRes.viewfinder_mask);
        resultColor = resources.getColor(ColorRes.result_view);
        resultPointColor = resources.getColor(ColorRes.possible_result_points);
        possibleResultPoints = new HashSet<ResultPoint>(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Until the camera reports a framing rectangle, nothing is drawn and no redraw is posted,
        // so the animation only starts on a later external invalidate.
        Rect frame = CameraManager.instance.getFramingRect();
        if (frame == null) {
            return;
        }

        if (!initialized) {
            initialized = true;
            lastVisibleScanLine = frame.top;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // A result bitmap switches the shade outside the frame from the mask colour to the result
        // colour.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);

        // 画扫描框外层阴影
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The +1 offsets leave column frame.right and row frame.bottom unshaded, so the clear area
        // spans frame.left..frame.right and frame.top..frame.bottom inclusive.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            // The paint still carries resultColor here, now forced to full alpha before the bitmap
            // is drawn.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            // 画扫描框边上的角 总共8个部分
            paint.setColor(getResources().getColor(ColorRes.cl_80c469));
            // Each corner is two bars forming an L: one cornerLength wide and 15 pixels tall, one
            // 15 pixels wide and cornerLength tall; the 15 is raw pixels and is not scaled by
            // density.
            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + 15, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + 15, frame.top + cornerLength, paint);
            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + 15, paint);
            canvas.drawRect(frame.right - 15, frame.top, frame.right, frame.top + cornerLength, paint);
            canvas.drawRect(frame.left, frame.bottom - 15, frame.left + cornerLength, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + 15, frame.bottom, paint);
            canvas.drawRect(frame.right - cornerLength, frame.bottom - 15, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - 15, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

            // Move the scan line down the frame, wrapping back to the top at the bottom edge
            lastVisibleScanLine += 5;
            // With top 100 and bottom 400 the line is drawn at 105, 110, … 395, then 400 resets it
            // so it is drawn at 100 and the cycle repeats.
            if (lastVisibleScanLine >= frame.bottom) {
                lastVisibleScanLine = frame.top;
            }
            // A 2-pixel-high bar inset 10 pixels from each side, drawn in the same corner colour.
            canvas.drawRect(frame.left + 10, lastVisibleScanLine - 1, frame.right - 10, lastVisibleScanLine + 1, paint);

            paint.setColor(Color.WHITE);
            paint.setTextSize(16 * density);
            // setColor sets alpha from the colour, so the translucency must be applied after it.
            paint.setAlpha(0x50);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            String text = getResources().getString(R.string.str_scan_hint);
            float textWidth = paint.measureText(text);
            // Centred horizontally on the canvas, with the baseline 30 dp below the frame bottom.
            canvas.drawText(text, (width - textWidth) / 2, frame.bottom + 30 * density, paint);

            // Both sets are captured before the swap below, so points arriving during this draw
            // land in the new set.
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastResultPoints;
            // With no new points, lastResultPoints is cleared, so the small points from the
            // previous round appear for only this one draw.
            if (currentPossible.isEmpty()) {
                lastResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastResultPoints = currentPossible;
                paint.setAlpha(CURRENT_POINT_OPACITY);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are relative to the frame's top-left corner, hence the
                    // offsets.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), POINT_SIZE, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    // Points from the previous round are drawn at half the radius, 3 pixels
                    // instead of 6.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), POINT_SIZE / 2.0f, paint);
                }
            }

            // Request another update at the animation interval, repainting only the frame area.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
