/*
 * Click listener that finishes the activity passed to its constructor, whichever view was clicked.
 */
package app.scan.listener;

import android.app.Activity;
import android.view.View;

/**
 * 返回，关闭扫码页
 */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
