/*
 * Opens a preview of the tapped image by passing the activity and tapped position to the static
 * openImagePreview; the row id is ignored.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.PicTwoActivity;

/**
 * 属性清单 图片点击监听器
 */
public class PicTwoItemClickListener implements AdapterView.OnItemClickListener {
    private final PicTwoActivity activity;

    public PicTwoItemClickListener(PicTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PicTwoActivity.openImagePreview(activity, position);
    }
}
