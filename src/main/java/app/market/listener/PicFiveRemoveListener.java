/*
 * Deletes an image from two places: the list for the current tab and the activity's
 * selectedImages. Both removals use the same position, and imageAdapter is then refreshed so the
 * grid drops the image.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicFiveActivity;

import app.adapter.ImageGridAdapter;

// 图片删除事件监听器
public class PicFiveRemoveListener implements ImageGridAdapter.OnItemDeleteListener {
    private final PicFiveActivity activity;

    public PicFiveRemoveListener(PicFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(View view, int position) {
        // 根据当前选中的标签页来决定从哪个列表中删除图片
        switch (activity.currentTab) {
            case 0:
                activity.tab0Images.remove(position); // 从第一个标签页的图片列表中删除
                break;
            case 1:
                activity.tab1Images.remove(position); // 从第二个标签页的图片列表中删除
                break;
            case 2:
                activity.tab2Images.remove(position); // 从第三个标签页的图片列表中删除
                break;
            case 3:
                activity.tab3Images.remove(position); // 从第四个标签页的图片列表中删除
                break;
            case 4:
                activity.tab4Images.remove(position); // 从第五个标签页的图片列表中删除
                break;
            case 5:
                activity.tab5Images.remove(position); // 从第六个标签页的图片列表中删除
                break;
        }
        // The same position is used here as for the tab list, so both lists are expected to hold
        // the current tab's images in the same order.
        activity.selectedImages.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
