/*
 * Click handler that opens the /test5/SettingActivity route through ARouter on each tap, with no
 * fast-click guard and no state of its own.
 */
package app.controller.manage.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.module_controller.activity.ManageActivity;

public class SettingClickListener implements View.OnClickListener {

    public SettingClickListener(ManageActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/test5/SettingActivity").navigation();
    }
}
