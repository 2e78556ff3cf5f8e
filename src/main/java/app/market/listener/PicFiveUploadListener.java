/*
 * Handles the confirm button. It shows a loading indicator, stores the trimmed editText content as
 * the description for selectedPosition, then starts the assessment upload.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.PicFiveActivity;

/**
 * 确认上传按钮点击事件监听器
 */
public class PicFiveUploadListener  implements View.OnClickListener {
    private final PicFiveActivity activity;

    public PicFiveUploadListener(PicFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        // The description is stored before upLoadAssessView runs, so the upload carries the text
        // still being edited.
        activity.descriptions.set(activity.selectedPosition, activity.editText.getText().toString().trim());
        activity.upLoadAssessView();
    }
}
