/*
 * Subclasses the hdodenhof CircleImageView and passes all three constructors through unchanged, so
 * layouts can inflate the view under this package's name.
 */
package com.cysarix.common.Util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像，布局中可直接使用
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
