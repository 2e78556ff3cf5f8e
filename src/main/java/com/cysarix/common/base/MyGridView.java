/*
 * GridView that measures itself at its full content height, so it can sit inside a scrolling
 * parent that does all the scrolling.
 */
package com.cysarix.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *
 *
 * 解决scrollView嵌套GridView的问题
 *
 */
public class MyGridView extends GridView {


    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The size is shifted right by two because MeasureSpec keeps the mode in the top two bits;
        // AT_MOST with this large cap lets the grid report the height of all its rows.
        int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);

    }

}
