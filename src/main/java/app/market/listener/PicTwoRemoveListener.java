/*
 * Deletes an image from the path group for the current categoryIndex and from selectedImages at
 * the same position, then refreshes the grid adapter.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicTwoActivity;

import app.adapter.ImageGridAdapter;

/**
 * 属性清单 图片删除监听器
 */
public class PicTwoRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    private final PicTwoActivity activity;

    public PicTwoRemoveListener(PicTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        // 根据当前选中的标签页来决定从哪个列表中删除图片
        switch (activity.categoryIndex) {
            case 0:
                activity.pathsGroup0.remove(position);
                break;
            case 1:
                activity.pathsGroup1.remove(position);
                break;
            case 2:
                activity.pathsGroup2.remove(position);
                break;
            case 3:
                activity.pathsGroup3.remove(position);
                break;
            case 4:
                activity.pathsGroup4.remove(position);
                break;
            case 5:
                activity.pathsGroup5.remove(position);
                break;
        }
        // The same position is used for both lists, so the group and selectedImages are expected
        // to hold the same images in the same order.
        activity.selectedImages.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
