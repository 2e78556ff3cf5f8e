/*
 * Draws a one-pixel line above every RecyclerView item except adapter position 0. getItemOffsets
 * leaves a 1px gap at the top of those items and records that height in dividerOffset. onDraw then
 * fills each gap, between the parent's left and right padding, with the gray paint.
 */
package com.cysarix.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorRes;

/**
 * description: 各item间的分割线 ;
 */

public class DividerItemDecorations extends RecyclerView.ItemDecoration {
    public Paint paint;
    public float dividerOffset;
    public DividerItemDecorations(Context context) {
        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 颜色
        paint.setColor(context.getResources().getColor(ColorRes.budengGray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no gap, so no line is drawn above the first item.
        if (parent.getChildAdapterPosition(view) != 0) {
            // 每行间隔设为1px的间隔
            outRect.top = 1;
            dividerOffset = 1;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 总item数
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = parent.getChildAt(index);
            if (parent.getChildAdapterPosition(childView) != 0) {
                // getTop is relative to the RecyclerView, so a child at y=50 gets a rectangle from
                // 49 to 50, right over the gap reserved above. Until getItemOffsets has run,
                // dividerOffset is 0 and the rectangle has no height.
                float top = (float) childView.getTop() - dividerOffset;// 此处是相对于recylerview 的高度。
                float startX = (float) parent.getPaddingLeft();
                float bottom = (float) childView.getTop();
                // 绘制每行上方的分割线
                c.drawRect(startX, top, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            }
        }
    }

}
