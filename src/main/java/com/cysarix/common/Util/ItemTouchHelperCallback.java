/*
 * Lets a RecyclerView's rows be dragged to new places by swapping entries in the backing list and
 * then telling the adapter which item moved. A left swipe is accepted but changes nothing.
 */
package com.cysarix.common.Util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback{
    // The rows' backing list, reordered as a row is dragged.
    public final List<?> list;

    public ItemTouchHelperCallback(List<?> list) {
        this.list = list;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed in all four directions, so a row can move sideways in a grid as well
        // as up or down a list.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = ItemTouchHelper.LEFT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The list is swapped before the adapter is notified, so the next bind reads the new
        // order. For example, source 1 and target 3 exchange entries 1 and 3 and leave entry 2 in
        // place.
        Collections.swap(list, source.getAdapterPosition(), target.getAdapterPosition());
        recyclerView.getAdapter().notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was carried out.
        return true;
    }
}
