/*
 * Removes the picture at the deleted grid position from the activity's picPaths and refreshes the
 * static picAdapter. The position must be a valid index, or List.remove throws
 * IndexOutOfBoundsException.
 */
package app.market.listener;

import android.view.View;

import app.adapter.ImageGridAdapter;
import com.cysarix.module_market.activity.DetailAddActivity;

public class DetailAddDeleteListener implements ImageGridAdapter.OnItemDeleteListener {
    public final DetailAddActivity activity;

    public DetailAddDeleteListener(DetailAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        activity.picPaths.remove(position);
        DetailAddActivity.picAdapter.notifyDataSetChanged();
    }
}
