/*
 * Opens a preview of the tapped grid image by passing the activity and the tapped position to the
 * static openGallery3; the row id is not used.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.PicFiveActivity;

// 网格项点击事件监听器
public class PicFiveItemClickListener implements AdapterView.OnItemClickListener {
    private final PicFiveActivity activity;

    public PicFiveItemClickListener(PicFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PicFiveActivity.openGallery3(activity, position); // 打开图片预览
    }
}
