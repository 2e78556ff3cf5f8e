/*
 * Handles the confirm button. It shows loading, saves the trimmed editText content as the
 * description for selectedIndex, then calls upLoadAssessView.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicThreeActivity;

// 确认上传按钮点击监听器
public class PicThreeUploadListener implements View.OnClickListener {
    private final PicThreeActivity activity;

    public PicThreeUploadListener(PicThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading(); // 显示加载动画
        // This must happen before the upload call, or the upload would miss the text currently in
        // the box.
        activity.descriptions.set(activity.selectedIndex, activity.editText.getText().toString().trim());
        activity.upLoadAssessView(); // 上传评估数据
    }
}
