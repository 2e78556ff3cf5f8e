/*
 * Removes the image at the deleted position from the activity's selectedImages and refreshes the
 * static pictureAdapter so the grid redraws without that image.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.AddDetailAllActivity;

import app.adapter.ImageGridAdapter;

// 图片删除事件监听器
public class AddDetailRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    private final AddDetailAllActivity activity;

    public AddDetailRemoveListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        activity.selectedImages.remove(position);
        AddDetailAllActivity.pictureAdapter.notifyDataSetChanged();
    }
}
