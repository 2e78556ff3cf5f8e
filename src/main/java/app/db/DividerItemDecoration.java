/*
 * Draws a one-pixel separator above every RecyclerView row except adapter position 0.
 * getItemOffsets reserves the gap and records its height in dividerHeight, and onDraw paints a
 * gray rectangle into that gap for each visible child.
 */
package app.db;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorRes;

/**
 *recycleview自定义分割线
 */

public class DividerItemDecoration  extends RecyclerView.ItemDecoration {
    /**
     * Stays 0 until getItemOffsets has run for a non-first row, so before then onDraw paints empty
     * rectangles.
     */
    public float dividerHeight;  // 分割线高度
    public Paint dividerPaint;   // 分割线画笔

    public DividerItemDecoration(Context context){

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(ColorRes.budengGray));//设置颜色
    }

    /**
     * @param outRect # 分割线需要撑起来的位置矩形
     * @param view    # 可用于获取ViewHolder
     * @param parent  # RecyclerView本身
     * @param state   # RecyclerView状态值
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 不是第一个的格子都设一个顶部的间距
        if(parent.getChildAdapterPosition(view)!=0){
            // Offsets are in pixels, and this 1 must match dividerHeight so the rectangle fills
            // exactly the reserved gap.
            outRect.top = 1;// 分割线的高度
            this.dividerHeight = 1;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // 分割线的右边距，这里定义为0
        float dividerMargin = 0;

        //遍历所有Item,在每个Item上方的空白处画上矩形
        int childCount = parent.getChildCount();
        float right,top,bottom;
        for(int index = 0;index < childCount; index++){
            View child = parent.getChildAt(index);
            // 第0个前面没有
            if(parent.getChildAdapterPosition(child)==0)
                continue;

            right = parent.getWidth() - parent.getPaddingRight() - dividerMargin; // 右
            // The gap lies directly above the child, so the rectangle runs from its top minus
            // dividerHeight down to its top, and across between the parent's paddings.
            bottom = child.getTop(); // 底
            top = bottom-dividerHeight; // 顶
            c.drawRect(parent.getPaddingLeft(), top, right, bottom, dividerPaint);
        }
    }
}
