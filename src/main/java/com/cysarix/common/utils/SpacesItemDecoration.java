/*
 * Gives each RecyclerView item zero left, right and bottom offsets, and sets the top offset to
 * zero only for position 0; for other items the top is not written.
 */
package com.cysarix.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        if (parent.getChildPosition(view) == 0) {
            outRect.top = 0;
        }
    }
}
