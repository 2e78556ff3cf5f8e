/*
 * Gives every RecyclerView item the same four offsets, read in pixels from a key-to-value map on
 * each getItemOffsets call.
 */
package com.cysarix.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * 按 top_decoration / bottom_decoration / left_decoration / right_decoration 设置每个 item 的间距（px）
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read on every layout pass, so changes to the map apply at the next one.
     */
    public HashMap<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space("top_decoration");
        outRect.bottom = space("bottom_decoration");
        outRect.left = space("left_decoration");
        outRect.right = space("right_decoration");
    }

    /**
     * A null map or a missing key gives 0. Example: a map holding only top_decoration=10 yields
     * top 10 and 0 on the other three sides.
     */
    public int space(String key) {
        Integer value = spaces == null ? null : spaces.get(key);
        return value == null ? 0 : value;
    }
}
