/*
 * Handles taps on the add-order image grid: a tap on the last cell while fewer than two images are
 * held opens a picker for the missing count, and any other tap opens the picture selector at that
 * position.
 */
package app.order.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.logistics.activity.AddOrderActivity;

import base.util.DateUtil;

public class AddOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final AddOrderActivity activity;

    public AddOrderItemClickListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /*
         * 在点击事件中添加位置判断条件,如果点击的是添加图片,就打开图片选择器
         */
        if (position == parent.getChildCount() - 1 && activity.imagePaths.size() != 2) {
            // 调用选择图片框
            //最大图片选择数量
            int maxTotal = 2 - activity.imagePaths.size();
            // With one image held, maxTotal is 2 - 1 = 1; AddOrderResultListener then appends each
            // compressed path it gets to imagePaths.
            DateUtil.selectPictures(activity, maxTotal, new AddOrderResultListener(activity));
        }else{
            AddOrderActivity.openPictureSelector(activity, position);
        }
    }
}
