/*
 * Deletes the picture path at the given grid position from DealOrderActivity and redraws the grid.
 * This lowers the count that ImageGridClickListener compares against two.
 */
package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.DealOrderActivity;

import app.adapter.ImageGridAdapter;

public class ImageRemoveListener implements ImageGridAdapter.OnItemDeleteListener{
    public final DealOrderActivity activity;

    public ImageRemoveListener(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        activity.pictureFiles.remove(position);
        activity.gridAdapter.notifyDataSetChanged();
    }
}
